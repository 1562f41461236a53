// Stand-in for the app's backend, which can't be had here: HTTP, routing, request parsing and the
// JSON envelope. State lives in Store; the route groups are in the *Api classes.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int PAGE_SIZE = 10;
    /** A 1x1 grey PNG, served for seed pictures that have no file behind them. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mM8/w8AAgMBgKvgSScAAAAASUVORK5CYII=");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.pool = Executors.newFixedThreadPool(4);
        new AccountApi(store).register(this);
        new HealthApi(store).register(this);
        new DrugApi(store).register(this);
        new EngageApi(store).register(this);
        new ContentApi(store).register(this);
        new CareApi(store).register(this);
        get("_standin/code", false, r -> {
            String to = r.need(r.query, "to");
            return Json.m("to", to, "code", store.lastCode(to));
        });
        // Literal segments win over {placeholders}: blog/list before blog/{id}, and so on.
        routes.sort(Comparator.comparingInt(rt -> rt.placeholders));
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer server = new StandInServer(http, new Store());
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last sign-up or reset code made for this email or phone, or null. */
    public String lastCode(String emailOrPhone) {
        synchronized (store) {
            return store.lastCode(emailOrPhone);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = start(port);
        System.out.println("Stand-in server listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, String[] segments, int placeholders, boolean auth, Handler handler) {
    }

    void get(String path, boolean auth, Handler h) {
        add("GET", path, auth, h);
    }

    void post(String path, boolean auth, Handler h) {
        add("POST", path, auth, h);
    }

    private void add(String method, String path, boolean auth, Handler h) {
        String[] seg = path.split("/");
        int ph = 0;
        for (String s : seg) if (s.startsWith("{")) ph++;
        routes.add(new Route(method, seg, ph, auth, h));
    }

    private static Map<String, String> match(Route rt, String[] seg) {
        if (rt.segments.length != seg.length) return null;
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < seg.length; i++) {
            String want = rt.segments[i];
            if (want.startsWith("{")) vars.put(want.substring(1, want.length() - 1), seg[i]);
            else if (!want.equals(seg[i])) return null;
        }
        return vars;
    }

    private void handle(HttpExchange ex) {
        try (ex) {
            String method = ex.getRequestMethod().toUpperCase();
            // A request line like //patient/x would otherwise parse as an authority; the path is
            // decoded, so /e-learning/%7Bid%7D arrives as e-learning/{id}.
            URI uri = ex.getRequestURI();
            String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "")
                    + (uri.getRawPath() == null ? "" : uri.getRawPath());
            String path = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8)
                    .replaceAll("/+", "/").replaceAll("^/|/$", "");
            String[] seg = path.split("/");
            if (method.equals("GET") && seg.length == 2 && seg[0].equals("media")) {
                byte[] bytes;
                synchronized (store) {
                    bytes = store.media.getOrDefault(seg[1], PLACEHOLDER_PNG);
                }
                send(ex, 200, bytes == PLACEHOLDER_PNG || seg[1].endsWith(".png") ? "image/png" : "image/jpeg", bytes);
                return;
            }
            Route route = null;
            Map<String, String> vars = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                Map<String, String> v = match(rt, seg);
                if (v == null) continue;
                pathKnown = true;
                if (rt.method.equals(method)) {
                    route = rt;
                    vars = v;
                    break;
                }
            }
            if (route == null) {
                int code = pathKnown ? 405 : 404;
                sendJson(ex, code, Json.error(pathKnown ? "method_not_allowed" : "not_found",
                        "No route for " + method + " /" + path));
                return;
            }
            Req r = new Req(ex, path, vars);
            Map<String, Object> body;
            synchronized (store) {
                String token = r.token();
                r.user = token.isEmpty() ? null : store.userByToken(token);
                if (route.auth && r.user == null) {
                    body = Json.error("unauthorized", "Please sign in again: this session is not known.");
                } else {
                    try {
                        body = Json.ok(route.handler.handle(r));
                    } catch (Fail f) {
                        body = Json.error(f.slug, f.getMessage());
                    }
                }
            }
            sendJson(ex, 200, body);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendJson(ex, 500, Json.error("server_error", String.valueOf(e)));
            } catch (IOException ignored) {
                // the client has gone
            }
        }
    }

    private static void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- errors

    /** A business error: sent as HTTP 200 with status "error" and the slug in error and error_slug. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String slug;

        Fail(String slug, String message) {
            super(message, null, false, false);
            this.slug = slug;
        }
    }

    static Fail fail(String slug, String message) {
        return new Fail(slug, message);
    }

    // ---------------------------------------------------------------- requests

    /** One uploaded file part. */
    record Upload(String filename, byte[] bytes) {
    }

    /** A parsed request: path variables, query, form or multipart fields, files and the user. */
    static final class Req {
        final String path;
        final Map<String, String> vars;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        final String base;
        private final String authorization;
        Store.User user;

        Req(HttpExchange ex, String path, Map<String, String> vars) throws IOException {
            this.path = path;
            this.vars = vars;
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host) + "/";
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            this.authorization = auth == null ? "" : auth.replaceFirst("(?i)^bearer\\s+", "").trim();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (type.startsWith("multipart/form-data")) parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            else if (type.startsWith("application/x-www-form-urlencoded"))
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
            // Anything else (including the app's Content-Type: application/json on GETs) has no fields.
        }

        String token() {
            return authorization;
        }

        Store.User user() {
            return user;
        }

        // --- field access: q* reads the query string, f* the form, v* the path

        String q(String name) {
            return first(query, name);
        }

        String f(String name) {
            return first(form, name);
        }

        String v(String name) {
            return vars.get(name);
        }

        /** Every value of a list field, whether sent as name[] or name. */
        List<String> fList(String name) {
            List<String> out = new ArrayList<>(form.getOrDefault(name + "[]", List.of()));
            out.addAll(form.getOrDefault(name, List.of()));
            return out;
        }

        String need(Map<String, List<String>> from, String name) {
            String s = first(from, name);
            if (s == null) throw fail("missing_field", "The field '" + name + "' is required.");
            return s;
        }

        int fInt(String name) {
            return toInt(name, need(form, name));
        }

        Integer fIntOrNull(String name) {
            String s = f(name);
            return s == null || s.isBlank() ? null : toInt(name, s);
        }

        long fLong(String name) {
            return toLong(name, need(form, name));
        }

        double fDouble(String name) {
            String s = need(form, name);
            try {
                return Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                throw fail("invalid_field", "The field '" + name + "' must be a number.");
            }
        }

        int qInt(String name, int def) {
            String s = q(name);
            return s == null || s.isBlank() ? def : toInt(name, s);
        }

        int vInt(String name) {
            return toInt(name, v(name));
        }

        static int toInt(String name, String s) {
            long l = toLong(name, s);
            if (l != (int) l) throw fail("invalid_field", "The field '" + name + "' is out of range.");
            return (int) l;
        }

        static long toLong(String name, String s) {
            try {
                return Long.parseLong(s.trim());
            } catch (NumberFormatException | NullPointerException e) {
                throw fail("invalid_field", "The field '" + name + "' must be a whole number.");
            }
        }

        private static String first(Map<String, List<String>> m, String name) {
            List<String> l = m.get(name);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        private static void parseUrlEncoded(String s, Map<String, List<String>> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /**
         * Retrofit's Gson converter writes each non-file part as JSON, so strings arrive quoted
         * ("rice") and numbers bare (6.5); both are unwrapped to plain text here.
         */
        private void parseMultipart(byte[] body, String contentType) {
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) throw fail("invalid_request", "Multipart body without a boundary.");
            String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
            String[] parts = all.split("--" + java.util.regex.Pattern.quote(boundary));
            for (String part : parts) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = headerParam(head, "name");
                if (name == null) continue;
                String filename = headerParam(head, "filename");
                byte[] raw = content.getBytes(StandardCharsets.ISO_8859_1);
                if (filename != null) {
                    if (raw.length > 0) files.put(name, new Upload(filename, raw));
                } else {
                    form.computeIfAbsent(name, x -> new ArrayList<>()).add(unJson(new String(raw, StandardCharsets.UTF_8)));
                }
            }
        }

        private static String headerParam(String head, String key) {
            var m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static String unJson(String s) {
            try {
                JsonElement e = JsonParser.parseString(s);
                if (e.isJsonPrimitive()) return e.getAsString();
            } catch (RuntimeException ignored) {
                // not JSON: keep the text as sent
            }
            return s.trim();
        }
    }
}
