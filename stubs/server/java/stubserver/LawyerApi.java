/*
 * What a lawyer does in the lawyer's own app (another program), for tests and tries: take an order, end
 * a service, push a product, quote a document or a lawyer's letter, submit a case, deliver a document,
 * reply to a question post. Where the lawyer's app would message the member, the message goes through
 * ImRelay with the attributes the member's app reads. Nothing here happens by itself.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.State.m;
import static stubserver.State.p;
import static stubserver.State.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class LawyerApi {
    private LawyerApi() {
    }

    static void register(StubServer srv) {
        State st = srv.state;
        // Takes a paid order; a quick order (no lawyer yet) is grabbed (ShowType QiangDan), a chosen one accepted (GetOrder).
        srv.route("POST", "/stub/lawyer/take", r -> {
            synchronized (st) {
                Map<String, Object> o = st.order(p(r, "OrderGuid"));
                if (o == null || !State.DJD.equals(o.get("States"))) return fail(-1, "订单不是待接单");
                boolean quick = s(o.get("LawyerGuid")).isEmpty();
                JsonObject l = st.lawyer(quick ? p(r, "LawyerGuid") : s(o.get("LawyerGuid")));
                if (l == null) return fail(-1, "律师不存在");
                st.setLawyer(o, l);
                State.setState(o, State.FWZ, "服务中");
                o.put("GetLawyerDate", State.now());
                Map<String, Object> mb = st.member(s(o.get("MemberGuid")));
                Map<String, Object> c = st.extendChat(mb, l, Math.max(1, State.num(o.get("SeviceTimeNumber"))));
                o.put("FinishDate", c.get("FinishDate"));
                tell(l, mb, "律师已接单，请开始咨询", m("Type", "SystemSend", "ShowType", quick ? "QiangDan" : "GetOrder", "OrderGuid", o.get("OrderGuid"),
                        "OrderTitle", o.get("OrderTitle"), "ProductGuid", o.get("ProductGuid")));
                return ok(o);
            }
        });
        srv.route("POST", "/stub/lawyer/end", r -> {
            synchronized (st) {
                Map<String, Object> o = st.order(p(r, "OrderGuid"));
                if (o == null || !State.FWZ.equals(o.get("States"))) return fail(-1, "订单不在服务中");
                State.setState(o, State.YWC, "已完成");
                o.put("FinishDate", State.now());
                JsonObject l = st.lawyer(s(o.get("LawyerGuid")));
                Map<String, Object> mb = st.member(s(o.get("MemberGuid")));
                st.chat(s(mb.get("MemberGuid")), s(o.get("LawyerGuid"))).put("FinishDate", State.now());
                tell(l, mb, "本次服务已结束，请评价", m("Type", "SystemSend", "ShowType", "FinishChat", "OrderGuid", o.get("OrderGuid"), "OrderTitle", o.get("OrderTitle")));
                return ok(o);
            }
        });
        // A card with the product; a private-lawyer product's ProductType is its product type's guid (model/Constant.SRLS_PRODUCT_TYPE).
        srv.route("POST", "/stub/lawyer/push", r -> {
            JsonObject l = st.lawyer(p(r, "LawyerGuid")), pr = st.product(p(r, "ProductGuid"));
            Map<String, Object> mb = st.member(p(r, "MemberGuid"));
            if (l == null || mb == null || pr == null) return fail(-1, "参数错误");
            Map<String, Object> a = m("Type", "SystemSend", "ShowType", "PushDirectService", "ProductGuid", pr.get("ProductGuid").getAsString(),
                    "ProductTitle", pr.get("ProductTitle").getAsString(), "ProductSecondTitle", pr.get("ProductSecondTitle").getAsString(),
                    "ProductType", "私人律师".equals(pr.get("Kind").getAsString()) ? "96073B30-6BCF-4231-B281-5C3DB2DE0544" : pr.get("Kind").getAsString(),
                    "money", pr.get("ProductCommonPrice").getAsString());
            a.putAll(extra(r));
            return ok(tell(l, mb, "律师向您推荐了服务：" + pr.get("ProductTitle").getAsString(), a));
        });
        // A quote for a document or a lawyer's letter: an unpaid order at the quoted price, sent as a card.
        srv.route("POST", "/stub/lawyer/quote", r -> {
            JsonObject l = st.lawyer(p(r, "LawyerGuid")), pr = st.product(p(r, "ProductGuid"));
            Map<String, Object> mb = st.member(p(r, "MemberGuid"));
            if (l == null || mb == null || pr == null || State.num(p(r, "money")) <= 0) return fail(-1, "参数错误");
            Map<String, Object> o = st.createOrder(mb, pr, l, State.money(State.num(p(r, "money"))), r);
            for (String k : new String[]{"WritingType", "T1", "T2", "T3", "T4", "TT"}) o.put(k, s(p(r, k)));
            // A pushed-service card titled 律师函 or 文书代写, which the chat opens as the quote's page.
            Map<String, Object> a = m("Type", "SystemSend", "ShowType", "PushDirectService", "OrderGuid", o.get("OrderGuid"), "OrderTitle", o.get("OrderTitle"),
                    "ProductTitle", "律师函".equals(pr.get("Kind").getAsString()) ? "律师函" : "文书代写", "money", o.get("OrderNeedPay"),
                    "OrderNeedPay", o.get("OrderNeedPay"), "ProductGuid", o.get("ProductGuid"));
            a.putAll(extra(r));
            tell(l, mb, "律师报价：" + o.get("OrderTitle"), a);
            return ok(o);
        });
        // A case for the member to confirm and pay (CaseCheckActivity); its order has the case's guid.
        srv.route("POST", "/stub/lawyer/case", r -> {
            JsonObject l = st.lawyer(p(r, "LawyerGuid"));
            Map<String, Object> mb = st.member(p(r, "MemberGuid"));
            if (l == null || mb == null || s(p(r, "CaseTitle")).isEmpty()) return fail(-1, "参数错误");
            JsonObject pr = new JsonObject();
            for (String[] kv : new String[][]{{"ProductGuid", State.ZERO_GUID}, {"ProductTitle", "案件确认"}, {"SeviceTimeNumber", "0"}, {"Kind", "案件"}})
                pr.addProperty(kv[0], kv[1]);
            String price = p(r, "price") == null ? "0.01" : State.money(State.num(p(r, "price")));
            Map<String, Object> a = extra(r), c;
            synchronized (st) {
                Map<String, Object> o = st.createOrder(mb, pr, l, price, null);
                c = m("CaseGuid", o.get("OrderGuid"), "MemberGuid", mb.get("MemberGuid"), "LayerGuid", l.get("MemberGuid").getAsString(),
                        "CaseTitle", p(r, "CaseTitle"), "CaseDes", s(p(r, "CaseDes")), "CaseBiaoDi", s(p(r, "CaseBiaodi")), "CreateDate", State.now(),
                        "MemberName", mb.get("MemberName"), "MemberMobile", mb.get("MemberMoblie"), "IsCreateByApp", "1", "States", OrderApi.CASE_PAYABLE,
                        "Remark", "", "IsDel", 0, "price", price, "attrs", a);
                st.cases.add(c);
            }
            Map<String, Object> msg = m("Type", "Case", "CaseTitle", c.get("CaseTitle"), "CaseGuid", c.get("CaseGuid"));
            msg.putAll(a);
            tell(l, mb, "律师为您登记了案件：" + c.get("CaseTitle"), msg);
            return ok(c);
        });
        srv.route("POST", "/stub/lawyer/deliver", r -> {
            synchronized (st) {
                Map<String, Object> o = st.order(p(r, "OrderGuid"));
                if (o == null || s(o.get("LawyerGuid")).isEmpty()) return fail(-1, "订单不存在");
                o.put("InstrumentUrl", s(p(r, "FileUrl")));
                return ok(tell(st.lawyer(s(o.get("LawyerGuid"))), st.member(s(o.get("MemberGuid"))), "律师已交付文书", m("Type", "SystemSend",
                        "ShowType", "DeliverFileForWritingOrder", "OrderGuid", o.get("OrderGuid"), "FileUrl", s(p(r, "FileUrl")), "FileName", s(p(r, "FileName")))));
            }
        });
        srv.route("POST", "/stub/lawyer/reply", r -> {
            JsonObject l = st.lawyer(p(r, "LawyerGuid"));
            synchronized (st) {
                java.util.List<Map<String, Object>> posts = st.where(st.posts, x -> State.same(x.get("OrderGuid"), p(r, "OrderGuid")));
                if (l == null || posts.isEmpty() || s(p(r, "ReplyContent")).isEmpty()) return fail(-1, "参数错误");
                Map<String, Object> v = st.lawyerView(l), reply = m("ReplyGuid", State.guid(), "ParentGuid", "", "OrderGuid", posts.get(0).get("OrderGuid"),
                        "ReplyMemberGuid", v.get("LawyerGuid"), "ReplyContent", p(r, "ReplyContent"), "Adopted", 0, "CreateDate", State.now(), "IsDel", 0);
                for (String k : new String[]{"MemberGuid_ls", "MemberName_ls", "MemberRealName_ls", "MemberThirdId_ls", "MemberPersonalPic_ls"}) reply.put(k, v.get(k));
                st.replies.add(reply);
                posts.get(0).put("States", "已回复");
                return ok(reply);
            }
        });
    }

    /** The request's fields other than the ids, as message attributes (case attributes, quote hours...). */
    static Map<String, Object> extra(StubServer.Req r) {
        Map<String, Object> a = m();
        Map<String, String> all = new java.util.LinkedHashMap<>(r.query);
        all.putAll(r.form);
        if (r.json != null) for (String k : r.json.keySet()) all.put(k, r.param(k));
        for (Map.Entry<String, String> e : all.entrySet())
            if (!java.util.List.of("LawyerGuid", "MemberGuid", "price", "CaseTitle", "CaseDes").contains(e.getKey())) a.put(e.getKey(), e.getValue());
        return a;
    }

    /** A message from the lawyer's IM account to the member's. */
    static Map<String, Object> tell(JsonObject l, Map<String, Object> mb, String text, Map<String, Object> attrs) {
        return ImRelay.send(l.get("MemberThirdId").getAsString(), s(mb.get("MemberThirdId")), "txt", attrs, text);
    }
}
