/*
 * Stand-in routes for orders and the service that follows: quick consultations (text, phone, video),
 * orders for a chosen lawyer (directional, pushed, quoted documents), quick document orders with a free
 * daily quota, gifts, cancelling, the member's order lists, the chat's service state and entitlements
 * (phone number, video), documents, cases, evaluations, video-call tokens and logs.
 */
package stubserver;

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

final class OrderApi {
    static final String TEXT = "DAEE457E-61CB-43EE-93E2-741F02C4180F", TEL = "A544A19A-3E9B-497B-95E3-AB6519B0B76A",
            VIDEO = "9CA6CB14-B414-4229-BB66-B3FFD791872C", WRITING = "02F96960-BA3E-4D23-8370-D51F76D00059", GIFT = "995CB1B8-A890-4EC4-9DAF-CC3A759F8690";

    private OrderApi() {
    }

    static void register(StubServer srv) {
        State st = srv.state;
        srv.route("POST", "/api/quickTextOrder", r -> quick(st, r, TEXT));
        srv.route("POST", "/api/quickTelOrder", r -> quick(st, r, TEL));
        srv.route("POST", "/api/quickVideoOrder", r -> quick(st, r, VIDEO));
        srv.route("POST", "/api/sendDirectionalOrder", r -> directional(st, r, true));
        srv.route("POST", "/api/getDirectionalOrder", r -> directional(st, r, false));
        srv.route("POST", "/api/getDirectionalOrderLs", r -> directional(st, r, false));
        srv.route("POST", "/api/getSendMind", r -> {
            Map<String, Object> mb = st.member(p(r, "MemberGuid"));
            JsonObject l = st.lawyer(p(r, "LawyerGuid"));
            if (mb == null || l == null || State.num(p(r, "Money")) <= 0) return fail(-1, "参数错误");
            Map<String, Object> o = st.createOrder(mb, st.product(GIFT), l, State.money(State.num(p(r, "Money"))), r);
            return ok(o);
        });
        // A lawyer's quote (LawyerApi /stub/lawyer/quote) becomes the member's order: e-mail and dates are added.
        srv.route("POST", "/api/getDirectionalOrderWriting", r -> {
            synchronized (st) {
                Map<String, Object> o = st.order(p(r, "OrderGuid"));
                if (o == null || !same(o.get("MemberGuid"), p(r, "MemberGuid"))) return fail(-1, "订单不存在");
                if (!State.DFK.equals(o.get("States"))) return fail(-1, "订单已支付");
                for (String k : new String[]{"LinkEmail", "Layefinish", "Remark", "Description"}) if (p(r, k) != null) o.put(k, p(r, k));
                return ok(o);
            }
        });
        srv.route("POST", "/api/commitQuickWritingOrder", r -> {
            Map<String, Object> mb = st.member(p(r, "MemberGuid"));
            if (mb == null) return fail(-3, "请先登录");
            synchronized (st) {
                String today = State.now().substring(0, 10);
                int used = st.where(st.ordersOf(s(mb.get("MemberGuid"))), o -> same(o.get("ProductGuid"), WRITING)
                        && "0".equals(o.get("OrderNeedPay")) && s(o.get("CreateDate")).startsWith(today)).size();
                boolean free = used < st.data.get("freeWritingPerDay").getAsInt();
                Map<String, Object> o = st.createOrder(mb, st.product(WRITING), null, free ? "0" : HomeApi.price(st, WRITING), r);
                o.putAll(m("Layefinish", p(r, "lawyerfinish"), "WritingType", p(r, "writingType"), "Files", r.files.size()));
                if (!free) return envelope(-1, o, "超过今日文书免费咨询次数，是否付费购买");
                st.paid(o, 0);
                return ok(o);
            }
        });
        srv.route("POST", "/api/canCancelOrder", r -> {
            Map<String, Object> o = st.order(p(r, "OrderGuid"));
            return o != null && cancellable(o) ? ok("可以取消") : fail(-1, "律师已接单，订单不能取消");
        });
        srv.route("POST", "/api/cancelOrder", r -> {
            synchronized (st) {
                Map<String, Object> o = st.order(p(r, "OrderGuid"));
                if (o == null || !cancellable(o)) return fail(-1, "订单不能取消");
                if (State.num(o.get("OrderRealPay")) > 0)
                    st.payments.add(m("OrderGuid", o.get("OrderGuid"), "Money", o.get("OrderRealPay"), "State", "退款", "CreateDate", State.now()));
                State.setState(o, State.YQX, "已取消");
                o.put("CancelDate", State.now());
                return ok("取消成功");
            }
        });
        srv.route("POST", "/api/getMyOrders", r -> myOrders(st, r, null));
        srv.route("POST", "/api/getMyOrdersByState", r -> myOrders(st, r, p(r, "filterStates")));
        srv.route("POST", "/api/getWritingOrder", r -> {
            Map<String, Object> o = st.order(p(r, "OrderGuid"));
            if (o == null) return fail(-1, "订单不存在");
            Map<String, Object> w = m("OrderGuid", o.get("OrderGuid"), "TotalT", s(o.get("TT")), "WritingType", s(o.get("WritingType")),
                    "LawyerFinish", s(o.get("Layefinish")).isEmpty() ? "2000-01-01" : o.get("Layefinish"), "Price", o.get("OrderNeedPay"),
                    "CreateDate", o.get("CreateDate"), "NeedDeliver", 1, "Remark", s(o.get("Remark")));
            for (String k : new String[]{"T1", "T2", "T3", "T4"}) w.put(k, s(o.get(k)));
            return ok(w);
        });
        srv.route("POST", "/api/getChatInfoThirdId", r -> {
            Map<String, Object> mb = st.memberByThirdId(p(r, "MemberThirdId"));
            JsonObject l = st.lawyer(p(r, "LawyerThirdId"));
            Map<String, Object> c = mb == null || l == null ? null : st.chat(s(mb.get("MemberGuid")), l.get("MemberGuid").getAsString());
            if (c == null) return fail(-1, "未找到");
            Map<String, Object> v = st.lawyerView(l);
            v.putAll(m("ChatGuid", c.get("ChatGuid"), "MemberGuid_kh", mb.get("MemberGuid"), "MemberName_kh", mb.get("MemberName"),
                    "MemberThirdId_kh", mb.get("MemberThirdId"), "MemberPersonalPic_kh", mb.get("MemberPersonalPic"), "MemberType_kh", "kh",
                    "IsEnt", 0, "IsPersonalAssociator", s(mb.get("AssociatorTimeEnd")).compareTo(State.now()) >= 0 ? 1 : 0, "MemberNameRemark", ""));
            return ok(v);
        });
        srv.route("POST", "/api/getServiceOver", r -> {
            Map<String, Object> mb = st.memberByThirdId(p(r, "MemberThirdId"));
            JsonObject l = st.lawyer(p(r, "LawyerThirdId"));
            if (mb == null || l == null) return fail(-1, "未找到");
            Map<String, Object> c = st.chat(s(mb.get("MemberGuid")), l.get("MemberGuid").getAsString());
            String finish = c == null ? "" : s(c.get("FinishDate"));
            int state = finish.compareTo(State.now()) > 0 ? 0 : waiting(st, mb, l) != null ? 2 : 1;
            return ok(m("State", state, "RestTime", finish.isEmpty() ? "-00:00:00.0" : HomeApi.restTime(finish), "FinishDate", finish,
                    "LawyerName", l.get("MemberRealName").getAsString(), "ServiceCount", String.valueOf(l.get("ServiceCount").getAsInt()),
                    "Star", String.valueOf(l.get("Star").getAsDouble()), "CurrentTime", State.now()));
        });
        srv.route("POST", "/api/getUnAnswereDate", r -> {
            Map<String, Object> mb = st.memberByThirdId(p(r, "MemberThirdId"));
            JsonObject l = st.lawyer(p(r, "LawyerThirdId"));
            Map<String, Object> o = mb == null || l == null ? null : waiting(st, mb, l);
            if (o == null) return ok(m("State", 1, "Time", 0));
            return ok(m("State", 0, "Time", (System.currentTimeMillis() - time(s(o.get("PayDate")))) / 1000.0));
        });
        srv.route("POST", "/api/getSaveNumber", r -> {
            Map<String, Object> o = held(st, p(r, "MemberGuid"), p(r, "LawyerGuid"), "电话");
            if (o == null) return envelope(-1, TEL, "未找到电话订单");
            JsonObject l = st.lawyer(p(r, "LawyerGuid"));
            return ok("9500" + l.get("MemberMoblie").getAsString().substring(3));
        });
        srv.route("POST", "/api/canVideo", r -> held(st, p(r, "MemberGuid"), p(r, "LawyerGuid"), "视频") != null ? ok("1") : fail(2, "未找到视频订单"));
        srv.route("POST", "/api/getPersonalOrder", r -> {
            Map<String, Object> mb = st.memberByThirdId(p(r, "MemberThirdId"));
            JsonObject l = st.lawyer(p(r, "LawyerThirdId"));
            if (mb == null || l == null) return fail(-1, "未找到");
            for (Map<String, Object> o : st.ordersOf(s(mb.get("MemberGuid"))))
                if (same(o.get("LawyerGuid"), l.get("MemberGuid").getAsString()) && !s(o.get("QuestionType")).isEmpty()) return ok(o.get("QuestionType"));
            return ok(l.getAsJsonArray("QTypes").get(0).getAsString());
        });
        srv.route("POST", "/api/updateDocument", r -> document(st, r, "修改"));
        srv.route("POST", "/api/noUpdateDocument", r -> document(st, r, "无需修改"));
        // Unlike a real Agora RTC token, which is built and signed with the project's app
        // certificate, this stub returns "stub-token-" plus the hex hash code of the channel name
        // joined to the uid, so the same pair always gives the same string.
        srv.route("POST", "/api/getAgoraIOToken", r -> ok("stub-token-" + Integer.toHexString((s(p(r, "channelName")) + s(p(r, "uid"))).hashCode())));
        srv.route("POST", "/api/CreateAPPLog", r -> {
            synchronized (st) {
                st.logs.add(m("logName", p(r, "logName"), "logInfo", p(r, "logInfo"), "CreateDate", State.now()));
            }
            return ok("");
        });
        srv.route("POST", "/api/fetchCaseInfo", r -> {
            Map<String, Object> c = caseOf(st, p(r, "CaseGuid"));
            return c == null ? fail(-1, "案件不存在") : ok(m("caseinfo", c, "caseattr", attrs(c), "price", c.get("price"), "description", c.get("CaseDes")));
        });
        srv.route("POST", "/api/cancelOrderCase", r -> {
            synchronized (st) {
                Map<String, Object> c = caseOf(st, p(r, "CaseGuid"));
                if (c == null || !CASE_PAYABLE.equals(c.get("States"))) return fail(-1, "案件不能取消");
                c.put("States", "678C91FE-7C91-4442-88D8-A8DB14766006");
                c.put("Remark", p(r, "Remark"));
                Map<String, Object> o = st.order(s(c.get("CaseGuid")));
                if (o != null) State.setState(o, State.YQX, "已取消");
                return ok(c);
            }
        });
        srv.route("POST", "/api/fetchCaseList", r -> {
            List<Object> ls = new ArrayList<>();
            for (Map<String, Object> c : st.where(st.cases, c -> same(c.get("MemberGuid"), p(r, "memberGuid"))))
                ls.add(0, m("OrderCase", c, "CaseAttribute", attrs(c)));
            return ok(m("ls", State.page(ls, p(r, "pageNum"), p(r, "pageSize"))));
        });
        srv.route("POST", "/api/getCommentDetail", r -> ok(st.where(st.comments, c -> same(c.get("OrderGuid"), p(r, "OrderGuid")))));
        srv.route("POST", "/api/GetCanCommentOrder", r -> ok(st.where(st.ordersOf(p(r, "memberGuid")), o -> same(o.get("LawyerGuid"), p(r, "lawyerID"))
                && "0".equals(s(o.get("IsPJ"))) && (State.FWZ.equals(o.get("States")) || State.YWC.equals(o.get("States"))) && !"心意".equals(o.get("Kind")))));
        srv.route("POST", "/api/getCommentInfo", r -> {
            JsonObject l = st.lawyer(p(r, "LawyerGuid"));
            if (l == null) return fail(-1, "律师不存在");
            List<Map<String, Object>> open = st.where(st.ordersOf(p(r, "MemberGuid")), o -> same(o.get("LawyerGuid"), p(r, "LawyerGuid")) && "0".equals(s(o.get("IsPJ"))));
            return ok(m("lawyerinfo", st.lawyerView(l), "OrderGuid", open.isEmpty() ? "" : open.get(0).get("OrderGuid"), "Impress", st.data.get("impressions")));
        });
        srv.route("POST", "/api/commitComment", r -> {
            synchronized (st) {
                Map<String, Object> o = st.order(p(r, "orderGuid"));
                Map<String, Object> mb = st.member(p(r, "memberGuid"));
                if (o == null || mb == null || !same(o.get("MemberGuid"), mb.get("MemberGuid"))) return fail(-1, "订单不存在");
                if (!"0".equals(s(o.get("IsPJ")))) return fail(-1, "该订单已评价");
                int stars = (int) State.num(p(r, "stars"));
                List<String> names = new ArrayList<>();
                for (String id : s(p(r, "impressIDs")).split(","))
                    for (com.google.gson.JsonElement i : st.data.getAsJsonArray("impressions"))
                        if (same(i.getAsJsonObject().get("ImpressGuid").getAsString(), id.trim())) names.add(i.getAsJsonObject().get("ImpressName").getAsString());
                String mobile = s(mb.get("MemberMoblie"));
                String masked = mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
                st.comments.add(m("CommentGuid", State.guid(), "OrderGuid", o.get("OrderGuid"), "LawyerGuid", o.get("LawyerGuid"), "MemberGuid", mb.get("MemberGuid"),
                        "MemberName", mb.get("MemberName"), "MemberGuid_kh", mb.get("MemberGuid"), "MemberName_kh", mb.get("MemberName"),
                        "MemberPersonalPic_kh", mb.get("MemberPersonalPic"), "MemberMoblie", masked, "MemberMoblie_kh", masked, "Stars", stars,
                        "CommentDes", s(p(r, "commentDes")), "Impressions", String.join(" ", names), "ServiceTitle", o.get("OrderTitle"), "CreateDate", State.now()));
                o.put("IsPJ", 1);
                o.put("IsPj", 1);
                o.put("Star", stars);
                return ok(m("Stars", String.valueOf(stars), "OrderGuid", o.get("OrderGuid"), "Type", "0"));
            }
        });
    }

    static final String CASE_PAYABLE = "97610CA6-F080-4A31-932B-57C34A8CA7D1";

    /** A quick consultation: no lawyer yet; free for insured members. */
    static Object quick(State st, StubServer.Req r, String product) {
        Map<String, Object> mb = st.member(p(r, "MemberGuid"));
        if (mb == null) return fail(-3, "请先登录");
        String price = st.pinganState(mb) == 0 ? "0" : HomeApi.price(st, product);
        Map<String, Object> o = st.createOrder(mb, st.product(product), null, price, r);
        if ("0".equals(price)) st.paid(o, 0);
        return ok(o);
    }

    /**
     * An order of a product with a chosen lawyer; a private lawyer costs that lawyer's price, but a product
     * that the lawyer pushed (the app's remark 律师推送) costs its own price. In the quick
     * consultation flow (a recommended lawyer) insured members pay nothing, as for a quick order.
     */
    static Object directional(State st, StubServer.Req r, boolean quickFlow) {
        Map<String, Object> mb = st.member(p(r, "MemberGuid"));
        JsonObject l = st.lawyer(p(r, "LawyerGuid"));
        JsonObject pr = st.product(p(r, "ProductGuid"));
        if (mb == null) return fail(-3, "请先登录");
        if (l == null || pr == null) return fail(-1, "律师或产品不存在");
        String price = "私人律师".equals(pr.get("Kind").getAsString()) && !"律师推送".equals(p(r, "Remark")) ? String.valueOf(l.get("Price").getAsInt())
                : quickFlow && st.pinganState(mb) == 0 ? "0" : pr.get("ProductCommonPrice").getAsString();
        Map<String, Object> o = st.createOrder(mb, pr, l, price, r);
        if (State.num(price) == 0) st.paid(o, 0);
        return ok(o);
    }

    static boolean cancellable(Map<String, Object> o) {
        return State.DFK.equals(o.get("States")) || State.DJD.equals(o.get("States"));
    }

    /** The member's service orders, newest first: a tab's filter (待服务/服务中/已完成/已终止), states, isPJ. */
    static Object myOrders(State st, StubServer.Req r, String filter) {
        String states = s(p(r, "states")), isPJ = s(p(r, "isPJ"));
        String[] tab = filter == null ? null : filter.equals("待服务") ? new String[]{State.DFK, State.DJD} : filter.equals("服务中") ? new String[]{State.FWZ}
                : filter.equals("已完成") ? new String[]{State.YWC} : new String[]{State.YQX};
        List<Map<String, Object>> list = st.where(st.ordersOf(p(r, "memberGuid")), o -> !"会员".equals(o.get("Kind")) && !"案件".equals(o.get("Kind"))
                && (tab == null || List.of(tab).contains(s(o.get("States")))) && (states.isEmpty() || same(states, o.get("States")))
                && (isPJ.isEmpty() || isPJ.equals(s(o.get("IsPJ")))));
        return ok(m("TotalNum", list.size(), "StatesName", filter == null ? "全部服务" : filter, "serviceOrdersModels", State.page(list, p(r, "pageNum"), p(r, "pageSize"))));
    }

    /** The member's paid order with a lawyer that waits for the lawyer to take it. */
    static Map<String, Object> waiting(State st, Map<String, Object> mb, JsonObject l) {
        for (Map<String, Object> o : st.ordersOf(s(mb.get("MemberGuid"))))
            if (State.DJD.equals(o.get("States")) && (same(o.get("LawyerGuid"), l.get("MemberGuid").getAsString()) || s(o.get("LawyerGuid")).isEmpty())) return o;
        return null;
    }

    /** An order of a kind in service with a lawyer. */
    static Map<String, Object> held(State st, String memberGuid, String lawyerGuid, String kind) {
        for (Map<String, Object> o : st.ordersOf(memberGuid))
            if (State.FWZ.equals(o.get("States")) && kind.equals(o.get("Kind")) && same(o.get("LawyerGuid"), lawyerGuid)) return o;
        return null;
    }

    static Object document(State st, StubServer.Req r, String answer) {
        synchronized (st) {
            Map<String, Object> o = st.order(p(r, "OrderGuid"));
            if (o == null) return fail(-1, "订单不存在");
            o.put("DocumentAnswer", answer);
            ImRelay.send(p(r, "MemberThirdId"), p(r, "LawyerThirdId"), "txt", m("Type", "SystemSend", "OrderGuid", o.get("OrderGuid"), "confirmDocument", "yes"),
                    "客户确认文书：" + answer);
            return ok(answer);
        }
    }

    static Map<String, Object> caseOf(State st, String guid) {
        List<Map<String, Object>> l = st.where(st.cases, c -> same(c.get("CaseGuid"), guid));
        return l.isEmpty() ? null : l.get(0);
    }

    /** A case's attributes; whole numbers as numbers (the app reads the have/not flags as ints), blanks left out. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> attrs(Map<String, Object> c) {
        Map<String, Object> out = m("CaseGuid", c.get("CaseGuid"));
        for (Map.Entry<String, Object> e : ((Map<String, Object>) c.get("attrs")).entrySet()) {
            String v = s(e.getValue());
            if (!v.isEmpty()) out.put(e.getKey(), v.matches("-?\\d{1,9}") ? (Object) Integer.valueOf(v) : v);
        }
        return out;
    }

    static long time(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis();
        }
    }
}
