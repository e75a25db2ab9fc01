/*
 * Stand-in for the IM service's servers (the chat relay that the app's IM SDK talks to) and for the
 * lawyer's side of chats and video calls, which is the lawyer's own app. IM accounts are the third ids
 * of members and lawyers (a member's also takes the member's own password, as the old app sends it).
 * Members log in, send and fetch messages (txt, image, voice, file, cmd, with
 * attributes), upload files that the relay serves, and recall. The lawyer side writes through
 * /stub/lawyer/chat and joins or leaves call channels; other server code writes through send(...).
 * It answers nothing by itself.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public final class ImRelay {
    /** Every message and recall, in order; each has "seq", "from", "to", "type". */
    private static final List<JsonObject> log = new ArrayList<>();
    private static final Map<String, String> accounts = new HashMap<>();
    private static final Set<String> online = new LinkedHashSet<>();
    /** Per account: the last seq handed to it by fetch. */
    private static final Map<String, Long> delivered = new HashMap<>();
    private static final List<byte[]> files = new ArrayList<>();
    /** Per call channel: uid -> who (a third id), in order of joining. */
    private static final Map<String, Map<Integer, String>> channels = new HashMap<>();

    private ImRelay() {
    }

    /** Makes (or changes) an IM account: members and lawyers, by their third id. */
    public static synchronized void account(String id, String password) {
        accounts.put(id, password);
    }

    /** Sends a message from one account to another: type txt, image, voice, file or cmd (text = action). */
    public static Map<String, Object> send(String from, String to, String type, Map<String, Object> attrs, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("text", text);
        m.add("attrs", GSON.toJsonTree(attrs == null ? new LinkedHashMap<>() : attrs));
        return toMap(post(from, to, m));
    }

    /** Every message an account sent (and its recalls), oldest first. */
    public static synchronized List<Map<String, Object>> sentBy(String from) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject m : log) if (from.equals(str(m, "from"))) out.add(toMap(m));
        return out;
    }

    public static synchronized void reset() {
        log.clear();
        accounts.clear();
        online.clear();
        delivered.clear();
        files.clear();
        channels.clear();
    }

    private static synchronized JsonObject post(String from, String to, JsonObject m) {
        m.addProperty("seq", log.size() + 1L);
        m.addProperty("from", from);
        m.addProperty("to", to);
        if (str(m, "msgId") == null) m.addProperty("msgId", UUID.randomUUID().toString());
        if (!m.has("attrs")) m.add("attrs", new JsonObject());
        m.addProperty("time", System.currentTimeMillis());
        log.add(m);
        return m;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toMap(JsonObject o) {
        return GSON.fromJson(o, Map.class);
    }

    /** A message from a request: the JSON body, or the fields of a form (attrs as a JSON object). */
    private static JsonObject message(StubServer.Req r) {
        if (r.json != null) return r.json.deepCopy();
        JsonObject m = new JsonObject();
        for (String k : new String[]{"msgId", "type", "text", "url", "fileName", "length", "fileSize"})
            if (r.param(k) != null) m.addProperty(k, r.param(k));
        if (r.param("attrs") != null) m.add("attrs", GSON.fromJson(r.param("attrs"), JsonObject.class));
        return m;
    }

    private static String need(StubServer.Req r, String name) {
        String v = r.param(name);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing " + name);
        return v;
    }

    static void register(StubServer s) {
        s.route("POST", "/stub/im/login", r -> {
            // a member's IM account also takes the member's own password, which the old app logs in with
            Map<String, Object> mb = s.state.memberByThirdId(r.param("username"));
            String own = mb == null ? "" : State.s(mb.get("MemberPassword"));
            synchronized (ImRelay.class) {
                String user = r.param("username");
                String pwd = accounts.get(user);
                if (pwd == null) return fail(204, "user not found");
                if (!pwd.equals(r.param("password")) && (own.isEmpty() || !own.equals(r.param("password"))))
                    return fail(202, "invalid password");
                online.add(user);
                return ok(delivered.getOrDefault(user, 0L));
            }
        });
        s.route("POST", "/stub/im/logout", r -> {
            synchronized (ImRelay.class) {
                online.remove(r.param("username"));
                return ok(null);
            }
        });
        // A new login's history: what the account sent, and what it was handed before; recalled ones left out.
        s.route("GET", "/stub/im/history", r -> {
            synchronized (ImRelay.class) {
                String user = need(r, "user");
                long upTo = delivered.getOrDefault(user, 0L);
                JsonArray out = new JsonArray();
                for (JsonObject m : log)
                    if (!"recall".equals(str(m, "type")) && !m.has("recalled")
                            && (user.equals(str(m, "from")) || m.get("seq").getAsLong() <= upTo && user.equals(str(m, "to")))) out.add(m);
                return ok(out);
            }
        });
        s.route("GET", "/stub/im/fetch", r -> {
            synchronized (ImRelay.class) {
                String user = need(r, "user");
                if (!online.contains(user)) return fail(201, "not logged in");
                long after = Long.parseLong(r.param("after") == null ? "0" : r.param("after"));
                JsonArray out = new JsonArray();
                long last = after;
                for (JsonObject m : log) {
                    long seq = m.get("seq").getAsLong();
                    if (seq > after && user.equals(str(m, "to"))) {
                        out.add(m);
                        last = seq;
                    }
                }
                delivered.put(user, Math.max(last, delivered.getOrDefault(user, 0L)));
                return ok(out);
            }
        });
        s.route("POST", "/stub/im/send", r -> {
            String from = need(r, "from");
            synchronized (ImRelay.class) {
                if (!online.contains(from)) return fail(201, "not logged in");
            }
            return ok(post(from, need(r, "to"), message(r)));
        });
        s.route("POST", "/stub/im/recall", r -> {
            synchronized (ImRelay.class) {
                String user = need(r, "user"), id = need(r, "msgId");
                for (JsonObject m : log) {
                    if (id.equals(str(m, "msgId")) && !"recall".equals(str(m, "type"))) {
                        if (!user.equals(str(m, "from"))) return fail(210, "not the sender");
                        m.addProperty("recalled", true);
                        JsonObject e = new JsonObject();
                        e.addProperty("type", "recall");
                        e.addProperty("text", id);
                        return ok(post(user, str(m, "to"), e));
                    }
                }
                return fail(500, "no such message");
            }
        });
        // Raw body = the file; answers the address the relay serves it at.
        s.route("POST", "/stub/im/upload", r -> {
            synchronized (ImRelay.class) {
                files.add(r.body);
                String name = r.param("name") == null ? "file" : r.param("name");
                return ok("http://" + r.header("Host") + "/stub/im/file/" + files.size() + "/"
                        + java.net.URLEncoder.encode(name, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"));
            }
        });
        s.routePrefix("GET", "/stub/im/file/", r -> {
            String[] p = r.exchange.getRequestURI().getPath().split("/");
            synchronized (ImRelay.class) {
                return new StubServer.Raw("application/octet-stream", files.get(Integer.parseInt(p[4]) - 1));
            }
        });
        // Stand-in only: what an account sent (tests read it).
        s.route("GET", "/stub/im/sent", r -> ok(sentBy(need(r, "user"))));

        // The lawyer's app writes in a chat: from (lawyer third id), to, type, text, attrs, url, fileName...
        s.route("POST", "/stub/lawyer/chat", r -> ok(post(need(r, "from"), need(r, "to"), message(r))));

        // Video call channels: both sides join and leave; the app's call engine polls the members.
        s.route("POST", "/stub/im/rtc/join", r -> rtc(need(r, "channel"), need(r, "uid"), r.param("who"), true));
        s.route("POST", "/stub/im/rtc/leave", r -> rtc(need(r, "channel"), need(r, "uid"), null, false));
        s.route("POST", "/stub/lawyer/rtc/join", r -> rtc(need(r, "channel"), need(r, "uid"), r.param("lawyer"), true));
        s.route("POST", "/stub/lawyer/rtc/leave", r -> rtc(need(r, "channel"), need(r, "uid"), null, false));
        s.route("GET", "/stub/im/rtc", r -> {
            synchronized (ImRelay.class) {
                return ok(channels.getOrDefault(need(r, "channel"), new LinkedHashMap<>()));
            }
        });
    }

    private static synchronized Object rtc(String channel, String uid, String who, boolean join) {
        Map<Integer, String> c = channels.computeIfAbsent(channel, k -> new LinkedHashMap<>());
        if (join) c.put(Integer.valueOf(uid), who == null ? "" : who);
        else c.remove(Integer.valueOf(uid));
        return ok(c);
    }
}
