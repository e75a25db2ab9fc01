/*
 * Stand-in routes for the home page and lawyers: banners, hot and chosen lawyers, my lawyers, the lawyer
 * card (profile, products, comments, service state, share link), lawyer lists by question type, private
 * lawyers, FAQ, announcements, the insured-user check, quick prices, daily sign-in, IM session info.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.State.m;
import static stubserver.State.p;
import static stubserver.State.s;
import static stubserver.State.same;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class HomeApi {
    private HomeApi() {
    }

    static void register(StubServer srv) {
        State st = srv.state;
        srv.route("POST", "/api/getBanner", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.data.getAsJsonArray("banners")) {
                Map<String, Object> b = StubServer.GSON.fromJson(e, Map.class);
                b.put("NewsUrl", st.base(r) + b.get("NewsUrl"));
                b.put("IsExternal", e.getAsJsonObject().get("IsExternal").getAsInt());
                out.add(b);
            }
            return ok(out);
        });
        srv.route("POST", "/api/getHotLawyers", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject l : st.lawyers()) if (l.get("IsRecommended").getAsInt() == 1) out.add(st.lawyerView(l));
            return ok(out);
        });
        srv.route("GET", "/api/getChoiceLawyers", r -> {
            List<Object> out = new ArrayList<>();
            int i = 0;
            for (JsonElement t : st.data.getAsJsonArray("questionTypes")) {
                List<Object> ls = new ArrayList<>();
                for (JsonObject l : typeLawyers(st, t.getAsJsonObject().get("TypeGuid").getAsString())) ls.add(st.lawyerView(l));
                i++;
                if (!ls.isEmpty()) out.add(m("QType", i, "QTypeName", t.getAsJsonObject().get("TypeName").getAsString(), "LawyerParamList", ls));
            }
            return ok(out);
        });
        srv.route("POST", "/api/getRecentLawyers", r -> ok(st.where(st.chats, c -> same(c.get("MemberGuid"), p(r, "MemberGuid")) && s(c.get("FinishDate")).compareTo(State.now()) > 0)));
        srv.route("POST", "/api/getLawyerAddressBook", r -> ok(st.where(st.chats, c -> same(c.get("MemberGuid"), p(r, "MemberGuid")))));
        srv.route("POST", "/api/checkMemberIsPinganUser", r -> {
            Map<String, Object> mb = st.member(p(r, "memberGuid"));
            int state = st.pinganState(mb);
            if (state == -1) return fail(-1, "非保险用户");
            return envelope(state, StubServer.GSON.fromJson(st.pingan(mb), Map.class), state == 0 ? "成功" : "保单已过期");
        });
        srv.route("GET", "/api/quickOrderPrice", r -> ok(m("Wz", price(st, "DAEE457E-61CB-43EE-93E2-741F02C4180F"),
                "Dh", price(st, "A544A19A-3E9B-497B-95E3-AB6519B0B76A"), "Sp", price(st, "9CA6CB14-B414-4229-BB66-B3FFD791872C"))));
        srv.route("POST", "/api/getServiceInfo", r -> {
            Map<String, Object> mb = st.memberByThirdId(p(r, "MemberThirdId"));
            JsonObject l = st.lawyer(p(r, "LawyerThirdId"));
            if (mb == null || l == null) return fail(-1, "未找到");
            Map<String, Object> c = st.chat(s(mb.get("MemberGuid")), l.get("MemberGuid").getAsString());
            String finish = c == null ? "2000-01-01 00:00:00" : s(c.get("FinishDate"));
            return ok(m("RestTime", restTime(finish), "FinishDate", finish, "CurrentTime", State.now(), "LawyerName", l.get("MemberRealName").getAsString(),
                    "ServiceCount", l.get("ServiceCount").getAsInt(), "Star", l.get("Star").getAsDouble()));
        });
        srv.route("POST", "/api/serviceInfo", r -> {
            JsonObject l = st.lawyer(p(r, "lawyerGuid"));
            if (l == null) return fail(-1, "律师不存在");
            List<String> held = new ArrayList<>();
            for (Map<String, Object> o : st.ordersOf(p(r, "memberGuid")))
                if (same(o.get("LawyerGuid"), l.get("MemberGuid").getAsString()) && (State.DJD.equals(o.get("States")) || State.FWZ.equals(o.get("States"))))
                    held.add(s(o.get("ProductGuid")));
            return ok(m("model", st.lawyerView(l), "list", held));
        });
        srv.route("POST", "/api/commentList", r -> ok(st.where(st.comments, c -> same(c.get("LawyerGuid"), p(r, "lawyerGuid")))));
        srv.route("POST", "/api/getShareCardUrl", r -> ok(share(st, r, p(r, "lawyerGuid"))));
        srv.route("POST", "/api/getShareLawyerCard", r -> ok(share(st, r, p(r, "MemberGuid"))));
        srv.route("POST", "/api/productInfo", r -> {
            JsonObject l = st.lawyer(p(r, "lawyerGuid"));
            if (l == null) return fail(-1, "律师不存在");
            List<Object> list = new ArrayList<>();
            for (JsonElement g : st.data.getAsJsonArray("lawyerProducts")) {
                JsonObject pr = st.product(g.getAsString());
                if (l.get("Video").getAsInt() == 1 || !"视频".equals(pr.get("Kind").getAsString()))
                    list.add(st.productView(pr, l.get("MemberGuid").getAsString()));
            }
            return ok(m("IsRecommended", l.get("IsRecommended").getAsInt(), "list", list));
        });
        srv.route("POST", "/api/getProductDetail", r -> {
            JsonObject pr = st.product(p(r, "ProductGuid"));
            return pr == null ? fail(-1, "产品不存在") : ok(st.productView(pr, ""));
        });
        srv.route("POST", "/api/haveAccessToVideo", r -> {
            JsonObject l = st.lawyer(p(r, "LawyerGuid"));
            return l != null && l.get("Video").getAsInt() == 1 ? ok("1") : fail(-1, "该律师暂未开通视频咨询");
        });
        srv.route("POST", "/api/getTypeChoiceLawyers", r -> {
            String type = s(p(r, "ConsultationType"));
            String product = type.equals("1") ? "A544A19A-3E9B-497B-95E3-AB6519B0B76A" : type.equals("2") ? "9CA6CB14-B414-4229-BB66-B3FFD791872C" : "DAEE457E-61CB-43EE-93E2-741F02C4180F";
            List<Object> out = new ArrayList<>();
            for (JsonObject l : typeLawyers(st, p(r, "TypeGuid"))) {
                if (type.equals("2") && l.get("Video").getAsInt() != 1) continue;
                Map<String, Object> v = st.lawyerView(l);
                List<Object> cs = new ArrayList<>();
                for (Map<String, Object> c : st.where(st.comments, c -> same(c.get("LawyerGuid"), l.get("MemberGuid").getAsString())))
                    cs.add(m("MemberMoblie", c.get("MemberMoblie"), "CommentDes", c.get("CommentDes")));
                v.putAll(m("Pice", price(st, product), "ProductGuid", product, "OrderComments", cs, "MemberName", l.get("MemberRealName").getAsString()));
                out.add(v);
            }
            return ok(out);
        });
        srv.route("POST", "/api/getPrivateLawyer", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject l : st.lawyers()) out.add(st.lawyerView(l));
            return ok(out);
        });
        srv.route("POST", "/api/privateProductInfo", r -> {
            JsonObject pr = st.product(st.data.get("privateProduct").getAsString());
            JsonObject l = st.lawyer(p(r, "LawyerGuid"));
            Map<String, Object> v = st.productView(pr, l == null ? State.ZERO_GUID : l.get("MemberGuid").getAsString());
            if (l != null) v.put("ProductMarketPrice", String.valueOf(l.get("Price").getAsInt()));
            return ok(List.of(v));
        });
        srv.route("GET", "/api/getFaq", r -> ok(st.data.get("faq")));
        srv.route("GET", "/api/getSystemNotice", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.data.getAsJsonArray("notices")) {
                Map<String, Object> n = StubServer.GSON.fromJson(e, Map.class);
                n.put("NoticeUrl", st.base(r) + n.get("NoticeUrl"));
                out.add(n);
            }
            return ok(out);
        });
        srv.route("GET", "/api/getSignInUrl", r -> ok(m("data", st.base(r) + "page/signin")));
        srv.route("GET", "/api/getDayDailypasted", r -> ok(st.data.get("dailyPasted")));
        srv.route("POST", "/api/getDoSharingCard", r -> {
            List<Map<String, Object>> mine = st.where(st.signIns, c -> same(c.get("MemberGuid"), p(r, "MemberGuid")));
            Map<String, Object> last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            boolean today = last != null && s(last.get("CreateDate")).startsWith(State.now().substring(0, 10));
            return ok(m("SharingCardGuid", last == null ? "" : last.get("SharingCardGuid"), "MemberGuid", p(r, "MemberGuid"),
                    "Days", mine.size(), "State", today ? 1 : 0, "CreateDate", last == null ? State.now() : last.get("CreateDate")));
        });
        srv.route("POST", "/api/setSharingCard", r -> {
            String g = p(r, "MemberGuid");
            if (st.member(g) == null) return fail(-1, "请先登录");
            synchronized (st) {
                if (st.where(st.signIns, c -> same(c.get("MemberGuid"), g) && s(c.get("CreateDate")).startsWith(State.now().substring(0, 10))).isEmpty())
                    st.signIns.add(m("SharingCardGuid", State.guid(), "MemberGuid", g, "DailyPastedGuid", p(r, "DailyPastedGuid"), "CreateDate", State.now()));
            }
            return ok("签到成功");
        });
        srv.route("POST", "/api/getSessionList", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : s(p(r, "ThirdIds")).split(",")) {
                JsonObject l = st.lawyer(id.trim());
                if (l != null) out.add(m("MemberGuid", l.get("MemberGuid").getAsString(), "MemberThirdId", l.get("MemberThirdId").getAsString(),
                        "MemberName", l.get("MemberName").getAsString(), "MemberRealName", l.get("MemberRealName").getAsString(),
                        "MemberPersonalPic", l.get("MemberPersonalPic").getAsString(), "MemberType", "ls"));
            }
            return ok(out);
        });
    }

    /** Lawyers who take a question type (every lawyer when none does). */
    static List<JsonObject> typeLawyers(State st, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.lawyers())
            for (JsonElement t : l.getAsJsonArray("QTypes")) if (same(t.getAsString(), type)) out.add(l);
        return out.isEmpty() ? st.lawyers() : out;
    }

    static String price(State st, String product) {
        return st.product(product).get("ProductCommonPrice").getAsString();
    }

    static Map<String, Object> share(State st, StubServer.Req r, String lawyerGuid) {
        JsonObject l = st.lawyer(lawyerGuid);
        String name = l == null ? "" : l.get("MemberRealName").getAsString();
        return m("Title", name + "律师的名片", "Description", l == null ? "" : l.get("ProfessionalField").getAsString(),
                "PicURL", l == null ? "" : l.get("MemberPersonalPic").getAsString(), "URL", st.base(r) + "page/share?lawyer=" + lawyerGuid);
    }

    /** Time left until a date as "[d.]HH:mm:ss.0", with a leading "-" once it is past. */
    static String restTime(String finish) {
        long secs;
        try {
            secs = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(finish).getTime() - System.currentTimeMillis()) / 1000;
        } catch (java.text.ParseException e) {
            secs = -1;
        }
        long a = Math.abs(secs);
        String t = String.format("%02d:%02d:%02d.0", a / 3600 % 24, a / 60 % 60, a % 60);
        return (secs < 0 ? "-" : "") + (a >= 86400 ? a / 86400 + "." : "") + t;
    }
}
