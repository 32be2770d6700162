// Stand-in for the car-wash network's backend (client API, car-marks API), which can't be had here:
// a small HTTP server on loopback that answers the app's calls from its own state, seeded from
// stubs/backend/seed.json, in the backend's envelope {"result": ...} and error body
// {"message", "messageLoc", "errors"}. The app reaches it through the setting lejka.backend.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** A call as the handlers see it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers = new HashMap<>();
        public final String body;
        public final List<String> params = new ArrayList<>();
        /** The signed-in user of the X-Auth-Token header, or null. */
        public JsonObject user;

        Call(String method, String path, Map<String, String> query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public JsonObject json() {
            return body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        public String q(String name) {
            return query.get(name);
        }

        public String param(int i) {
            return params.get(i);
        }
    }

    /** An answer other than 200 with an envelope. */
    public static class Failure extends RuntimeException {
        final int code;
        final JsonObject body;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
            this.body = new JsonObject();
            body.addProperty("message", message);
            body.addProperty("messageLoc", message);
        }

        /** The text the app shows (messageLoc), where it differs from the message key. */
        public Failure loc(String text) {
            body.addProperty("messageLoc", text);
            return this;
        }

        public Failure error(String field, String error) {
            JsonObject errors = body.has("errors") ? body.getAsJsonObject("errors") : new JsonObject();
            JsonArray list = new JsonArray();
            list.add(error);
            errors.add(field, list);
            body.add("errors", errors);
            return this;
        }
    }

    public interface Handler {
        /** The value of "result"; a Failure for an error answer. */
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, Pattern path, boolean signedIn, boolean raw, Handler handler) {}

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    /** The whole state: seed data, then what the calls changed. */
    public final JsonObject state;
    /** access and refresh tokens -> user id ("guest" for guests) */
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    /** phone -> the code sent to it, as an SMS would carry it */
    final Map<String, String> sentCodes = new LinkedHashMap<>();
    /** Instagram access tokens a test registered -> Instagram user id */
    final Map<String, String> instagramTokens = new HashMap<>();

    public BackendServer(Path seed) throws IOException {
        state = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        Routes.install(this);
    }

    /** Starts a server on a free loopback port with the seed that stubs/backend ships and points the app at it. */
    public static BackendServer start() throws IOException {
        String dir = System.getProperty("lejka.project.dir", ".");
        BackendServer backend = new BackendServer(Path.of(dir, "stubs", "backend", "seed.json"));
        backend.server.start();
        System.setProperty("lejka.backend", backend.url());
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent to this phone (the SMS the user reads). */
    public synchronized String lastCode(String phone) {
        return sentCodes.get(phone);
    }

    /** The id of the payment order made last (wash, subscription or card binding), or null. */
    public synchronized String lastOrder() {
        JsonArray orders = list("orders");
        return orders.isEmpty() ? null : orders.get(orders.size() - 1).getAsJsonObject().get("orderId").getAsString();
    }

    /** The bank's answer for an order: paid. Its effects (wash, bonuses, subscription, card) apply now. */
    public synchronized void markPaid(String orderId) {
        Payments.settle(this, Payments.order(this, orderId), "PAID");
    }

    /** The bank's answer for an order: the money went back; nothing applies. */
    public synchronized void markRefunded(String orderId) {
        Payments.settle(this, Payments.order(this, orderId), "REFUND");
    }

    /** Makes an Instagram access token known, as the Instagram sign-in would give it. */
    public synchronized void instagramToken(String token, String instagramUserId) {
        instagramTokens.put(token, instagramUserId);
    }

    /** A new id for a state list: one more than the largest numeric id of that field. */
    public String newId(String list, String field) {
        long max = 0;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().matches("\\d{1,15}")) max = Math.max(max, o.get(field).getAsLong());
        }
        return String.valueOf(max + 1);
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), true, false, handler));
    }

    public void open(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), false, false, handler));
    }

    /** A route whose answer is sent as it is, with no envelope. */
    public void raw(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), false, true, handler));
    }

    synchronized String newCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        sentCodes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": " + code);
        return code;
    }

    public synchronized JsonObject issueTokens(String userId) {
        String access = token();
        String refresh = token();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JsonObject tokens = new JsonObject();
        tokens.add("accessToken", tokenObject(access));
        tokens.add("refreshToken", tokenObject(refresh));
        return tokens;
    }

    private static JsonObject tokenObject(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    private static String token() {
        byte[] bytes = new byte[18];
        RANDOM.nextBytes(bytes);
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String out;
        String type = "application/json; charset=utf-8";
        byte[] bytes = null;
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Call call = new Call(ex.getRequestMethod(), path, query, body);
            ex.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
            Route route = null;
            for (Route r : routes) {
                Matcher m = r.path.matcher(path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path);
                if (r.method.equals(call.method) && m.matches()) {
                    for (int i = 1; i <= m.groupCount(); i++) call.params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                    route = r;
                    break;
                }
            }
            if (route == null) throw new Failure(404, "notFound");
            synchronized (this) {
                String userId = accessTokens.get(call.headers.getOrDefault("x-auth-token", ""));
                if (userId != null) call.user = Users.byId(this, userId);
                if (route.signedIn && userId == null) throw new Failure(401, "unauthorized");
                Object result = route.handler.handle(call);
                if (route.raw) {
                    out = result instanceof String s ? s : result instanceof byte[] ? "" : GSON.toJson(result);
                    if (result instanceof byte[] png) {
                        bytes = png;
                        type = "image/png";
                    } else if (out.startsWith("<")) {
                        type = "text/html; charset=utf-8";
                    }
                } else {
                    JsonObject envelope = new JsonObject();
                    envelope.add("result", result == null ? JsonNull.INSTANCE : GSON.toJsonTree(result));
                    out = GSON.toJson(envelope);
                }
            }
        } catch (Failure f) {
            code = f.code;
            out = GSON.toJson(f.body);
        } catch (Exception e) {
            code = 500;
            JsonObject o = new JsonObject();
            o.addProperty("message", String.valueOf(e));
            out = GSON.toJson(o);
        }
        if (bytes == null) bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    public JsonArray list(String name) {
        return state.getAsJsonArray(name);
    }

    /** The first item of a state list whose field equals the value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** {"count": n, "items": [...]}, as the paged lists are answered. */
    public static JsonObject page(JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("count", items.size());
        o.add("items", items);
        return o;
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = start();
        System.out.println("backend stand-in at " + backend.url());
        Thread.currentThread().join();
    }
}
