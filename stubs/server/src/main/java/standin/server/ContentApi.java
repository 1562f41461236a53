// Stand-in for the app's backend, which can't be had here: the seeded reading content (daily
// tips, blogs and videos, nutrition tips, the food programme, e-learning lessons and quizzes),
// served, searched and paged from seed.json, plus each user's lesson progress.
package standin.server;

import com.google.gson.JsonObject;
import standin.server.StandInServer.Req;
import standin.server.Store.Progress;
import standin.server.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.Json.i;
import static standin.server.Json.m;
import static standin.server.Json.objs;
import static standin.server.Json.s;
import static standin.server.StandInServer.fail;

final class ContentApi {
    private final Store store;

    ContentApi(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.get("daily-tips", false, this::dailyTips);
        s.get("blog", false, this::blogHome);
        s.get("blog/list", false, this::blogList);
        s.get("blog/{id}", false, this::blog);
        s.get("patient/tips-advices", true, this::nutritionTips);
        s.get("patient/food-program", true, this::foodProgram);
        s.get("e-learning", true, this::lessons);
        s.get("e-learning/{id}", true, this::lesson);
        // The app posts to the literal e-learning/%7Bid%7D and sends the lesson id in the form.
        s.post("e-learning/{id}", true, this::progress);
    }

    // ------------------------------------------------------------ tips

    /** All tips, today's first; the order turns by one every day. */
    private Object dailyTips(Req r) {
        List<JsonObject> tips = objs(store.seed, "daily_tips");
        long today = Store.dayStart(Store.now());
        List<Object> list = new ArrayList<>();
        for (int k = 0; k < tips.size(); k++) {
            JsonObject t = tips.get((int) ((today / Store.DAY + k) % tips.size()));
            list.add(m("background_color", s(t, "background_color"), "content", s(t, "content"), "id", i(t, "id"),
                    "photo", Json.url(r, s(t, "photo")), "published_at", (int) (today - k * Store.DAY), "type", s(t, "type")));
        }
        return m("list", list);
    }

    private Object nutritionTips(Req r) {
        Json.Page<JsonObject> p = Json.page(objs(store.seed, "nutrition_tips"), r.qInt("page", 1), StandInServer.PAGE_SIZE, r);
        return m("list", Json.map(p.items(), t -> m("content", s(t, "content"), "do_does", i(t, "do_does"))),
                "pagination", p.info());
    }

    // ------------------------------------------------------------ blogs

    private Map<String, Object> blogItem(Req r, JsonObject b) {
        JsonObject cat = Json.byId(objs(store.seed, "blog_categories"), s(b, "category_id"));
        JsonObject sec = Json.byId(objs(store.seed, "blog_sections"), s(cat, "section_id"));
        return m("category", s(cat, "title"), "id", i(b, "id"), "photo", Json.url(r, s(b, "photo")), "section", s(sec, "title"),
                "short_description", s(b, "short_description"), "title", s(b, "title"), "category_id", s(cat, "id"),
                "section_id", s(sec, "id"), "views", store.blogViews.get(i(b, "id")));
    }

    /** Seed blogs, newest (highest id) first. */
    private List<JsonObject> blogs() {
        List<JsonObject> all = objs(store.seed, "blogs");
        all.sort(Comparator.comparingInt((JsonObject b) -> i(b, "id")).reversed());
        return all;
    }

    private Object blogHome(Req r) {
        List<Object> sections = new ArrayList<>();
        for (JsonObject sec : objs(store.seed, "blog_sections")) {
            List<Object> items = new ArrayList<>();
            for (JsonObject b : blogs())
                if (items.size() < 5 && s(Json.byId(objs(store.seed, "blog_categories"), s(b, "category_id")), "section_id").equals(s(sec, "id")))
                    items.add(blogItem(r, b));
            sections.add(m("section", s(sec, "title"), "blogs", items));
        }
        List<Object> videos = Json.map(objs(store.seed, "videos"), v -> m("id", i(v, "id"), "link", s(v, "link"),
                "title", s(v, "title"), "views", i(v, "views")));
        return m("list", sections, "videos", videos);
    }

    /** category_id and section_id filter when given (blank or 0 = any); search matches title and summary. */
    private Object blogList(Req r) {
        String cat = nz(r.q("category_id")), sec = nz(r.q("section_id"));
        String search = nz(r.q("search")).toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject b : blogs()) {
            JsonObject c = Json.byId(objs(store.seed, "blog_categories"), s(b, "category_id"));
            if (!any(cat) && !cat.equals(s(c, "id"))) continue;
            if (!any(sec) && !sec.equals(s(c, "section_id"))) continue;
            String text = (s(b, "title") + " " + s(b, "short_description")).toLowerCase(Locale.ROOT);
            if (!search.isBlank() && !text.contains(search)) continue;
            hits.add(b);
        }
        Json.Page<JsonObject> p = Json.page(hits, r.qInt("page", 1), StandInServer.PAGE_SIZE, r);
        return m("list", Json.map(p.items(), b -> blogItem(r, b)), "pagination", p.info());
    }

    private static boolean any(String filter) {
        return filter.isBlank() || filter.equals("0");
    }

    private Object blog(Req r) {
        JsonObject b = Json.byId(objs(store.seed, "blogs"), r.v("id"));
        if (b == null) throw fail("not_found", "There is no article " + r.v("id") + ".");
        store.blogViews.merge(i(b, "id"), 1, Integer::sum);
        Map<String, Object> out = blogItem(r, b);
        out.put("description", s(b, "description"));
        out.put("share_url", r.base + "blog/" + i(b, "id"));
        return out;
    }

    // ------------------------------------------------------------ food programme

    /** `day` counts from the first day of the programme (week 2 holds days 8..14). */
    private Object foodProgram(Req r) {
        User u = r.user();
        JsonObject diet = store.seed.getAsJsonObject("diet");
        int weeks = i(diet, "weeks");
        long start = Store.dayStart(u.createdAt);
        int today = (int) ((Store.dayStart(Store.now()) - start) / Store.DAY) + 1;
        Integer week = r.q("week") == null ? null : r.qInt("week", 1), day = r.q("day") == null ? null : r.qInt("day", 1);
        if (day == null) day = week == null ? Math.min(today, weeks * 7) : (week - 1) * 7 + 1;
        if (day < 1 || day > weeks * 7) throw fail("invalid_field", "The programme has days 1 to " + weeks * 7 + ".");
        week = (day - 1) / 7 + 1;
        List<JsonObject> plans = objs(diet, "days");
        JsonObject plan = plans.get((day - 1) % plans.size());
        List<Integer> days = new ArrayList<>();
        for (int d = (week - 1) * 7 + 1; d <= week * 7; d++) days.add(d);
        long from = start + (week - 1) * 7 * Store.DAY;
        Map<String, Object> current = m("date_from", from, "date_to", from + 6 * Store.DAY, "day", day, "week", "Week " + week,
                "week_last", weeks, "week_number", week);
        return m("coach_info", coach(store, r), "current", current, "days", days,
                "meals", Json.map(objs(plan, "meals"), x -> m("content", s(x, "content"), "slug", s(x, "slug"))));
    }

    static Map<String, Object> coach(Store store, Req r) {
        JsonObject c = store.seed.getAsJsonObject("coach");
        return m("coach_name", s(c, "coach_name"), "coach_photo", Json.url(r, s(c, "coach_photo")), "whatsapp", s(c, "whatsapp"));
    }

    // ------------------------------------------------------------ e-learning

    private JsonObject lessonSeed(String id) {
        JsonObject l = Json.byId(objs(store.seed, "lessons"), id);
        if (l == null) throw fail("not_found", "There is no lesson " + id + ".");
        return l;
    }

    /** A lesson opens when the seed says so or when the lesson before it is finished. */
    private boolean open(User u, JsonObject lesson) {
        if (Json.b(lesson, "open")) return true;
        List<JsonObject> all = objs(store.seed, "lessons");
        for (int k = 1; k < all.size(); k++) {
            if (i(all.get(k), "id") != i(lesson, "id")) continue;
            Progress p = u.lessons.get(i(all.get(k - 1), "id"));
            return p != null && p.done;
        }
        return false;
    }

    private Object lessons(Req r) {
        return m("list", Json.map(objs(store.seed, "lessons"), l -> m("id", i(l, "id"),
                "status", open(r.user(), l) ? "open" : "closed", "sub_title", s(l, "sub_title"), "title", s(l, "title"))));
    }

    private JsonObject openLesson(Req r, String id) {
        JsonObject l = lessonSeed(id);
        if (!open(r.user(), l)) throw fail("lesson_closed", "Finish the lesson before this one first.");
        return l;
    }

    private Object lesson(Req r) {
        JsonObject l = openLesson(r, r.v("id"));
        List<Object> pages = Json.map(objs(l, "pages"), p -> m("id", i(p, "id"), "type", s(p, "type"),
                "main_title", s(p, "main_title"), "sub_title", s(p, "sub_title"), "video_source", s(p, "video_source"),
                "content", s(p, "content"), "photo", Json.url(r, s(p, "photo"))));
        List<Object> quiz = Json.map(objs(l, "quiz"), q -> m("id", i(q, "id"), "main_title", s(q, "main_title"),
                "sub_title", s(q, "sub_title"), "question", s(q, "question"),
                "answers", Json.map(objs(q, "answers"), a -> m("answer", s(a, "answer"), "type", s(a, "type"))),
                "explanation_answer", s(q, "explanation_answer")));
        Progress p = r.user().lessons.getOrDefault(i(l, "id"), new Progress());
        return m("list", pages, "quiz", quiz, "progress", m("current", p.current, "quiz_current", p.quizCurrent));
    }

    private Object progress(Req r) {
        String id = r.f("id") != null ? r.f("id") : r.v("id");
        JsonObject l = openLesson(r, id);
        int reached = r.fInt("progress");
        boolean quiz = r.need(r.form, "section").equals("quiz");
        List<JsonObject> items = objs(l, quiz ? "quiz" : "pages");
        if (Json.byId(items, String.valueOf(reached)) == null)
            throw fail("invalid_field", "Lesson " + id + " has no " + (quiz ? "quiz" : "page") + " " + reached + ".");
        Progress p = r.user().lessons.computeIfAbsent(i(l, "id"), k -> new Progress());
        List<JsonObject> pages = objs(l, "pages"), quizzes = objs(l, "quiz");
        if (quiz) {
            p.quizCurrent = reached;
            p.current = pages.isEmpty() ? 0 : i(pages.get(pages.size() - 1), "id");
        } else {
            p.current = reached;
        }
        List<JsonObject> lastOf = quizzes.isEmpty() ? pages : quizzes;
        if (quiz == !quizzes.isEmpty() && reached == i(lastOf.get(lastOf.size() - 1), "id")) p.done = true;
        return null;
    }

    private static String nz(String s) {
        return s == null ? "" : s.trim();
    }
}
