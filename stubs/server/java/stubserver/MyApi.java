/*
 * Stand-in routes for the "Me" side: question posts (留言) and lawyers' replies, counts, meeting
 * appointments, feedback and complaints (with pictures), uploads, insurance claims. Posts are written
 * on the web, not in the app: POST /stub/member/post {MemberGuid, MessageTitle, MessageContent} stands
 * in for that; lawyers reply through /stub/lawyer/reply (LawyerApi).
 */
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.State.m;
import static stubserver.State.p;
import static stubserver.State.s;
import static stubserver.State.same;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class MyApi {
    private MyApi() {
    }

    static void register(StubServer srv) {
        State st = srv.state;
        srv.route("POST", "/stub/member/post", r -> {
            if (st.member(p(r, "MemberGuid")) == null) return fail(-1, "用户不存在");
            Map<String, Object> post = m("OrderGuid", State.guid(), "MessageTitle", s(p(r, "MessageTitle")), "MessageTitleGuid", s(p(r, "MessageTitleGuid")),
                    "MessageContent", s(p(r, "MessageContent")), "MemberGuid", p(r, "MemberGuid").toUpperCase(), "CreateDate", State.now(), "States", "未回复", "IsDel", 0);
            synchronized (st) {
                st.posts.add(0, post);
            }
            return ok(post);
        });
        srv.route("POST", "/api/getMyMessageOrder", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> post : st.where(st.posts, x -> same(x.get("MemberGuid"), p(r, "MemberGuid")) && (p(r, "States") == null || p(r, "States").equals(x.get("States")))))
                out.add(m("createdate", post.get("CreateDate"), "order", post, "reply", st.where(st.replies, x -> same(x.get("OrderGuid"), post.get("OrderGuid")))));
            return ok(m("pageNum", (int) Math.max(1, State.num(p(r, "pageNum"))), "total", out.size(), "modells", State.page(out, p(r, "pageNum"), p(r, "pageSize"))));
        });
        srv.route("POST", "/api/adoptReply", r -> {
            synchronized (st) {
                List<Map<String, Object>> l = st.where(st.replies, x -> same(x.get("ReplyGuid"), p(r, "ReplyGuid")));
                if (l.isEmpty()) return fail(-1, "回复不存在");
                for (Map<String, Object> x : st.replies) if (same(x.get("OrderGuid"), l.get(0).get("OrderGuid"))) x.put("Adopted", 0);
                l.get(0).put("Adopted", 1);
                return ok("采纳成功");
            }
        });
        srv.route("POST", "/api/getOrdersCount", r -> ok(List.of(
                m("Type", "MessageOrder", "Count", st.where(st.posts, x -> same(x.get("MemberGuid"), p(r, "MemberGuid"))).size()),
                m("Type", "appointment", "Count", st.where(st.appointments, x -> same(x.get("MemberGuid"), p(r, "MemberGuid"))).size()))));
        srv.route("POST", "/api/submitAppointmentLawyer", r -> {
            if (st.member(p(r, "MemberGuid")) == null) return fail(-3, "请先登录");
            Map<String, Object> a = m("AppointmentGuid", State.guid(), "MemberGuid", p(r, "MemberGuid"), "CreateDate", State.now(), "AuditStatus", "待审核",
                    "LawyerGuid", "", "LawyerName", "", "Remark", "", "Reason", "", "IsDel", 0);
            for (String k : new String[]{"ServiceType", "AppointmentProvince", "AppointmentCity", "AppointmentArea", "AppointmentDate", "ServiceContent"}) a.put(k, s(p(r, k)));
            if (s(a.get("ServiceType")).isEmpty() || s(a.get("AppointmentDate")).isEmpty()) return fail(-1, "请填写完整");
            synchronized (st) {
                st.appointments.add(0, a);
            }
            return ok("预约成功");
        });
        srv.route("POST", "/api/getAppointmentList", r -> ok(st.where(st.appointments, x -> same(x.get("MemberGuid"), p(r, "MemberGuid")))));
        srv.route("POST", "/api/feedback", r -> record(st, r, st.feedbacks, "MemberGuid", "FeedbackContent", "FeedbackType"));
        srv.route("POST", "/api/commitComplain", r -> {
            if (st.order(p(r, "OrderGuid")) == null) return fail(-1, "请选择订单");
            return record(st, r, st.complaints, "MemberGuid", "OrderGuid", "ComplainContent", "ComplainType");
        });
        srv.route("POST", "/api/uploadFile", r -> {
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : r.files) urls.add(AccountApi.save(st, r, f.getValue()));
            return urls.isEmpty() ? fail(-1, "没有文件") : ok(urls);
        });
        srv.route("POST", "/api/CreatePinganClaimRecord", r -> {
            Map<String, Object> mb = st.member(p(r, "memberGuid"));
            if (mb == null) return fail(-3, "请先登录");
            if (st.pinganState(mb) != 0) return fail(-2, "保单无效");
            Map<String, Object> c = m("ClaimGuid", State.guid(), "MemberGuid", mb.get("MemberGuid"), "ClaimName", s(p(r, "claimName")), "ClaimMobile", s(p(r, "claimMobile")),
                    "ClaimMemberCode", s(p(r, "claimMemberCode")), "ClaimState", "未处理", "DealResult", "", "CreateDate", State.now(),
                    "agreementPics", pics(r, "agreementPics"), "judgementPics", pics(r, "judgementPics"));
            synchronized (st) {
                st.claims.add(0, c);
            }
            return ok("提交成功");
        });
        srv.route("POST", "/api/getPinganUserClaimList", r -> ok(m("list", State.page(st.where(st.claims, x -> same(x.get("MemberGuid"), p(r, "MemberGuid"))),
                p(r, "pageIndex"), p(r, "pageSize")))));
        srv.route("POST", "/api/getPinganUserClaimDetail", r -> {
            List<Map<String, Object>> l = st.where(st.claims, x -> same(x.get("ClaimGuid"), p(r, "claimGuid")));
            return l.isEmpty() ? fail(-1, "记录不存在") : ok(m("record", l.get(0), "agreementPics", l.get(0).get("agreementPics"), "judgementPics", l.get(0).get("judgementPics")));
        });
    }

    /** Keeps a submitted form (and its pictures) for a signed-in member. */
    static Object record(State st, StubServer.Req r, List<Map<String, Object>> into, String... keys) {
        if (st.member(p(r, "MemberGuid")) == null) return fail(-3, "请先登录");
        Map<String, Object> x = m("Guid", State.guid(), "CreateDate", State.now());
        for (String k : keys) x.put(k, s(p(r, k)));
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files) urls.add(AccountApi.save(st, r, f.getValue()));
        x.put("Pics", urls);
        synchronized (st) {
            into.add(0, x);
        }
        return ok("提交成功");
    }

    static List<String> pics(StubServer.Req r, String key) {
        List<String> out = new ArrayList<>();
        if (r.json != null && r.json.has(key) && r.json.get(key).isJsonArray())
            for (JsonElement e : r.json.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }
}
