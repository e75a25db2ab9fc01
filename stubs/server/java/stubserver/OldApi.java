/*
 * Stand-in for the back end of the app's oldest (Volley) screens: the form POSTs under /old/ that
 * bean.URLs and api.ApiClient name, answered in the envelope {"state", "data", "des"} with the
 * fields those screens read (data.model, data.rows, ...). Members and SMS codes are the same state
 * as the current calls; the old generation's own fixed data (splash ad, cities, urgency levels,
 * decision trees, news) comes from old.json beside data.json. What a lawyer does to an old order
 * (quote, suggestion, document) comes in through /stub/lawyer/old/*.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public final class OldApi {
    /** Old orders, suggestions, documents and feedback, each a map of String fields. */
    private static final List<Map<String, String>> orders = new ArrayList<>();
    private static final Map<String, Map<String, String>> suggestions = new LinkedHashMap<>();
    private static final List<Map<String, String>> docs = new ArrayList<>();
    private static final List<Map<String, String>> feedback = new ArrayList<>();
    /** The old member fields, in the order the old login reads them. */
    private static final List<String> MEMBER_FIELDS = Arrays.asList("MemberGuid", "MemberName", "MemberPassword",
            "MemberSex", "MemberProvince", "MemberCity", "MemberArea", "MemberAddress", "MemberMoblie", "MemberHeadPic",
            "MemberAge", "MemberAlphaNumber", "MemberThirdId", "MemberCash");

    private OldApi() {
    }

    public static synchronized void reset() {
        orders.clear();
        suggestions.clear();
        docs.clear();
        feedback.clear();
    }

    static JsonObject fixed() {
        return JsonParser.parseReader(new InputStreamReader(OldApi.class.getResourceAsStream("/stubserver/old.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void register(StubServer s) {
        s.route("POST", "/old/needAd", r -> {
            Map<String, String> ad = strings(fixed().get("ad"));
            ad.put("imgurl", base(r) + ad.get("imgurl"));
            ad.put("htmlurl", base(r) + ad.get("htmlurl"));
            return ok(ad);
        });
        s.route("GET", "/old/mianze.html", r -> new StubServer.Raw("text/html; charset=utf-8",
                StubServer.data().getAsJsonObject("pages").get("agreement").getAsString().getBytes(StandardCharsets.UTF_8)));
        s.route("POST", "/old/login", r -> {
            Map<String, String> m = member(need(r, "MemberMoblie"));
            if (m == null || !need(r, "MemberPassword").equals(m.get("MemberPassword")))
                return fail(1, "手机号或密码错误");
            return ok(oldView(m));
        });
        s.route("POST", "/old/getYzm", r -> {
            String phone = need(r, "phone");
            boolean known = member(phone) != null;
            if ("忘记密码".equals(r.param("type")) ? !known : known)
                return fail(1, known ? "该手机号已注册" : "该手机号未注册");
            sendCode(phone);
            return StubServer.envelope(0, null, "验证码已发送");
        });
        s.route("POST", "/old/existYzm", r -> checkCode(need(r, "phone"), need(r, "yzm"))
                ? StubServer.envelope(0, null, "验证成功") : fail(1, "验证码错误"));
        s.route("POST", "/old/regedit", r -> {
            String mobile = need(r, "MemberMoblie");
            if (member(mobile) != null) return fail(1, "该手机号已注册");
            if (r.param("yzm") != null && !checkCode(mobile, r.param("yzm"))) return fail(1, "验证码错误");
            Map<String, String> fields = new LinkedHashMap<>();
            for (String k : MEMBER_FIELDS) if (r.param(k) != null) fields.put(k, r.param(k));
            if (fields.get("MemberName") == null) fields.put("MemberName", r.param("MemberRealName"));
            newMember(mobile, fields);
            return StubServer.envelope(0, null, "注册成功");
        });
        s.route("POST", "/old/forgetPwd", r -> {
            String phone = need(r, "phone");
            if (member(phone) == null) return fail(1, "该手机号未注册");
            if (!checkCode(phone, need(r, "yzm"))) return fail(1, "验证码错误");
            update(phone, "MemberPassword", need(r, "MemberPassword"));
            return StubServer.envelope(0, null, "密码已重置");
        });
        s.route("POST", "/old/updateMember", r -> {
            Map<String, String> m = member(need(r, "MemberMoblie"));
            if (m == null || !m.get("MemberGuid").equals(r.param("MemberGuid"))) return fail(1, "用户不存在");
            String pwd = r.param("MemberPassword");
            if (pwd != null && !pwd.isEmpty() && !String.valueOf(r.param("OldPassword")).equals(m.get("MemberPassword")))
                return fail(1, "原密码错误");
            for (String k : MEMBER_FIELDS) {
                String v = r.param(k);
                if (v != null && !v.isEmpty() && !k.equals("MemberGuid") && !k.equals("MemberMoblie"))
                    update(m.get("MemberMoblie"), k, v);
            }
            return StubServer.envelope(0, null, "修改成功");
        });
        s.route("POST", "/old/addSysInfo", r -> {
            synchronized (OldApi.class) {
                feedback.add(map("SysInfoSource", need(r, "SysInfoSource"), "SysInfoContent", need(r, "SysInfoContent"),
                        "CreateDate", now()));
            }
            return StubServer.envelope(0, null, "感谢您的反馈");
        });
        s.route("POST", "/old/getCity", r -> ok(map2("head", "", "rows", list(fixed().get("cities")))));
        s.route("POST", "/old/fastLevel", r -> ok(map2("rows", list(fixed().get("fastLevel")))));
        s.route("POST", "/old/lawyerDetail", r -> {
            for (JsonElement e : StubServer.data().getAsJsonArray("lawyers")) {
                Map<String, String> l = strings(e);
                if (l.get("MemberThirdId").equals(r.param("MemberThirdId"))) {
                    l.put("MemberHeadPic", "");
                    return ok(l);
                }
            }
            return fail(1, "律师不存在");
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
                    n.put("NewsUrl", base(r) + n.get("NewsUrl"));
                    rows.add(n);
                }
            }
            return ok(page(rows, r));
        });
        s.route("POST", "/old/addOrder", r -> {
            Map<String, String> m = member(need(r, "LinkPhone"));
            if (m == null) return fail(1, "请先登录");
            synchronized (OldApi.class) {
                for (Map<String, String> o : orders) {
                    if (o.get("Memberid").equals(m.get("MemberThirdId")) && o.get("ProductGuid").equals(r.param("ProductGuid"))
                            && o.get("States").equals(r.param("States")))
                        return StubServer.envelope(1, map("OrderGuid", o.get("OrderGuid")), "您有尚未完成的同类订单");
                }
                Map<String, String> o = new LinkedHashMap<>();
                for (String k : Arrays.asList("ProductGuid", "Linkman", "LinkPhone", "LawyerName", "Remark", "Layefinish",
                        "States", "Description", "QuestionType", "Local"))
                    o.put(k, r.param(k) == null ? "" : r.param(k));
                o.put("OrderGuid", UUID.randomUUID().toString().toUpperCase());
                String d = o.get("Description");
                o.put("OrderTitle", d.length() > 20 ? d.substring(0, 20) : d);
                o.put("TmpPay", "0");
                o.put("OrderNeedPay", "0");
                o.put("CustomerChooseFinish", "");
                o.put("Memberid", m.get("MemberThirdId"));
                o.put("Layerid", "");
                o.put("pj", "0");
                o.put("ts", "0");
                o.put("CreateDate", now());
                orders.add(o);
                return ok(map2("model", o));
            }
        });
        s.route("POST", "/old/orderDetail", r -> {
            Map<String, String> o = order(r.param("OrderGuid"));
            return o == null ? fail(1, "订单不存在") : ok(map2("model", o));
        });
        s.route("POST", "/old/updatePrice", r -> {
            synchronized (OldApi.class) {
                Map<String, String> o = order(r.param("OrderGuid"));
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
            List<Map<String, String>> rows = new ArrayList<>();
            String states = r.param("States") == null ? "" : r.param("States");
            synchronized (OldApi.class) {
                for (int i = orders.size() - 1; i >= 0; i--) {
                    Map<String, String> o = orders.get(i);
                    if (o.get("Memberid").equals(r.param("Memberid"))
                            && (empty(r.param("Layerid")) || o.get("Layerid").equals(r.param("Layerid")))
                            && (states.isEmpty() || Arrays.asList(states.toUpperCase().split("\\|")).contains(o.get("States").toUpperCase())))
                        rows.add(o);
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
            synchronized (OldApi.class) {
                Map<String, String> o = order(need(r, "OrderGuid"));
                if (o == null) return fail(1, "订单不存在");
                for (String k : new ArrayList<>(o.keySet())) if (r.param(k) != null) o.put(k, r.param(k));
                return ok(o);
            }
        });
        s.route("POST", "/stub/lawyer/old/suggestion", r -> {
            Map<String, String> sg = map("SuggestionGuid", UUID.randomUUID().toString().toUpperCase(), "OrderGuid",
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
        s.route("GET", "/stub/old/feedback", r -> ok(feedback));
    }

    // ---- members and SMS codes: the shared state ----

    // Until the shared State is merged: members by mobile, codes by phone.
    private static final Map<String, Map<String, String>> members = new LinkedHashMap<>();
    private static final Map<String, String> codes = new LinkedHashMap<>();

    private static synchronized Map<String, String> member(String mobile) {
        return members.get(mobile);
    }

    private static synchronized void newMember(String mobile, Map<String, String> fields) {
        fields.put("MemberMoblie", mobile);
        fields.put("MemberGuid", UUID.randomUUID().toString().toUpperCase());
        fields.put("MemberThirdId", "kh" + mobile);
        members.put(mobile, fields);
    }

    private static synchronized void update(String mobile, String field, String value) {
        members.get(mobile).put(field, value);
    }

    private static synchronized void sendCode(String phone) {
        String code = String.format("%06d", new java.util.Random().nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    private static synchronized boolean checkCode(String phone, String code) {
        return code.equals(codes.get(phone));
    }

    /** The member as the old login reads it: every old field, none null; MemberCash a number. */
    private static Map<String, String> oldView(Map<String, String> m) {
        Map<String, String> v = new LinkedHashMap<>();
        for (String k : MEMBER_FIELDS) v.put(k, m.get(k) == null ? "" : m.get(k));
        if (v.get("MemberCash").isEmpty()) v.put("MemberCash", "0");
        return v;
    }

    // ---- helpers ----

    private static Map<String, String> order(String guid) {
        synchronized (OldApi.class) {
            for (Map<String, String> o : orders) if (o.get("OrderGuid").equals(guid)) return o;
        }
        return null;
    }

    private static List<Map<String, String>> decide(StubServer.Req r, String part) {
        for (JsonElement e : fixed().getAsJsonArray("decides")) {
            if (e.getAsJsonObject().get("DecideGuid").getAsString().equals(r.param("DecideGuid")))
                return list(e.getAsJsonObject().get(part));
        }
        return new ArrayList<>();
    }

    /** {total, rows} of one page ("page" from 1, "rows" per page; all rows where they are absent). */
    private static Map<String, Object> page(List<Map<String, String>> all, StubServer.Req r) {
        int size = empty(r.param("rows")) ? all.size() : Integer.parseInt(r.param("rows"));
        int from = empty(r.param("page")) ? 0 : (Integer.parseInt(r.param("page")) - 1) * size;
        Map<String, Object> p = map2("total", String.valueOf(all.size()));
        p.put("rows", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        return p;
    }

    private static String base(StubServer.Req r) {
        return "http://" + r.header("Host") + "/";
    }

    private static String need(StubServer.Req r, String name) {
        String v = r.param(name);
        if (v == null) throw new IllegalArgumentException("missing " + name);
        return v;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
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
