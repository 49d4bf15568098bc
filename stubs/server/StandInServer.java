// Stand-in for the app's servers (not the real service): one local HTTP server, in-memory state, routed by request path.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.LongSupplier;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers the paths the app calls (the host is ignored). Success is {"code":200,...} for the
 * /api/* services and {"code":0,...} for the service-new paths; a refused request is
 * {"code":400,"msg":...}, the code the app treats as an invalid request or user.
 * Requests are handled one at a time, so the state needs no further locking.
 */
public final class StandInServer {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refused request: answered as {"code":400,"msg":message}. */
    public static final class Fail extends RuntimeException {
        final int http;

        public Fail(String message) {
            this(message, 200);
        }

        /** Refused with this HTTP status, for calls that only look at the status. */
        public Fail(String message, int http) {
            super(message);
            this.http = http;
        }
    }

    static final Gson GSON = new Gson();

    /** Milliseconds now; tests may replace it to move the bus clock. */
    public volatile LongSupplier clock = System::currentTimeMillis;
    /** Seeded, so codes, lottery draws and ids repeat from run to run. */
    final Random random = new Random(20240601L);
    final JsonObject data;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final List<Object[]> routes = new ArrayList<>();
    private HttpServer http;

    public final Accounts accounts;
    public final Travel travel;
    public final Home home;
    public final Coupons coupons;
    public final Cards cards;
    public final Devices devices;
    public final Messages messages;

    private StandInServer() throws IOException {
        data = loadData();
        accounts = new Accounts(this);
        travel = new Travel(this);
        home = new Home(this);
        coupons = new Coupons(this);
        cards = new Cards(this);
        devices = new Devices(this);
        messages = new Messages(this);
        route("GET", "/files/{key}", r -> r.file(r.var("key")));
        route("GET", "/upload/fw/{name}", r -> r.file("fw/" + r.var("name")));
    }

    /** Starts on a free local port. */
    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start();
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    void route(String method, String pattern, Handler h) {
        routes.add(new Object[]{method, pattern.split("/"), h});
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("city.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs", "server", "city.json"));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req(this, ex);
            Handler h = null;
            for (Object[] route : routes) {
                if (route[0].equals(r.method) && r.match((String[]) route[1])) {
                    h = (Handler) route[2];
                    break;
                }
            }
            if (h == null) {
                status = 404;
                out = obj("code", 404, "msg", "no such path: " + r.method + " " + r.path);
            } else {
                synchronized (this) {
                    out = h.handle(r);
                }
            }
        } catch (Fail f) {
            status = f.http;
            out = obj("code", 400, "msg", f.getMessage());
        } catch (Exception e) {
            status = 500;
            out = obj("code", 500, "msg", String.valueOf(e));
        }
        byte[] body;
        String type = "application/json; charset=UTF-8";
        if (out instanceof byte[]) {
            body = (byte[]) out;
            type = fileTypes.getOrDefault(ex.getRequestURI().getPath(), "application/octet-stream");
        } else {
            body = (out instanceof JsonElement ? out.toString() : String.valueOf(out)).getBytes(StandardCharsets.UTF_8);
            if (!(out instanceof JsonElement)) {
                type = "text/plain; charset=UTF-8";
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- JSON helpers ----

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        return GSON.toJsonTree(v);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return a;
    }

    static JsonObject ok(Object data) {
        return obj("code", 200, "msg", "success", "data", data);
    }

    /** service-new answers success with code 0. */
    static JsonObject okNew(Object data) {
        return obj("code", 0, "msg", "success", "data", data);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Key folded to lower case without '_' or '-', so user_id, userId and userid meet. */
    static String norm(String key) {
        return key.replace("_", "").replace("-", "").toLowerCase();
    }

    static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String newId() {
        return String.valueOf(100000 + random.nextInt(900000)) + (clock.getAsLong() % 100000);
    }

    /** Stores an upload; GET /files/{key} serves it back. */
    JsonObject storeFile(String folder, String contentType, byte[] bytes) {
        String key = folder + "-" + newId();
        files.put(key, bytes);
        fileTypes.put("/files/" + key, contentType);
        return obj("object_key", key, "object_url", url() + "/files/" + key, "etag", md5(bytes));
    }

    /** A data: URI or plain base64 text, as the upload_by_base64 calls send it. */
    JsonObject storeBase64(String folder, String text) {
        String type = "application/octet-stream";
        String b64 = text;
        int comma = text.indexOf(',');
        if (text.startsWith("data:") && comma > 0) {
            type = text.substring(5, text.indexOf(';') > 0 ? text.indexOf(';') : comma);
            b64 = text.substring(comma + 1);
        }
        return storeFile(folder, type, Base64.getMimeDecoder().decode(b64));
    }

    /** One parsed request: path variables, query, form or JSON body, and the caller's session. */
    public static final class Req {
        final StandInServer server;
        final String method;
        final String path;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        final byte[] body;
        JsonElement json;
        private final String[] segments;

        Req(StandInServer server, HttpExchange ex) throws IOException {
            this.server = server;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            segments = path.split("/");
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = readAll(ex.getRequestBody());
            parseForm(ex.getRequestURI().getRawQuery());
            String type = headers.getOrDefault("content-type", "");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                parseMultipart(type);
            } else if (type.contains("octet-stream")) {
                // a file upload: the body stays raw
            } else if (text.startsWith("{") || text.startsWith("[")) {
                json = JsonParser.parseString(text);
            } else if (!text.isEmpty()) {
                parseForm(text);
            }
            if (json == null && params.containsKey("content") && params.get("content").trim().startsWith("{")) {
                json = JsonParser.parseString(params.get("content"));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String type) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    parts.put(m.group(1), bytes);
                } else {
                    params.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        boolean match(String[] pattern) {
            if (pattern.length != segments.length) return false;
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                String s = URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8);
                if (p.startsWith("{")) {
                    found.put(p.substring(1, p.length() - 1), s);
                } else if (!p.equals(s)) {
                    return false;
                }
            }
            vars.putAll(found);
            return true;
        }

        String var(String name) {
            return vars.get(name);
        }

        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** The first of the given fields found in the path, query, form or JSON body (names folded by norm). */
        String str(String... names) {
            for (String name : names) {
                String n = norm(name);
                for (Map<String, String> m : List.of(vars, params)) {
                    for (Map.Entry<String, String> e : m.entrySet()) {
                        if (norm(e.getKey()).equals(n)) return e.getValue();
                    }
                }
                for (Map.Entry<String, JsonElement> e : body().entrySet()) {
                    if (norm(e.getKey()).equals(n) && !e.getValue().isJsonNull()) {
                        return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                    }
                }
            }
            return null;
        }

        String need(String... names) {
            String v = str(names);
            if (v == null || v.isEmpty()) throw new Fail("缺少参数 " + names[0]);
            return v;
        }

        int integer(String name, int fallback) {
            String v = str(name);
            try {
                return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        double dbl(String name) {
            String v = str(name);
            try {
                return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The signed-in user of the Authorization header, or null. */
        JsonObject optUser() {
            return server.accounts.userOf(headers.get("authorization"));
        }

        /** The signed-in user; a missing or wrong signature is refused. */
        JsonObject user() {
            JsonObject u = optUser();
            if (u == null) throw new Fail("登录已失效，请重新登录");
            return u;
        }

        /** The signed-in user, else the user named by the request's userId field. */
        JsonObject userOrParam() {
            JsonObject u = optUser();
            if (u == null) u = server.accounts.users.get(str("user_id", "userId", "cid"));
            if (u == null) throw new Fail("用户不存在");
            return u;
        }

        byte[] file(String key) {
            byte[] bytes = server.files.get(key);
            if (bytes == null) throw new Fail("文件不存在");
            return bytes;
        }
    }
}
