// Stand-in for the app's backend, which can't be had here: challenges (seeded catalogue, joins,
// progress computed from the user's entries, comments), points and the scripted chatbot.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.server.StandInServer.Req;
import standin.server.Store.Join;
import standin.server.Store.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static standin.server.Json.i;
import static standin.server.Json.m;
import static standin.server.Json.s;
import static standin.server.StandInServer.fail;

/**
 * Serves the challenge, points and chatbot routes from the Store's seed JSON and each user's
 * state. Challenge progress is not stored: it is recomputed as the share of the challenge's days,
 * counted from the join day, on which the user logged the kind of entry named by type_id, and
 * finish then freezes it into finalPercentage. Joining, commenting and finishing at or above
 * min_percentage award points. The chatbot follows goto links between seed nodes and keeps the
 * last element of a node that has next as the pending prompt. chat maps the reply through next or
 * "*", repeats the prompt when nothing matches, and goes back to start when the script has ended.
 */
final class EngageApi {
    private final Store store;

    EngageApi(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.get("patient/challenge/new", true, this::newChallenges);
        s.get("patient/challenge/my-challenges", true, this::myChallenges);
        s.get("patient/challenge/{challenge_id}", true, this::details);
        s.get("patient/challenge/join/{challenge_id}", true, this::join);
        s.get("patient/challenge/finish/{challenge_id}", true, this::finish);
        s.post("patient/challenge/add-comment/{challenge_id}", true, this::comment);
        s.get("points-details", true, this::points);
        s.post("chatbot", true, this::chat);
        s.get("chatbot/history", true, this::history);
    }

    // ------------------------------------------------------------ challenges

    private JsonObject challenge(Req r) {
        JsonObject c = Json.byId(Json.objs(store.seed, "challenges"), r.v("challenge_id"));
        if (c == null) throw fail("not_found", "There is no challenge " + r.v("challenge_id") + ".");
        return c;
    }

    private static Join current(User u, int challengeId) {
        for (Join j : u.joins) if (j.challengeId == challengeId && j.finishedAt == 0) return j;
        return null;
    }

    /** Days since joining, counting the join day, capped at the challenge's length. */
    private static int elapsed(JsonObject c, Join j) {
        long end = j.finishedAt > 0 ? j.finishedAt : Store.now();
        int days = (int) ((Store.dayStart(end) - Store.dayStart(j.joinedAt)) / Store.DAY) + 1;
        return Math.min(i(c, "days"), days);
    }

    /** Share of the challenge's days on which the user logged what the challenge is about. */
    private static int percentage(User u, JsonObject c, Join j) {
        if (j.finalPercentage != null) return j.finalPercentage;
        int active = 0;
        long first = Store.dayStart(j.joinedAt);
        for (int d = 0; d < elapsed(c, j); d++) {
            long from = first + d * Store.DAY, to = from + Store.DAY;
            if (loggedOn(u, i(c, "type_id"), from, to)) active++;
        }
        return active * 100 / Math.max(1, i(c, "days"));
    }

    /** type_id: 1 glucose, 2 meals, 3 activity or weight, 4 drug doses, 5 blood pressure, else anything. */
    private static boolean loggedOn(User u, int type, long from, long to) {
        boolean g = u.glucose.stream().anyMatch(x -> x.date >= from && x.date < to);
        boolean meal = u.meals.stream().anyMatch(x -> x.date >= from && x.date < to);
        boolean w = u.weights.stream().anyMatch(x -> x.date >= from && x.date < to);
        boolean dose = u.doses.stream().anyMatch(x -> x.date >= from && x.date < to && x.status != 3);
        boolean bp = u.pressures.stream().anyMatch(x -> x.date >= from && x.date < to);
        return switch (type) {
            case 1 -> g;
            case 2 -> meal;
            case 3 -> w;
            case 4 -> dose;
            case 5 -> bp;
            default -> g || meal || w || dose || bp;
        };
    }

    private Object newChallenges(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject c : Json.objs(store.seed, "challenges")) {
            if (current(r.user(), i(c, "id")) != null) continue;
            list.add(m("active", s(c, "active"), "description", s(c, "description"), "id", i(c, "id"), "is_active", 1,
                    "min_percentage", i(c, "min_percentage"), "photo", Json.url(r, s(c, "photo")), "title", s(c, "title"),
                    "type", s(c, "type"), "type_id", i(c, "type_id"), "days", i(c, "days")));
        }
        return m("list", list);
    }

    private Object myChallenges(Req r) {
        User u = r.user();
        List<Object> current = new ArrayList<>(), finished = new ArrayList<>();
        for (Join j : u.joins) {
            JsonObject c = Json.byId(Json.objs(store.seed, "challenges"), String.valueOf(j.challengeId));
            Map<String, Object> item = m("challenge_id", j.challengeId, "challenge_name", s(c, "title"), "days", i(c, "days"),
                    "join_at", Json.fmt(j.joinedAt, "yyyy-MM-dd"), "photo", Json.url(r, s(c, "photo")),
                    "percentage", percentage(u, c, j), "status", j.status);
            (j.finishedAt == 0 ? current : finished).add(0, item);
        }
        return m("finished_challenges", finished, "current_challenges", current, "main_info", store.mainInfo(u));
    }

    private Object details(Req r) {
        User u = r.user();
        JsonObject c = challenge(r);
        int id = i(c, "id"), days = i(c, "days");
        Join j = current(u, id);
        Map<String, Object> state;
        if (j == null) {
            state = m("total_days", days, "current_day", 0, "date_to", Json.fmt(Store.now() + days * Store.DAY, "yyyy-MM-dd"),
                    "days_left", days, "percentage", 0);
        } else {
            int el = elapsed(c, j);
            state = m("total_days", days, "current_day", el,
                    "date_to", Json.fmt(Store.dayStart(j.joinedAt) + days * Store.DAY - 1, "yyyy-MM-dd"),
                    "days_left", days - el, "percentage", percentage(u, c, j));
        }
        List<Object> comments = new ArrayList<>();
        for (Store.Comment k : store.challengeComments.getOrDefault(id, List.of())) {
            User by = store.users.get(k.userId());
            comments.add(0, m("comment", k.text(), "date", Json.fmt(k.date(), "yyyy-MM-dd HH:mm"), "id", k.id(),
                    "name", by.fullName(), "photo", ""));
        }
        List<Object> users = new ArrayList<>();
        for (User other : store.users.values()) {
            Join oj = current(other, id);
            if (oj != null) users.add(m("id", other.id, "name", other.fullName(), "percentage", percentage(other, c, oj), "photo", ""));
        }
        Map<String, Object> info = m("description", s(c, "description"), "is_join", j == null ? 0 : 1,
                "photo", Json.url(r, s(c, "photo")), "title", s(c, "title"), "type", s(c, "type"));
        return m("comments", comments, "info", info, "state", state, "reward", Json.url(r, s(c, "reward")), "users", users);
    }

    private Object join(Req r) {
        JsonObject c = challenge(r);
        User u = r.user();
        if (current(u, i(c, "id")) != null) throw fail("already_joined", "You are already in this challenge.");
        Join j = new Join();
        j.challengeId = i(c, "id");
        j.joinedAt = Store.now();
        u.joins.add(j);
        store.award(u, 5, 10);
        return null;
    }

    private Object finish(Req r) {
        JsonObject c = challenge(r);
        User u = r.user();
        Join j = current(u, i(c, "id"));
        if (j == null) throw fail("not_joined", "You are not in this challenge.");
        j.finishedAt = Store.now();
        j.finalPercentage = percentage(u, c, j);
        j.status = j.finalPercentage >= i(c, "min_percentage") ? 1 : 2;
        if (j.status == 1) store.award(u, 5, 20);
        return null;
    }

    private Object comment(Req r) {
        JsonObject c = challenge(r);
        String text = r.need(r.form, "comment").trim();
        if (text.isEmpty()) throw fail("missing_field", "Please write a comment.");
        store.challengeComments.computeIfAbsent(i(c, "id"), k -> new ArrayList<>())
                .add(new Store.Comment(store.newId(), r.user().id, text, Store.now()));
        store.award(r.user(), 5, 1);
        return null;
    }

    // ------------------------------------------------------------ points

    static Map<String, Object> homePoints(Store store, User u) {
        Join latest = null;
        int count = 0;
        for (Join j : u.joins) {
            if (j.finishedAt != 0) continue;
            count++;
            if (latest == null || j.joinedAt >= latest.joinedAt) latest = j;
        }
        JsonObject c = latest == null ? null : Json.byId(Json.objs(store.seed, "challenges"), String.valueOf(latest.challengeId));
        Map<String, Object> out = m("count_challenges", count, "current_challenge_from", c == null ? 0 : elapsed(c, latest),
                "current_challenge_to", c == null ? 0 : i(c, "days"));
        out.putAll(store.mainInfo(u));
        return out;
    }

    private Object points(Req r) {
        List<Object> list = Json.map(r.user().pointLog, p -> m("date", Json.fmt(p.date(), "yyyy-MM-dd HH:mm"),
                "point_for", p.pointFor(), "points", "+" + p.points(), "total_points", p.total()));
        return m("details", store.mainInfo(r.user()), "list", list);
    }

    // ------------------------------------------------------------ chatbot

    private JsonObject script() {
        return store.seed.getAsJsonObject("chatbot");
    }

    private JsonObject node(String name) {
        JsonObject n = script().getAsJsonObject("nodes").getAsJsonObject(name);
        if (n == null) throw new IllegalStateException("seed.json: chatbot node '" + name + "' is missing");
        return n;
    }

    private Map<String, Object> element(String kind, String sender, String value, List<Object> list, String explanation) {
        return m("element", kind, "element_id", sender.charAt(0) + String.valueOf(store.newId()), "action", List.of(),
                "source", sender, "time", Store.now(), "value", value, "list", list, "explanation", explanation);
    }

    private static Map<String, Object> card(Req r, String id, String title, String image, String description, List<Object> buttons) {
        return m("id", id, "title", title, "image", Json.url(r, image), "description", description, "buttons", buttons);
    }

    private static List<Object> buttons(JsonObject o, String key) {
        return Json.map(Json.objs(o, key), b -> m("id", s(b, "id"), "title", s(b, "title")));
    }

    /** Turns one scripted element into the app's Element shape; "link" is sent as text the app can show. */
    private Map<String, Object> fromScript(Req r, JsonObject e, String said) {
        String kind = s(e, "element"), value = s(e, "value").replace("{value}", said);
        List<Object> list = new ArrayList<>();
        switch (kind) {
            case "text_with_buttons" -> list.add(card(r, "t" + store.newId(), value, "", "", buttons(e, "buttons")));
            case "quick_reply" -> list.addAll(Json.map(Json.objs(e, "options"), o -> card(r, s(o, "id"), s(o, "title"), "", "", List.of())));
            case "gallery" -> list.addAll(Json.map(Json.objs(e, "cards"), o ->
                    card(r, s(o, "id"), s(o, "title"), s(o, "image"), s(o, "description"), buttons(o, "buttons"))));
            case "link" -> {
                kind = "text";
                value = value + "\n" + Json.url(r, s(e, "url"));
            }
            case "text", "typing", "input_text" -> {
            }
            default -> throw new IllegalStateException("seed.json: unknown chatbot element '" + kind + "'");
        }
        return element(kind, "bot", value, list, "");
    }

    /** Says a node (following "goto" links); the last element of a node that waits for an answer becomes the pending prompt. */
    private List<Object> emit(Req r, User u, String name, String said) {
        List<Object> out = new ArrayList<>();
        while (name != null) {
            JsonObject n = node(name);
            List<JsonObject> say = Json.objs(n, "say");
            for (int k = 0; k < say.size(); k++) {
                Map<String, Object> e = fromScript(r, say.get(k), said);
                out.add(e);
                if (k == say.size() - 1 && n.has("next")) u.chatPending = e;
                else u.chat.add(e);
            }
            u.chatNode = name;
            name = n.has("next") || !n.has("goto") ? null : s(n, "goto");
        }
        return out;
    }

    private void start(Req r, User u) {
        if (u.chatNode == null) emit(r, u, s(script(), "start"), "");
    }

    @SuppressWarnings("unchecked")
    private Object chat(Req r) {
        User u = r.user();
        r.need(r.form, "element_id");
        String value = r.need(r.form, "value").trim();
        start(r, u);
        JsonObject next = node(u.chatNode).getAsJsonObject("next");
        Map<String, Object> pending = u.chatPending;
        String shown = value;
        if (pending != null) {
            for (Object o : (List<?>) pending.get("list")) {
                Map<?, ?> card = (Map<?, ?>) o;
                if (value.equals(card.get("id"))) shown = (String) card.get("title");
                for (Object b : (List<?>) card.get("buttons"))
                    if (value.equals(((Map<?, ?>) b).get("id"))) shown = (String) ((Map<?, ?>) b).get("title");
            }
            u.chat.add(pending);
            u.chatPending = null;
        }
        u.chat.add(element("text", "user", shown, List.of(), ""));
        if (next == null || pending == null) return m("list", emit(r, u, s(script(), "start"), value)); // the script ended: start again
        JsonElement target = next.has(value) ? next.get(value) : next.get("*");
        if (target == null) {
            // Not understood: ask the same question again with an explanation.
            Map<String, Object> again = element((String) pending.get("element"), "bot", (String) pending.get("value"),
                    (List<Object>) pending.get("list"), s(script(), "not_understood"));
            u.chatPending = again;
            return m("list", List.of(again));
        }
        return m("list", emit(r, u, target.getAsString(), value));
    }

    private Object history(Req r) {
        User u = r.user();
        start(r, u);
        List<Object> newestFirst = new ArrayList<>(u.chat);
        Collections.reverse(newestFirst);
        Json.Page<Object> p = Json.page(newestFirst, r.qInt("page", 1), StandInServer.PAGE_SIZE, r);
        return m("element", p.items(), "current", u.chatPending == null ? List.of() : List.of(u.chatPending),
                "pagination", p.info());
    }
}
