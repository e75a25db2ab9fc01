/*
 * Stand-in for the app's back end, which can't be had here. A small HTTP server on 127.0.0.1 (port 8002
 * unless told otherwise) that answers the app's calls in the app's envelope {"state", "data", "des"} and
 * keeps members, orders and the rest in its state; fixed data comes from data.json beside it.
 * Routes are added by the files of this package (see register()).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** One route: answers a request with an object that is sent as JSON (or a {@link Raw}). */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A reply that is sent as it is, not as JSON. */
    public static class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Members, orders and the rest: one State per server, shared by every part's routes. */
    public final State state = new State();

    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        register();
    }

    /** Starts a server; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's setting kehu.server takes, e.g. http://127.0.0.1:8002/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds the routes of each part of the stand-in. */
    private void register() {
        OldApi.register(this);
        ImRelay.register(this);
        AccountApi.register(this);
        HomeApi.register(this);
        OrderApi.register(this);
        PayApi.register(this);
        MyApi.register(this);
        LawyerApi.register(this);
    }

    /** Answers METHOD path exactly ("*" for any method). */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** Answers METHOD on every path that starts with the prefix. */
    public void routePrefix(String method, String prefix, Route route) {
        prefixRoutes.put(method + " " + prefix, route);
    }

    /** The envelope of a reply that succeeded. */
    public static Map<String, Object> ok(Object data) {
        return envelope(0, data, "成功");
    }

    /** The envelope of a refusal: state other than 0 and the reason. */
    public static Map<String, Object> fail(int state, String des) {
        return envelope(state, null, des);
    }

    public static Map<String, Object> envelope(int state, Object data, String des) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", state);
        m.put("data", data);
        m.put("des", des);
        return m;
    }

    /** data.json, the stand-in's fixed data. */
    public static JsonObject data() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Route route = routes.get(method + " " + path);
        if (route == null) route = routes.get("* " + path);
        if (route == null) {
            for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                String[] key = e.getKey().split(" ", 2);
                if ((key[0].equals(method) || key[0].equals("*")) && path.startsWith(key[1])) {
                    route = e.getValue();
                    break;
                }
            }
        }
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            if (route == null) {
                status = 404;
                body = GSON.toJson(fail(404, "no such call: " + method + " " + path)).getBytes(StandardCharsets.UTF_8);
            } else {
                Object result = route.handle(new Req(ex));
                if (result instanceof Raw) {
                    type = ((Raw) result).contentType;
                    body = ((Raw) result).body;
                } else {
                    body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A request: its query, form or JSON fields under one lookup, and its raw body. */
    public static class Req {
        public final HttpExchange exchange;
        public final byte[] body;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public JsonObject json;
        /** The file parts of a multipart body: field name and bytes, in order. */
        public final java.util.List<Map.Entry<String, byte[]>> files = new java.util.ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            exchange = ex;
            body = readAll(ex.getRequestBody());
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(text, form);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9));
            } else if (text.startsWith("{")) {
                try {
                    json = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON after all: the route reads the raw body
                }
            }
        }

        /** A field from the JSON body, the form or the query; null where it is absent. */
        public String param(String name) {
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (form.containsKey(name)) return form.get(name);
            return query.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        private static void parseUrlEncoded(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** Text parts go to form (as the app's @PartMap sends them), file parts to files. */
        private void parseMultipart(String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary.replace("\"", ""))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String h = part.substring(0, head);
                java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(h);
                if (!n.find()) continue;
                String v = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                byte[] bytes = v.getBytes(StandardCharsets.ISO_8859_1);
                if (h.contains("filename=")) files.add(Map.entry(n.group(1), bytes));
                else form.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("kehu.port", 8002);
        StubServer server = start(port);
        System.out.println("stubs/server listening on " + server.baseUrl());
    }
}
