/*
 * Not a stand-in itself: the one place where the Android-side stand-ins (IM, old IM, call engine) find
 * stubs/server, through the app's own setting, system property kehu.server (default
 * http://127.0.0.1:8002/), and their small HTTP client to it. Replies are the server's envelope
 * {"state", "data", "des"}.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class Relay {
    private Relay() {
    }

    public static String server() {
        return System.getProperty("kehu.server", "http://127.0.0.1:8002/");
    }

    /** A refusal of the server (state other than 0) or a failed call. */
    public static class Failure extends IOException {
        public final int state;

        Failure(int state, String des) {
            super(des);
            this.state = state;
        }
    }

    /** "a=1&b=2" from name, value pairs. */
    public static String form(String... kv) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (s.length() > 0) s.append('&');
            s.append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(kv[i + 1] == null ? "" : kv[i + 1], StandardCharsets.UTF_8));
        }
        return s.toString();
    }

    public static JsonElement get(String path, String... query) throws IOException {
        return call("GET", path + "?" + form(query), null, null);
    }

    public static JsonElement post(String path, String... fields) throws IOException {
        return call("POST", path, "application/x-www-form-urlencoded", form(fields).getBytes(StandardCharsets.UTF_8));
    }

    public static JsonElement postJson(String path, JsonObject body) throws IOException {
        return call("POST", path, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Uploads bytes; answers the address the server serves them at. */
    public static String upload(String name, byte[] bytes) throws IOException {
        return call("POST", "stub/im/upload?" + form("name", name), "application/octet-stream", bytes).getAsString();
    }

    public static byte[] download(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return readAll(in);
        } finally {
            c.disconnect();
        }
    }

    private static JsonElement call(String method, String path, String type, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server() + path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(15000);
        c.setRequestMethod(method);
        try {
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            JsonObject r = JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            int state = r.get("state").getAsInt();
            if (state != 0) throw new Failure(state, r.get("des").isJsonNull() ? "" : r.get("des").getAsString());
            return r.get("data");
        } finally {
            c.disconnect();
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
