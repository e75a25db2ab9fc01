/*
 * Stand-in for the back end of the app's oldest (Volley) screens: the form POSTs under /old/ that
 * bean.URLs and api.ApiClient name, answered in the envelope {"state", "data", "des"} with the
 * fields those screens read (data.model, data.rows, ...). Members, SMS codes, orders and feedback are
 * the server's State, shared with the current calls (old ids: Memberid and Layerid are third ids); the
 * old generation's own data (splash ad, cities, urgency levels, decision trees, news; suggestions and
 * documents) comes from old.json beside data.json or from the lawyer's app through /stub/lawyer/old/*.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public final class OldApi {
    /** The lawyers' suggestions and documents for old orders. */
    private static final Map<String, Map<String, String>> suggestions = new LinkedHashMap<>();
    private static final List<Map<String, String>> docs = new ArrayList<>();
    /** The old member fields, in the order the old login reads them. */
    private static final List<String> MEMBER_FIELDS = Arrays.asList("MemberGuid", "MemberName", "MemberPassword",
            "MemberSex", "MemberProvince", "MemberCity", "MemberArea", "MemberAddress", "MemberMoblie", "MemberHeadPic",
            "MemberAge", "MemberAlphaNumber", "MemberThirdId", "MemberCash");

    private static final List<String> IDS = Arrays.asList("MemberGuid", "MemberThirdId", "MemberMoblie");

    private OldApi() {
    }

    public static synchronized void reset() {
        suggestions.clear();
        docs.clear();
    }

    static JsonObject fixed() {
        return JsonParser.parseReader(new InputStreamReader(OldApi.class.getResourceAsStream("/stubserver/old.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("POST", "/old/needAd", r -> {
            Map<String, String> ad = strings(fixed().get("ad"));
            ad.put("imgurl", st.base(r) + ad.get("imgurl"));
            ad.put("htmlurl", st.base(r) + ad.get("htmlurl"));
            return ok(ad);
        });
        s.route("GET", "/old/mianze.html", r -> new StubServer.Raw("text/html; charset=utf-8",
                StubServer.data().getAsJsonObject("pages").get("agreement").getAsString().getBytes(StandardCharsets.UTF_8)));
        s.route("POST", "/old/login", r -> {
            Map<String, Object> m = st.memberByMobile(need(r, "MemberMoblie"));
            if (m == null || !need(r, "MemberPassword").equals(m.get("MemberPassword")))
                return fail(1, "手机号或密码错误");
            return ok(oldView(m));
        });
        s.route("POST", "/old/getYzm", r -> {
            String phone = need(r, "phone");
            boolean known = st.memberByMobile(phone) != null;
            if ("忘记密码".equals(r.param("type")) ? !known : known)
                return fail(1, known ? "该手机号已注册" : "该手机号未注册");
            st.sendSms(phone);
            return StubServer.envelope(0, null, "验证码已发送");
        });
        s.route("POST", "/old/existYzm", r -> st.codeIs(need(r, "phone"), need(r, "yzm"))
                ? StubServer.envelope(0, null, "验证成功") : fail(1, "验证码错误"));
        s.route("POST", "/old/regedit", r -> {
            String mobile = need(r, "MemberMoblie");
            synchronized (st) {
                if (st.memberByMobile(mobile) != null) return fail(1, "该手机号已注册");
                if (r.param("yzm") != null && !st.checkSms(mobile, r.param("yzm"))) return fail(1, "验证码错误");
                String name = empty(r.param("MemberName")) ? r.param("MemberRealName") : r.param("MemberName");
                Map<String, Object> m = st.createMember(mobile, empty(name) ? null : name, r.param("MemberSex"), "APP");
                for (String k : MEMBER_FIELDS) if (!empty(r.param(k)) && !IDS.contains(k)) m.put(k, r.param(k));
                if (!empty(r.param("qym"))) m.put("MemberAlphaNumber", r.param("qym"));
            }
            return StubServer.envelope(0, null, "注册成功");
        });
        s.route("POST", "/old/forgetPwd", r -> {
            String phone = need(r, "phone");
            synchronized (st) {
                Map<String, Object> m = st.memberByMobile(phone);
                if (m == null) return fail(1, "该手机号未注册");
                if (!st.checkSms(phone, need(r, "yzm"))) return fail(1, "验证码错误");
                m.put("MemberPassword", need(r, "MemberPassword"));
            }
            return StubServer.envelope(0, null, "密码已重置");
        });
        s.route("POST", "/old/updateMember", r -> {
            synchronized (st) {
                Map<String, Object> m = st.member(r.param("MemberGuid"));
                if (m == null) return fail(1, "用户不存在");
                if (!empty(r.param("MemberPassword")) && !State.s(m.get("MemberPassword")).equals(r.param("OldPassword")))
                    return fail(1, "原密码错误");
                for (String k : MEMBER_FIELDS)
                    if (!empty(r.param(k)) && !k.equals("MemberGuid") && !k.equals("MemberMoblie")) m.put(k, r.param(k));
            }
            return StubServer.envelope(0, null, "修改成功");
        });
        s.route("POST", "/old/addSysInfo", r -> {
            String[] source = need(r, "SysInfoSource").split(",");
            synchronized (st) {
                st.feedbacks.add(0, State.m("Guid", State.guid(), "CreateDate", State.now(), "MemberGuid", source.length > 1 ? source[1] : "",
                        "FeedbackContent", need(r, "SysInfoContent"), "FeedbackType", source[0], "Pics", new ArrayList<String>()));
            }
            return StubServer.envelope(0, null, "感谢您的反馈");
        });
        s.route("POST", "/old/getCity", r -> ok(map2("head", "", "rows", list(fixed().get("cities")))));
        s.route("POST", "/old/fastLevel", r -> ok(map2("rows", list(fixed().get("fastLevel")))));
        s.route("POST", "/old/lawyerDetail", r -> {
            JsonObject l = st.lawyer(r.param("MemberThirdId"));
            if (l == null) return fail(1, "律师不存在");
            Map<String, String> v = strings(l);
            v.put("MemberHeadPic", "");
            v.put("MemberName", l.get("MemberRealName").getAsString());
            return ok(v);
        });
        s.route("POST", "/old/decideList", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (JsonElement e : fixed().getAsJsonArray("decides")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("DecideType").getAsString().equals(r.param("DecideType")))
                    rows.add(map("DecideGuid", d.get("DecideGuid").getAsString(), "DecideTitle", d.get("DecideTitle").getAsString()));
            }
            return ok(map2("rows", rows));
        });
        s.route("POST", "/old/decideQuestions", r -> ok(map2("rows", decide(r, "questions"))));
        s.route("POST", "/old/decideAnswers", r -> ok(map2("rows", decide(r, "answers"))));
        s.route("POST", "/old/newsInfo", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> n : list(fixed().get("news"))) {
                if (n.get("NewsChannel").equals(r.param("NewsChannel"))) {
                    n.put("NewsUrl", st.base(r) + n.get("NewsUrl"));
                    rows.add(n);
                }
            }
            return ok(page(rows, r));
        });
        s.route("POST", "/old/addOrder", r -> {
            synchronized (st) {
                Map<String, Object> m = st.memberByMobile(need(r, "LinkPhone"));
                if (m == null) return fail(1, "请先登录");
                for (Map<String, Object> o : st.ordersOf(State.s(m.get("MemberGuid"))))
                    if (State.same(o.get("ProductGuid"), r.param("ProductGuid")) && State.same(o.get("States"), r.param("States")))
                        return StubServer.envelope(1, State.m("OrderGuid", o.get("OrderGuid")), "您有尚未完成的同类订单");
                JsonObject product = st.product(need(r, "ProductGuid"));
                if (product == null) {
                    product = new JsonObject();
                    product.addProperty("ProductGuid", r.param("ProductGuid"));
                    product.addProperty("ProductTitle", "");
                    product.addProperty("SeviceTimeNumber", "1");
                    product.addProperty("Kind", "");
                }
                Map<String, Object> o = st.createOrder(m, product, null, "0", r);
                String d = State.s(o.get("Description"));
                if (product.get("ProductTitle").getAsString().isEmpty()) o.put("OrderTitle", d.length() > 20 ? d.substring(0, 20) : d);
                for (String k : Arrays.asList("Linkman", "LinkPhone", "LawyerName", "Local")) if (r.param(k) != null) o.put(k, r.param(k));
                return ok(State.m("model", o));
            }
        });
        s.route("POST", "/old/orderDetail", r -> {
            Map<String, Object> o = st.order(r.param("OrderGuid"));
            return o == null ? fail(1, "订单不存在") : ok(State.m("model", oldOrder(o)));
        });
        s.route("POST", "/old/updatePrice", r -> {
            synchronized (st) {
                Map<String, Object> o = st.order(r.param("OrderGuid"));
                if (o == null) return fail(1, "订单不存在");
                o.put("OrderNeedPay", need(r, "OrderNeedPay"));
                o.put("CustomerChooseFinish", need(r, "CustomerChooseFinish"));
            }
            return StubServer.envelope(0, null, "修改成功");
        });
        s.route("POST", "/old/suggestionDetail", r -> {
            Map<String, String> sg = suggestions.get(r.param("SuggestionGuid"));
            return sg == null ? fail(1, "意见书不存在") : ok(sg);
        });
        s.route("POST", "/old/myOrders", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<String> states = Arrays.asList(State.s(r.param("States")).toUpperCase().split("\\|"));
            Map<String, Object> m = st.memberByThirdId(r.param("Memberid"));
            if (m != null) {
                synchronized (st) {
                    for (Map<String, Object> o : st.ordersOf(State.s(m.get("MemberGuid"))))
                        if ((empty(r.param("Layerid")) || State.same(o.get("LawyerThirdId"), r.param("Layerid")))
                                && (empty(r.param("States")) || states.contains(State.s(o.get("States")).toUpperCase())))
                            rows.add(oldOrder(o));
                }
            }
            return ok(page(rows, r));
        });
        s.route("POST", "/old/myDoc", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            synchronized (OldApi.class) {
                for (Map<String, String> d : docs) {
                    if ((empty(r.param("DOCFromUserID")) || d.get("DOCFromUserID").equals(r.param("DOCFromUserID")))
                            && (empty(r.param("DOCToUserID")) || d.get("DOCToUserID").equals(r.param("DOCToUserID")))
                            && (empty(r.param("OrderGuid")) || d.get("OrderGuid").equals(r.param("OrderGuid"))))
                        rows.add(d);
                }
            }
            return ok(page(rows, r));
        });

        // The lawyer's app: take or quote an old order (any of its fields), write a suggestion, send a document.
        s.route("POST", "/stub/lawyer/old/order", r -> {
            synchronized (st) {
                Map<String, Object> o = st.order(need(r, "OrderGuid"));
                if (o == null) return fail(1, "订单不存在");
                for (String k : Arrays.asList("TmpPay", "Layefinish", "OrderTitle")) if (r.param(k) != null) o.put(k, r.param(k));
                return ok(o);
            }
        });
        s.route("POST", "/stub/lawyer/old/suggestion", r -> {
            Map<String, String> sg = map("SuggestionGuid", State.guid(), "OrderGuid",
                    need(r, "OrderGuid"), "SuggestionContent", need(r, "SuggestionContent"), "SuggestionScore",
                    need(r, "SuggestionScore"), "LevelContent", need(r, "LevelContent"));
            synchronized (OldApi.class) {
                suggestions.put(sg.get("SuggestionGuid"), sg);
            }
            return ok(sg);
        });
        s.route("POST", "/stub/lawyer/old/doc", r -> {
            Map<String, String> d = new LinkedHashMap<>();
            for (String k : Arrays.asList("DocumentName", "Remoteurl", "Localurl", "Secret", "DOCFromUserID", "DOCToUserID", "OrderGuid"))
                d.put(k, r.param(k) == null ? "" : r.param(k));
            synchronized (OldApi.class) {
                docs.add(d);
            }
            return ok(d);
        });
    }

    /** The member as the old login reads it: every old field, none null; MemberCash a number. */
    private static Map<String, String> oldView(Map<String, Object> m) {
        Map<String, String> v = new LinkedHashMap<>();
        for (String k : MEMBER_FIELDS) v.put(k, State.s(m.get(k)));
        if (v.get("MemberCash").isEmpty()) v.put("MemberCash", "0");
        return v;
    }

    /**
     * An order with the old names too: Memberid and Layerid (third ids), pj (evaluated), ts (complained);
     * its States a lowercase GUID, as the old screens read it.
     */
    private static Map<String, Object> oldOrder(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>(o);
        v.put("States", State.s(o.get("States")).toLowerCase());
        v.put("Memberid", State.s(o.get("MemberThirdId")));
        v.put("Layerid", State.s(o.get("LawyerThirdId")));
        v.put("pj", State.num(o.get("IsPJ")) > 0 ? "1" : "0");
        v.put("ts", "0");
        return v;
    }

    // ---- helpers ----

    private static List<Map<String, String>> decide(StubServer.Req r, String part) {
        for (JsonElement e : fixed().getAsJsonArray("decides")) {
            if (e.getAsJsonObject().get("DecideGuid").getAsString().equals(r.param("DecideGuid")))
                return list(e.getAsJsonObject().get(part));
        }
        return new ArrayList<>();
    }

    /** {total, rows} of one page ("page" from 1, "rows" per page; all rows where they are absent). */
    private static Map<String, Object> page(List<? extends Map<String, ?>> all, StubServer.Req r) {
        int size = empty(r.param("rows")) ? all.size() : Integer.parseInt(r.param("rows"));
        int from = empty(r.param("page")) ? 0 : (Integer.parseInt(r.param("page")) - 1) * size;
        Map<String, Object> p = map2("total", String.valueOf(all.size()));
        p.put("rows", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        return p;
    }

    private static String need(StubServer.Req r, String name) {
        String v = r.param(name);
        if (v == null) throw new IllegalArgumentException("missing " + name);
        return v;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> strings(JsonElement e) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
            m.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString());
        return m;
    }

    private static List<Map<String, String>> list(JsonElement e) {
        return GSON.fromJson(e, new TypeToken<List<Map<String, String>>>() {
        }.getType());
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> map2(String k, Object v, Object... more) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k, v);
        for (int i = 0; i + 1 < more.length; i += 2) m.put((String) more[i], more[i + 1]);
        return m;
    }
}
