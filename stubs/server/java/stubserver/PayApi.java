/*
 * Stand-in routes for money: coupons, the cashier's payment request (getCommonPay works out what is left
 * to pay from the order's price less a coupon, as the cashier shows it; "0.0" when nothing is),
 * membership (plans, orders, promo codes), invoices and the member's wallet. A payment that is not free
 * stays unpaid until the payment provider reports it: POST /stub/pay/notify {payCustomerId} stands in
 * for that report.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.State.m;
import static stubserver.State.num;
import static stubserver.State.p;
import static stubserver.State.s;
import static stubserver.State.same;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class PayApi {
    private PayApi() {
    }

    static void register(StubServer srv) {
        State st = srv.state;
        srv.route("POST", "/api/GetCashCouponsList", r -> {
            String type = s(p(r, "type"));
            List<Map<String, Object>> list = st.where(st.coupons, c -> usable(c, p(r, "MemberGuid"))
                    && (type.equals(c.get("CouponsType")) || "代金券".equals(c.get("CouponsType")))
                    && !("1".equals(p(r, "direction")) && "首单特惠".equals(c.get("CouponType")) && !"会员".equals(type)));
            list.sort(Comparator.comparingDouble(c -> -num(c.get("Price"))));
            return ok(list);
        });
        srv.route("POST", "/api/getYhList", r -> {
            String filter = s(p(r, "filter")), used = s(p(r, "used"));
            boolean usable = filter.isEmpty() ? !"1".equals(used) : filter.equals("可使用");
            return ok(st.where(st.coupons, c -> same(c.get("MemberGuid"), p(r, "MemberGuid")) && usable == usable(c, p(r, "MemberGuid"))));
        });
        srv.route("GET", "/api/getYhRegulations", r -> ok(st.base(r) + "page/coupon_rules"));
        srv.route("POST", "/api/getCommonPay", r -> {
            synchronized (st) {
                Map<String, Object> o = st.order(p(r, "orderGuid"));
                if (o == null) return fail(-1, "订单不存在");
                if (!State.DFK.equals(o.get("States"))) return envelope(1, null, "订单已支付");
                Map<String, Object> mb = st.member(s(o.get("MemberGuid")));
                double need = num(o.get("OrderNeedPay"));
                String yh = s(p(r, "yHGuid")), paytype = s(p(r, "paytype"));
                Map<String, Object> coupon = null;
                if (!yh.isEmpty() && !yh.equals(State.ZERO_GUID) && !paytype.equals("06") && !paytype.equals("09")) {
                    List<Map<String, Object>> cs = st.where(st.coupons, c -> same(c.get("YhGuid"), yh) && usable(c, s(mb.get("MemberGuid"))));
                    if (cs.isEmpty()) return fail(-1, "优惠券不可用");
                    coupon = cs.get(0);
                    need -= num(coupon.get("Price"));
                }
                String bank = s(p(r, "bankname"));
                Map<String, Object> pay = m("payCustomerId", "PAY" + State.guid().replace("-", ""), "OrderGuid", o.get("OrderGuid"), "Money", State.money(need),
                        "bankname", bank, "paytype", paytype, "YhGuid", coupon == null ? "" : coupon.get("YhGuid"), "State", "待支付", "CreateDate", State.now());
                st.payments.add(pay);
                if (need <= 0) {
                    settle(st, pay);
                    return ok(m("needpaymoney", "0.0", "payCustomerId", "", "bankname", ""));
                }
                String id = s(pay.get("payCustomerId")), amount = State.money(need);
                // For the "wx" bank the stub fills WeChat Pay's app-payment fields with a fixed
                // appid and partnerid, and its sign is only the hex hash code of the payment id.
                // WeChat Pay instead signs the other fields with the merchant key.
                String data = bank.equals("wx") ? StubServer.GSON.toJson(m("appid", "wxstub", "partnerid", "1900000000", "prepayid", id, "package", "Sign=WXPay",
                        "noncestr", id.substring(3, 19), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString(id.hashCode())))
                        : bank.equals("ywt") ? StubServer.GSON.toJson(m("orderNo", id, "amount", amount, "date", State.now().substring(0, 10))) : "";
                return ok(m("needpaymoney", amount, "payCustomerId", "out_trade_no=" + id + "&total_amount=" + amount + "&subject=" + o.get("OrderTitle"), "bankname", data));
            }
        });
        srv.route("POST", "/stub/pay/notify", r -> {
            synchronized (st) {
                String id = s(p(r, "payCustomerId"));
                for (Map<String, Object> pay : st.payments)
                    if (("待支付".equals(pay.get("State"))) && (id.contains(s(pay.get("payCustomerId"))) || same(pay.get("OrderGuid"), p(r, "orderGuid")))) {
                        settle(st, pay);
                        return ok(st.order(s(pay.get("OrderGuid"))));
                    }
                return fail(-1, "没有待支付的付款");
            }
        });
        srv.route("POST", "/api/isMember", r -> {
            Map<String, Object> mb = st.member(p(r, "userID"));
            if (mb == null) return fail(-1, "用户不存在");
            boolean vip = s(mb.get("AssociatorTimeEnd")).compareTo(State.now().substring(0, 10)) >= 0;
            return ok(m("isMemberName", vip ? 1 : 0, "AssociatorTimeEnd", mb.get("AssociatorTimeEnd"), "AssociatorState", vip ? "1" : "0", "isPurse", vip));
        });
        srv.route("POST", "/api/getMemberAssociatorList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.data.getAsJsonArray("products")) {
                JsonObject pr = e.getAsJsonObject();
                if ("会员".equals(pr.get("Kind").getAsString()))
                    out.add(m("ProductGuid", pr.get("ProductGuid").getAsString(), "ProductTitle", pr.get("ProductTitle").getAsString(), "ProductMarketPrice", pr.get("ProductCommonPrice").getAsString()));
            }
            return ok(out);
        });
        srv.route("POST", "/api/quickAssociatorOrder", r -> {
            Map<String, Object> mb = st.member(p(r, "memberGuid"));
            JsonObject pr = st.product(p(r, "productGuid"));
            if (mb == null) return fail(-3, "请先登录");
            if (pr == null || !"会员".equals(pr.get("Kind").getAsString())) return fail(-1, "会员产品不存在");
            Map<String, Object> o = st.createOrder(mb, pr, null, pr.get("ProductCommonPrice").getAsString(), r);
            o.put("OrderFrom", s(p(r, "orderFrom")));
            return ok(o);
        });
        srv.route("POST", "/api/getMemberAssociatorOrderList", r -> {
            List<Object> lst = new ArrayList<>();
            for (Map<String, Object> o : st.where(st.ordersOf(p(r, "userID")), o -> "会员".equals(o.get("Kind")) && !s(o.get("PayDate")).isEmpty()))
                lst.add(m("OrderTitle", o.get("OrderTitle"), "OrderCustomerId", o.get("OrderCustomerId"), "OrderNeedPay", o.get("OrderNeedPay"),
                        "OrderRealPay", o.get("OrderRealPay"), "PayDate", o.get("PayDate"), "PayType", s(o.get("PayType")), "States", o.get("States"), "StateName", o.get("StateName")));
            return ok(m("count", lst.size(), "lst", lst));
        });
        srv.route("POST", "/api/exchangeMemberAssociatorCode", r -> {
            synchronized (st) {
                Map<String, Object> mb = st.member(p(r, "memberGuid"));
                String code = s(p(r, "code")).trim().toUpperCase();
                JsonObject codes = st.data.getAsJsonObject("promoCodes");
                if (mb == null) return fail(-3, "请先登录");
                if (!codes.has(code)) return fail(-1, "兑换码无效");
                @SuppressWarnings("unchecked")
                List<String> used = (List<String>) mb.computeIfAbsent("UsedCodes", k -> new ArrayList<String>());
                if (used.contains(code)) return fail(-1, "兑换码已使用");
                used.add(code);
                Map<String, Object> o = st.createOrder(mb, st.product(codes.get(code).getAsString()), null, "0", r);
                o.put("PayType", "兑换码");
                st.paid(o, 0);
                return ok("兑换成功，会员有效期至" + mb.get("AssociatorTimeEnd"));
            }
        });
        srv.route("POST", "/api/redeemUrl", r -> ok(st.base(r) + "page/redeem?memberguid=" + s(p(r, "MemberGuid"))));
        srv.route("POST", "/api/getMemberCash", r -> {
            Map<String, Object> mb = st.member(p(r, "MemberGuid"));
            if (mb == null) return fail(-1, "用户不存在");
            return ok(m("membercash", "0.00", "yhCount", st.where(st.coupons, c -> usable(c, p(r, "MemberGuid"))).size(), "MemberPersonalPic", mb.get("MemberPersonalPic")));
        });
        srv.route("POST", "/api/getSelectInvoice", r -> {
            List<Map<String, Object>> ls = invoiceable(st, p(r, "MemberGuid"));
            return ok(m("pageNum", (int) Math.max(1, num(p(r, "pageNum"))), "total", ls.size(), "ls", State.page(ls, p(r, "pageNum"), p(r, "pageSize"))));
        });
        srv.route("POST", "/api/addInvoice", r -> {
            synchronized (st) {
                String g = p(r, "MemberGuid");
                List<Map<String, Object>> can = invoiceable(st, g), chosen = new ArrayList<>();
                for (String id : s(p(r, "OrderGuids")).split(","))
                    for (Map<String, Object> o : can) if (same(o.get("OrderGuid"), id.trim())) chosen.add(o);
                if (chosen.isEmpty()) return fail(-1, "请选择可开票的订单");
                double sum = 0;
                for (Map<String, Object> o : chosen) {
                    sum += num(o.get("OrderRealPay"));
                    o.put("Invoiced", 1);
                }
                Map<String, Object> inv = m("InvoiceGuid", State.guid(), "MemberGuid", g, "InvoiceMoney", Math.round(sum * 100) / 100.0, "InvoiceType", "电子发票",
                        "CreateDate", State.now(), "ZipCode", "", "ExpressCompany", "", "ExpressCode", "", "State", "233372D3-B472-46DC-9502-9EAFC2C8ADD9", "ReceiveDate", "", "Remark", "", "IsDel", 0);
                for (String k : new String[]{"InvoiceTitle", "InvoiceContent", "PhoneNumber", "Addressee", "MemberProvince", "MemberCity", "MemberArea", "MemberAddress"})
                    inv.put(k, s(p(r, k)));
                inv.put("OrderGuids", s(p(r, "OrderGuids")));
                st.invoices.add(0, inv);
                return ok("提交成功");
            }
        });
        srv.route("POST", "/api/getInvoiceRecord", r -> ok(st.where(st.invoices, i -> same(i.get("MemberGuid"), p(r, "MemberGuid")))));
        srv.route("POST", "/api/getInvoiceDetail", r -> {
            List<Map<String, Object>> l = st.where(st.invoices, i -> same(i.get("InvoiceGuid"), p(r, "InvoiceGuid")));
            return l.isEmpty() ? fail(-1, "发票不存在") : ok(l.get(0));
        });
    }

    /** A coupon of the member's that is unused and not past its end date. */
    static boolean usable(Map<String, Object> c, String memberGuid) {
        return same(c.get("MemberGuid"), memberGuid) && "未使用".equals(c.get("UseState")) && s(c.get("EndDate")).compareTo(State.now().substring(0, 10)) >= 0;
    }

    /** A payment is made: its coupon is used and its order paid. */
    static void settle(State st, Map<String, Object> pay) {
        pay.put("State", "已支付");
        for (Map<String, Object> c : st.coupons) if (same(c.get("YhGuid"), pay.get("YhGuid"))) c.put("UseState", "已使用");
        Map<String, Object> o = st.order(s(pay.get("OrderGuid")));
        o.put("PayType", s(pay.get("bankname")));
        st.paid(o, num(pay.get("Money")));
    }

    static List<Map<String, Object>> invoiceable(State st, String memberGuid) {
        return st.where(st.ordersOf(memberGuid), o -> num(o.get("OrderRealPay")) > 0 && "0".equals(s(o.get("Invoiced"))) && !State.YQX.equals(o.get("States")));
    }
}
