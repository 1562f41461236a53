// Stand-in for the app's backend, which can't be had here: small helpers that build the JSON
// shapes the app's Gson entity classes read (envelope, maps, pages, seed access, dates).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

final class Json {
    private Json() {
    }

    /** An ordered map from key/value pairs: m("id", 1, "title", "x"). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static Map<String, Object> ok(Object data) {
        return m("status", "success", "message", "OK", "error_slug", "", "error", "", "data", data);
    }

    static Map<String, Object> error(String slug, String message) {
        return m("status", "error", "message", message, "error_slug", slug, "error", slug, "data", null);
    }

    static <T, R> List<R> map(List<T> in, Function<T, R> f) {
        List<R> out = new ArrayList<>(in.size());
        for (T t : in) out.add(f.apply(t));
        return out;
    }

    // ------------------------------------------------------------ paging

    record Page<T>(List<T> items, Map<String, Object> info) {
    }

    /** One page of `all` (pages start at 1) with the app's Pagination object. */
    static <T> Page<T> page(List<T> all, int page, int size, StandInServer.Req r) {
        int p = Math.max(1, page);
        int last = Math.max(1, (all.size() + size - 1) / size);
        int from = (int) Math.min(all.size(), (p - 1L) * size);
        List<T> items = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        Map<String, Object> info = m("count", items.size(), "current_page", p, "last_page", last,
                "next", p < last ? pageUrl(r, p + 1) : "", "prev", p > 1 ? pageUrl(r, Math.min(p - 1, last)) : "",
                "total_count", all.size());
        return new Page<>(items, info);
    }

    private static String pageUrl(StandInServer.Req r, int page) {
        StringBuilder sb = new StringBuilder(r.base).append(r.path).append("?");
        r.query.forEach((k, vs) -> {
            if (!k.equals("page")) for (String v : vs)
                sb.append(enc(k)).append('=').append(enc(v)).append('&');
        });
        return sb.append("page=").append(page).toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------ URLs and dates

    /** Seed pictures are paths like "media/x.png"; the app needs absolute URLs on this host. */
    static String url(StandInServer.Req r, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path == null ? "" : path;
        return r.base + (path.startsWith("/") ? path.substring(1) : path);
    }

    static String fmt(long seconds, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).withZone(Store.ZONE).format(Instant.ofEpochSecond(seconds));
    }

    // ------------------------------------------------------------ seed access

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        return out;
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) out.add(x.getAsString());
        return out;
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (s(o, "id").equals(id)) return o;
        return null;
    }
}
