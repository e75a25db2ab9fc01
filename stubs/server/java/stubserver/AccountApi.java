/*
 * Stand-in routes for members: token, SMS codes, login and registration (phone, third-party binding),
 * profile and avatar, account deletion, and the fixed pages (agreement, privacy, rules) and uploads.
 * /stub/sms?phone= answers the last code sent to a phone (tests read it).
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import static stubserver.State.m;
import static stubserver.State.p;
import static stubserver.State.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class AccountApi {
    private AccountApi() {
    }

    static void register(StubServer srv) {
        State st = srv.state;
        srv.route("POST", "/api/getToken", r -> m("state", 0, "token_type", "Bearer", "access_token", State.guid()));
        srv.route("GET", "/stub/sms", r -> {
            synchronized (st) {
                String code = st.smsCodes.get(r.param("phone"));
                return code == null ? fail(-1, "没有验证码") : ok(code);
            }
        });
        srv.route("POST", "/api/sendYZM", r -> {
            String mobile = p(r, "MemberMoblie");
            if (mobile == null || !mobile.matches("1\\d{10}")) return fail(-1, "手机号码格式不正确");
            st.sendSms(mobile);
            return ok("验证码已发送");
        });
        srv.route("POST", "/api/validateYZM", r -> st.codeIs(p(r, "memberMoblie"), p(r, "yzm")) ? ok("验证成功") : fail(-1, "验证码错误"));
        srv.route("POST", "/api/appLogin", r -> {
            String mobile = p(r, "MemberMoblie"), code = p(r, "YZM");
            synchronized (st) {
                if (!st.codeIs(mobile, code)) return fail(-2, "验证码错误");
                Map<String, Object> mb = st.memberByMobile(mobile);
                // the code stays good for the registration that follows
                if (mb == null) return fail(-1, "未注册");
                st.checkSms(mobile, code);
                return ok(st.login(mb));
            }
        });
        srv.route("POST", "/api/appThirdLogin", r -> {
            Map<String, Object> mb = st.memberByThird(p(r, "from"), p(r, "thirdid"));
            return mb == null ? fail(-1, "未绑定手机号") : ok(st.login(mb));
        });
        // Binds a phone to a third-party account; with no third id it is a plain registration by phone.
        srv.route("POST", "/api/appThirdRegister", r -> {
            String mobile = p(r, "mobile"), from = p(r, "from"), third = p(r, "thirdid");
            synchronized (st) {
                if (!st.checkSms(mobile, p(r, "yzm"))) return fail(-2, "验证码错误");
                Map<String, Object> mb = st.memberByMobile(mobile);
                if (mb == null) mb = st.createMember(mobile, p(r, "Name"), p(r, "Sex"), p(r, "MemberComeFrom"));
                if (third != null && !third.isEmpty()) mb.put("OpenId_" + from, third);
                return ok(st.login(mb));
            }
        });
        srv.route("POST", "/api/getMemberState", r -> {
            Map<String, Object> mb = st.member(p(r, "MemberGuid"));
            return ok(mb == null ? "" : s(mb.get("MemberState")));
        });
        srv.route("POST", "/api/canDisablePersonalUserMember", r -> {
            String g = p(r, "memberGuid");
            boolean open = !st.where(st.ordersOf(g), o -> State.DJD.equals(o.get("States")) || State.FWZ.equals(o.get("States"))).isEmpty();
            return ok(open ? -2 : 0);
        });
        srv.route("POST", "/api/disablePersonalUserMember", r -> {
            synchronized (st) {
                Map<String, Object> mb = st.member(p(r, "memberGuid"));
                if (mb == null) return fail(-1, "用户不存在");
                if (!st.checkSms(s(mb.get("MemberMoblie")), p(r, "yzm"))) return fail(-1, "验证码错误");
                mb.put("MemberState", "注销");
                mb.put("MemberMoblie", "");
                mb.keySet().removeIf(k -> k.startsWith("OpenId_"));
                return ok(0);
            }
        });
        srv.route("POST", "/api/updateUserInfo", r -> {
            synchronized (st) {
                Map<String, Object> mb = st.member(p(r, "userID"));
                if (mb == null) return fail(-1, "用户不存在");
                // the age band is a number (1..6, 0 unset), as in the member's record
                if (p(r, "age") != null && !p(r, "age").matches("[0-6]")) return fail(-1, "年龄格式不正确");
                String[][] keys = {{"nickName", "MemberName"}, {"sex", "MemberSex"}, {"constellation", "Constellation"}, {"characterTags", "CharacterTags"}};
                for (String[] k : keys) if (p(r, k[0]) != null) mb.put(k[1], p(r, k[0]));
                if (p(r, "age") != null) mb.put("MemberAge", Integer.parseInt(p(r, "age")));
                return ok(st.login(mb));
            }
        });
        srv.route("POST", "/api/uploadImage", r -> {
            synchronized (st) {
                Map<String, Object> mb = st.member(p(r, "MemberGuid"));
                if (mb == null || r.files.isEmpty()) return fail(-1, "上传失败");
                String url = save(st, r, r.files.get(0).getValue());
                mb.put("MemberPersonalPic", url);
                mb.put("MemberHeadPic", url);
                return ok(url);
            }
        });
        srv.route("POST", "/api/getAgreement", r -> ok(st.base(r) + "page/agreement"));
        srv.route("POST", "/api/getCustomerHotline", r -> ok(st.data.get("hotline").getAsString()));
        srv.route("POST", "/api/getVersionUpdate", r -> {
            Map<String, Object> v = m();
            v.putAll(StubServer.GSON.fromJson(st.data.get("version"), Map.class));
            v.put("InnerVersion", st.data.getAsJsonObject("version").get("InnerVersion").getAsInt());
            v.put("SaveAddress", st.base(r) + v.get("SaveAddress"));
            return ok(v);
        });
        srv.routePrefix("GET", "/page/", r -> {
            String name = r.exchange.getRequestURI().getPath().substring(6);
            String html = st.data.getAsJsonObject("pages").has(name) ? st.data.getAsJsonObject("pages").get(name).getAsString() : "<html><body></body></html>";
            return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        srv.routePrefix("GET", "/upload/", r -> {
            byte[] b;
            synchronized (st) {
                b = st.uploads.get(r.exchange.getRequestURI().getPath().substring(8));
            }
            return b == null ? fail(404, "没有此文件") : new StubServer.Raw("application/octet-stream", b);
        });
    }

    /** Keeps an uploaded file and answers its address. */
    static String save(State st, StubServer.Req r, byte[] bytes) {
        synchronized (st) {
            String name = State.guid().toLowerCase() + ".png";
            st.uploads.put(name, bytes);
            return st.base(r) + "upload/" + name;
        }
    }
}
