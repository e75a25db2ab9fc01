/*
 * The stand-in back end's state: members, SMS codes, orders, chats (a member's service with a lawyer),
 * payments, coupons and every other record the app's calls create, kept in memory; fixed data (lawyers,
 * products, question types, pages...) read from data.json. Records are maps whose keys are the JSON keys
 * the app reads, so a route answers a record as it is. The old Volley routes (OldApi) use the member
 * methods here too, so members live in one place.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public class State {
    /** Order states (model/Constant). */
    public static final String DFK = "F3603255-D5B3-4EC5-9868-32D0BD5DB9D2", DJD = "3C1822E0-F841-41BC-9B44-5A5828470C7D",
            FWZ = "AA4AB06B-EDB1-40D6-84A0-2FF651588799", YWC = "4B12F24F-E91A-451B-ADAC-CE4C212C4E33",
            YQX = "968FB64B-F591-4BB7-A080-1064DAD9371F";
    public static final String ZERO_GUID = "00000000-0000-0000-0000-000000000000";

    public final JsonObject data = StubServer.data();
    public final Map<String, Map<String, Object>> members = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    public final List<Map<String, Object>> chats = new ArrayList<>(), coupons = new ArrayList<>(),
            payments = new ArrayList<>(), invoices = new ArrayList<>(), comments = new ArrayList<>(),
            posts = new ArrayList<>(), replies = new ArrayList<>(), appointments = new ArrayList<>(),
            complaints = new ArrayList<>(), feedbacks = new ArrayList<>(), claims = new ArrayList<>(),
            cases = new ArrayList<>(), signIns = new ArrayList<>(), logs = new ArrayList<>();
    /** Uploaded files by name, served at /upload/NAME. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Random random = new Random();

    public State() {
        for (JsonElement l : data.getAsJsonArray("lawyers"))
            ImRelay.account(l.getAsJsonObject().get("MemberThirdId").getAsString(), "000000");
    }

    // ---- helpers ----

    /** A record from key/value pairs. */
    public static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    public static String guid() {
        return UUID.randomUUID().toString().toUpperCase();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The date and time so many days from now. */
    public static String days(double d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + (long) (d * 86400000L)));
    }

    /** A request field whatever the case of its key (the app sends MemberGuid and memberGuid alike). */
    public static String p(StubServer.Req r, String name) {
        String v = r.param(name);
        if (v != null) return v;
        if (r.json != null) for (String k : r.json.keySet()) if (k.equalsIgnoreCase(name)) return r.param(k);
        for (Map<String, String> m : List.of(r.form, r.query))
            for (Map.Entry<String, String> e : m.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    public static String s(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    public static boolean same(Object a, Object b) {
        return a != null && b != null && s(a).equalsIgnoreCase(s(b));
    }

    public static double num(Object o) {
        try {
            return Double.parseDouble(s(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A money amount as the app shows and compares it ("0.0" when nothing is to pay). */
    public static String money(double d) {
        return String.valueOf(Math.max(0, Math.round(d * 100) / 100.0));
    }

    public synchronized <T extends Map<String, Object>> List<T> where(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        return out;
    }

    /** A page of a list: pageNum from 1. */
    public static <T> List<T> page(List<T> list, String pageNum, String pageSize) {
        int n = Math.max(1, (int) num(pageNum)), size = pageSize == null ? 1000 : Math.max(1, (int) num(pageSize));
        return list.subList(Math.min(list.size(), (n - 1) * size), Math.min(list.size(), n * size));
    }

    public String base(StubServer.Req r) {
        String host = r.header("Host");
        return "http://" + (host == null ? "127.0.0.1:8002" : host) + "/";
    }

    // ---- members ----

    public synchronized Map<String, Object> member(String guid) {
        return guid == null ? null : members.get(guid.toUpperCase());
    }

    public synchronized Map<String, Object> memberByMobile(String mobile) {
        for (Map<String, Object> mb : members.values()) if (s(mb.get("MemberMoblie")).equals(mobile)) return mb;
        return null;
    }

    public synchronized Map<String, Object> memberByThirdId(String thirdId) {
        for (Map<String, Object> mb : members.values()) if (same(mb.get("MemberThirdId"), thirdId)) return mb;
        return null;
    }

    /** A member bound to a third-party account (from wx/qq/wb, its uid). */
    public synchronized Map<String, Object> memberByThird(String from, String uid) {
        for (Map<String, Object> mb : members.values()) if (uid != null && uid.equals(mb.get("OpenId_" + from))) return mb;
        return null;
    }

    /** Registers a member by mobile: IM account (password 000000), welcome coupons. */
    public synchronized Map<String, Object> createMember(String mobile, String name, String sex, String comeFrom) {
        String g = guid();
        Map<String, Object> mb = m("MemberGuid", g, "MemberThirdId", "kh" + mobile, "MemberName", name == null ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : name,
                "MemberRealName", "", "MemberSex", sex == null ? "" : sex, "MemberMoblie", mobile, "MemberPersonalPic", "", "MemberHeadPic", "",
                "MemberAge", 0, "MemberProvince", "", "MemberCity", "", "MemberArea", "", "MemberComeFrom", comeFrom == null ? "APP" : comeFrom,
                "MemberRegDate", now(), "AssociatorTimeEnd", "", "AssociatorState", "0", "MemberState", "正常",
                "Constellation", "", "Sports", "", "CharacterTags", "", "MemberType", "kh");
        members.put(g, mb);
        ImRelay.account(s(mb.get("MemberThirdId")), "000000");
        for (JsonElement e : data.getAsJsonArray("newMemberCoupons")) {
            JsonObject c = e.getAsJsonObject();
            coupons.add(m("YhGuid", guid(), "MemberGuid", g, "CouponsName", c.get("CouponsName").getAsString(),
                    "CouponsType", c.get("CouponsType").getAsString(), "CouponType", c.get("CouponType").getAsString(),
                    "Price", c.get("Price").getAsString(), "EndDate", days(c.get("Days").getAsInt()).substring(0, 10),
                    "UseState", "未使用", "YhFrom", "注册赠送", "MemberTitle", s(mb.get("MemberName"))));
        }
        return mb;
    }

    /** The login payload (AppLoginBean / UpdateUserInfoBean): UserInfo and UserInfo_Attribute. */
    public Map<String, Object> login(Map<String, Object> mb) {
        return m("UserInfo", mb, "UserInfo_Attribute", m("Constellation", mb.get("Constellation"), "Sports", mb.get("Sports"), "CharacterTags", mb.get("CharacterTags")));
    }

    /** Sends an SMS code: it goes to the log and to /stub/sms. */
    public synchronized String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[sms] " + mobile + " code " + code);
        return code;
    }

    /** Whether a code is the last one sent to the phone. */
    public synchronized boolean codeIs(String mobile, String code) {
        return mobile != null && code != null && code.equals(smsCodes.get(mobile));
    }

    /** Checks a code and uses it up. */
    public synchronized boolean checkSms(String mobile, String code) {
        return codeIs(mobile, code) && smsCodes.remove(mobile) != null;
    }

    public JsonObject pingan(Map<String, Object> mb) {
        JsonObject all = data.getAsJsonObject("pingan");
        return mb == null || !all.has(s(mb.get("MemberMoblie"))) ? null : all.getAsJsonObject(s(mb.get("MemberMoblie")));
    }

    /** 0 insured, -2 policy expired, -1 none. */
    public int pinganState(Map<String, Object> mb) {
        JsonObject pa = pingan(mb);
        if (pa == null) return -1;
        return pa.get("InvalidDate").getAsString().compareTo(now().substring(0, 10)) >= 0 ? 0 : -2;
    }

    // ---- lawyers and products ----

    public JsonObject lawyer(String guidOrThirdId) {
        for (JsonElement e : data.getAsJsonArray("lawyers")) {
            JsonObject l = e.getAsJsonObject();
            if (same(l.get("MemberGuid").getAsString(), guidOrThirdId) || same(l.get("MemberThirdId").getAsString(), guidOrThirdId)) return l;
        }
        return null;
    }

    public List<JsonObject> lawyers() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("lawyers")) out.add(e.getAsJsonObject());
        return out;
    }

    /** A lawyer under every name the app's beans use (Member*, Lawyer*, *_ls). */
    public Map<String, Object> lawyerView(JsonObject l) {
        @SuppressWarnings("unchecked")
        Map<String, Object> v = StubServer.GSON.fromJson(l, LinkedHashMap.class);
        for (String k : new String[]{"Star", "ServiceCount", "ServiceCountMonth", "MindCount", "MindCountMonth", "LawyerLevel", "MemberCredit", "IsRecommended", "LawyerPracticeYears", "Price"})
            v.put(k, l.get(k).getAsInt());
        v.put("Star", l.get("Star").getAsDouble());
        String g = l.get("MemberGuid").getAsString(), name = l.get("MemberRealName").getAsString(),
                pic = l.get("MemberPersonalPic").getAsString(), third = l.get("MemberThirdId").getAsString();
        v.putAll(m("LawyerGuid", g, "LawyerID", g, "LawyerName", name, "LawyerRealName", name, "LawyerPic", pic, "LawyerHeadPic", pic,
                "LawyerThirdId", third, "MemberGuid_ls", g, "MemberName_ls", l.get("MemberName").getAsString(), "MemberRealName_ls", name,
                "MemberThirdId_ls", third, "MemberPersonalPic_ls", pic, "MemberType_ls", "ls", "OrderNum", l.get("ServiceCount").getAsInt(),
                "GoodAt", l.get("ProfessionalField").getAsString(), "Stars", l.get("Star").getAsDouble()));
        return v;
    }

    public JsonObject product(String guid) {
        for (JsonElement e : data.getAsJsonArray("products"))
            if (same(e.getAsJsonObject().get("ProductGuid").getAsString(), guid)) return e.getAsJsonObject();
        return null;
    }

    /** A product as the app's product beans read it, for a lawyer (or none). */
    public Map<String, Object> productView(JsonObject p, String lawyerGuid) {
        @SuppressWarnings("unchecked")
        Map<String, Object> v = StubServer.GSON.fromJson(p, LinkedHashMap.class);
        v.put("LawyerGuid", lawyerGuid);
        v.put("ProductDefaultPic", "");
        return v;
    }

    // ---- orders and chats ----

    /** A new unpaid order of a product for a member, with a lawyer or none yet. */
    public synchronized Map<String, Object> createOrder(Map<String, Object> mb, JsonObject product, JsonObject lawyer, String needPay, StubServer.Req r) {
        String g = guid();
        Map<String, Object> o = m("OrderGuid", g, "OrderTitle", product.get("ProductTitle").getAsString(), "ProductGuid", product.get("ProductGuid").getAsString(),
                "OrderCustomerId", "KH" + System.currentTimeMillis() % 100000000000L, "TmpPay", needPay, "OrderNeedPay", needPay, "OrderRealPay", "0",
                "MemberGuid", mb.get("MemberGuid"), "MemberThirdId", mb.get("MemberThirdId"), "MemberName", mb.get("MemberName"),
                "Linkman", mb.get("MemberName"), "LinkPhone", mb.get("MemberMoblie"), "LinkEmail", "",
                "CreateDate", now(), "PayDate", "", "GetLawyerDate", "", "FinishDate", "", "CancelDate", "",
                "States", DFK, "ServiceStates", DFK, "StateName", "待付款", "Remark", "", "Description", "", "QuestionType", "",
                "LawyerGuid", "", "LawyerThirdId", "", "LawyerName", "", "LawyerRealName", "", "LawyerHeadPic", "",
                "SeviceTimeType", "天", "SeviceTimeNumber", product.get("SeviceTimeNumber").getAsString(), "Layefinish", "",
                "OrderFrom", "android", "IsPJ", 0, "IsPj", 0, "Star", 0, "Invoiced", 0, "IsCustomized", lawyer == null ? "0" : "1",
                "IsFast", lawyer == null ? 1 : 0, "InstrumentUrl", "", "OrderNum", "", "IsDel", 0, "Kind", product.get("Kind").getAsString());
        if (r != null)
            for (String k : new String[]{"Remark", "Description", "QuestionType", "OrderFrom", "LinkEmail", "Layefinish"})
                if (p(r, k) != null) o.put(k, p(r, k));
        if (lawyer != null) setLawyer(o, lawyer);
        o.put("OrderNum", o.get("OrderCustomerId"));
        orders.put(g, o);
        return o;
    }

    public void setLawyer(Map<String, Object> o, JsonObject l) {
        Map<String, Object> v = lawyerView(l);
        for (String k : new String[]{"LawyerGuid", "LawyerThirdId", "LawyerName", "LawyerRealName", "LawyerHeadPic", "MemberGuid_ls", "MemberName_ls", "MemberThirdId_ls"})
            o.put(k, v.get(k));
    }

    public synchronized Map<String, Object> order(String guid) {
        return guid == null ? null : orders.get(guid.toUpperCase());
    }

    public synchronized List<Map<String, Object>> ordersOf(String memberGuid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) if (same(o.get("MemberGuid"), memberGuid)) out.add(0, o);
        return out;
    }

    public static void setState(Map<String, Object> o, String state, String name) {
        o.put("States", state);
        o.put("ServiceStates", state);
        o.put("StateName", name);
    }

    /** The service (chat) of a member with a lawyer, or null. */
    public synchronized Map<String, Object> chat(String memberGuid, String lawyerGuid) {
        for (Map<String, Object> c : chats) if (same(c.get("MemberGuid"), memberGuid) && same(c.get("LawyerGuid"), lawyerGuid)) return c;
        return null;
    }

    /** Opens or lengthens the service of a member with a lawyer by some days. */
    public synchronized Map<String, Object> extendChat(Map<String, Object> mb, JsonObject l, double days) {
        Map<String, Object> c = chat(s(mb.get("MemberGuid")), l.get("MemberGuid").getAsString());
        if (c == null) {
            c = m("ChatGuid", guid(), "MemberGuid", mb.get("MemberGuid"), "MemberName", mb.get("MemberName"), "MemberThirdId", mb.get("MemberThirdId"),
                    "MemberMoblie", mb.get("MemberMoblie"), "Createdate", now(), "FinishDate", now(), "Products", new ArrayList<String>());
            c.putAll(lawyerView(l));
            c.put("MemberGuid", mb.get("MemberGuid"));
            c.put("MemberName", mb.get("MemberName"));
            c.put("MemberThirdId", mb.get("MemberThirdId"));
            chats.add(c);
        }
        String from = s(c.get("FinishDate")).compareTo(now()) > 0 ? s(c.get("FinishDate")) : now();
        try {
            long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(from).getTime() + (long) (days * 86400000L);
            c.put("FinishDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        c.put("LastOrderDate", now());
        return c;
    }

    /**
     * An order is paid (or free): consultations wait for a lawyer, a membership lengthens the member's
     * membership, a gift and a case are done.
     */
    public synchronized void paid(Map<String, Object> o, double amount) {
        if (!DFK.equals(o.get("States"))) return;
        o.put("OrderRealPay", money(amount));
        o.put("PayDate", now());
        Map<String, Object> mb = member(s(o.get("MemberGuid")));
        String kind = s(o.get("Kind"));
        if (kind.equals("会员")) {
            String end = s(mb.get("AssociatorTimeEnd"));
            double d = num(product(s(o.get("ProductGuid"))).get("SeviceTimeNumber").getAsString());
            String from = end.compareTo(now().substring(0, 10)) > 0 ? end : now().substring(0, 10);
            mb.put("AssociatorTimeEnd", LocalDay.plus(from, (int) d));
            mb.put("AssociatorState", "1");
            setState(o, YWC, "已完成");
        } else if (kind.equals("心意") || kind.equals("案件")) {
            setState(o, YWC, "已完成");
            if (kind.equals("案件")) for (Map<String, Object> c : cases) if (same(c.get("CaseGuid"), o.get("OrderGuid"))) c.put("States", "201CB871-D98E-418F-8416-2FB8E3FC2800");
        } else {
            setState(o, DJD, "待接单");
        }
    }

    /** Dates without time: yyyy-MM-dd plus days. */
    static final class LocalDay {
        static String plus(String day, int d) {
            return java.time.LocalDate.parse(day).plusDays(d).toString();
        }
    }
}
