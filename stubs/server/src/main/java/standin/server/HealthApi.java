// Stand-in for the app's backend, which can't be had here: glucose, meals, weight and fitness,
// blood pressure, checkups, the glucose "daily page" and the home dashboard, all computed from
// the entries the app sent.
package standin.server;

import standin.server.StandInServer.Req;
import standin.server.Store.Bp;
import standin.server.Store.Checkup;
import standin.server.Store.Glucose;
import standin.server.Store.Meal;
import standin.server.Store.User;
import standin.server.Store.Weight;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToLongFunction;

import static standin.server.Json.m;
import static standin.server.StandInServer.fail;

final class HealthApi {
    static final String GREEN = "#4CAF50", YELLOW = "#FFC107", ORANGE = "#FF9800", RED = "#F44336", BLUE = "#2196F3", GRAY = "#9E9E9E";
    private static final String[] MEAL_TYPES = {"Breakfast", "Lunch", "Dinner", "Snack"};
    private static final String[] LAST_MEAL = {"Fasting", "After meal", "Random"};
    private static final String[] MOODS = {"Normal", "Good", "Bad"};
    private static final String[] LAB_NAMES = {"Lipid profile", "Liver function", "Kidney function", "Retinal exam"};
    /** BMI band edges and names; weight_line turns them into kg for the user's height. */
    private static final double[] BMI_EDGES = {15, 18.5, 25, 30, 35, 40, 45};
    private static final String[] BMI_NAMES = {"Underweight", "Normal", "Overweight", "Obese I", "Obese II", "Obese III"};
    private static final String[] BMI_HEX = {YELLOW, GREEN, ORANGE, "#FF5722", RED, "#B71C1C"};

    private final Store store;

    HealthApi(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.get("home", true, this::home);
        s.post("patient/glucose-measurement/add", true, this::addGlucose);
        s.get("patient/glucose-measurement/list", true, this::glucoseList);
        s.get("patient/glucose-measurement/{id}", true, this::dailyPage);
        s.get("patient/glucose-measurement/{id}/delete", true, this::deleteGlucose);
        s.post("patient/meal/add", true, this::addMeal);
        s.get("patient/meal/list", true, this::mealList);
        s.get("patient/meal/{id}", true, this::mealDetails);
        s.post("patient/weight/add", true, this::addWeight);
        s.post("patient/weight/add-fit", true, this::addFit);
        s.get("patient/weight/list", true, this::weightList);
        s.post("patient/checkup/add-blood-pressure", true, this::addPressure);
        s.post("patient/checkup/add", true, this::addCheckup);
        s.get("patient/checkup/list", true, this::checkupList);
    }

    static <T> List<T> newestFirst(List<T> in, long since, ToLongFunction<T> date) {
        List<T> out = new ArrayList<>();
        for (T t : in) if (date.applyAsLong(t) >= since) out.add(t);
        out.sort(Comparator.comparingLong(date).reversed());
        return out;
    }

    static String name(String[] names, int id) {
        return id >= 1 && id <= names.length ? names[id - 1] : "Other";
    }

    private static void range(String field, double v, double min, double max) {
        if (v < min || v > max) throw fail("invalid_field", "The field '" + field + "' must be between " + min + " and " + max + ".");
    }

    private static long dateOrNow(long seconds) {
        return seconds > 0 ? seconds : Store.now();
    }

    // ------------------------------------------------------------ glucose

    /** How a reading compares with the target for its meal context (mg/dL). */
    record Level(String color, String hex, String state, int status, String title, String message) {
    }

    static Level classify(Glucose g) {
        int v = g.mgdl();
        int high = switch (g.lastMeal) {
            case 1 -> 130;
            case 2 -> 180;
            default -> 200;
        };
        String ctx = name(LAST_MEAL, g.lastMeal).toLowerCase(Locale.ROOT);
        if (v < 70) return new Level("yellow", YELLOW, "Low", 3, "Your reading is low",
                v + " mg/dL is below 70 mg/dL. Take some fast sugar and measure again in 15 minutes.");
        if (v > high) return new Level("red", RED, "High", 2, "Your reading is high",
                v + " mg/dL is above the " + high + " mg/dL target for " + ctx + " readings.");
        return new Level("green", GREEN, "Normal", 1, "Well done!",
                v + " mg/dL is within the 70-" + high + " mg/dL target for " + ctx + " readings.");
    }

    private Object addGlucose(Req r) {
        Glucose g = new Glucose();
        g.amount = r.fInt("amount");
        g.unit = r.fInt("measurement_unit_id");
        g.lastMeal = r.fInt("last_meal_type_id");
        g.mood = r.fInt("patient_psychological_state");
        range("measurement_unit_id", g.unit, 1, 2);
        range("last_meal_type_id", g.lastMeal, 1, 3);
        range("patient_psychological_state", g.mood, 1, 3);
        range("amount", g.mgdl(), 10, 900);
        g.date = dateOrNow(r.fLong("measurement_date"));
        g.id = store.newId();
        User u = r.user();
        u.glucose.add(g);
        store.award(u, 2, 5);
        Level l = classify(g);
        store.notify(u, "daily_page", "Your daily page", "See your reading of " + Json.fmt(g.date, "dd MMM HH:mm")
                + " next to your meals, drugs and activity of that day.", 1, g.id, null);
        return m("color_hex", l.hex, "face_id", l.status == 1 ? 2 : 1, "message", l.message, "title", l.title);
    }

    private Object glucoseList(Req r) {
        String sort = r.q("sort") == null ? "" : r.q("sort");
        List<Glucose> all = newestFirst(r.user().glucose, Store.windowStart(sort), g -> g.date);
        Json.Page<Glucose> page = Json.page(all, r.qInt("page", 1), StandInServer.PAGE_SIZE, r);
        List<Object> chart = new ArrayList<>(), list = new ArrayList<>();
        for (Glucose g : page.items()) {
            Level l = classify(g);
            chart.add(m("sort", sort, "id", g.id, "amount", g.amount, "color", l.color, "hex", l.hex));
            list.add(m("sort", sort, "id", g.id, "amount", g.amount, "color", l.color, "hex", l.hex,
                    "measurement_date", g.date, "state", l.state, "unit", g.unit == 2 ? "mmol/L" : "mg/dL"));
        }
        return m("average", averageMgdl(all), "chart", chart, "list", list, "pagination", page.info());
    }

    static int averageMgdl(List<Glucose> list) {
        return (int) Math.round(list.stream().mapToInt(Glucose::mgdl).average().orElse(0));
    }

    private Glucose glucose(Req r) {
        int id = r.vInt("id");
        for (Glucose g : r.user().glucose) if (g.id == id) return g;
        throw fail("not_found", "There is no glucose reading " + id + ".");
    }

    private Object deleteGlucose(Req r) {
        r.user().glucose.remove(glucose(r));
        return null;
    }

    /** GlucoseOverviewData with every key present; the section decides which ones are filled. */
    private static Map<String, Object> overview(String section, int id, long time) {
        Map<String, Object> o = m("section", section, "active_time", null, "amount", null, "coach_comment", null,
                "coach_photo", null, "coach_name", null, "color", null, "date", time, "comment_date", null, "id", id,
                "is_premium", 0, "last_meal", null, "psychological_state", null, "psychological_state_id", null,
                "status", null, "steps", null, "store_qty", null, "time", time, "title", null, "weight", null);
        o.put("components", new ArrayList<String>());
        o.put("type", null);
        return o;
    }

    /** The daily page: the reading, and every meal, drug dose and weight entry of its day. */
    private Object dailyPage(Req r) {
        User u = r.user();
        Glucose g = glucose(r);
        long from = Store.dayStart(g.date), to = from + Store.DAY;
        List<Map<String, Object>> items = new ArrayList<>();
        Level l = classify(g);
        Map<String, Object> reading = overview("measurement", g.id, g.date);
        reading.putAll(m("amount", g.amount, "color", l.hex, "last_meal", name(LAST_MEAL, g.lastMeal), "status", l.status,
                "psychological_state", name(MOODS, g.mood), "psychological_state_id", g.mood, "title", l.title));
        items.add(reading);
        for (Meal meal : u.meals) {
            if (meal.date < from || meal.date >= to) continue;
            Map<String, Object> o = overview("meal", meal.id, meal.date);
            o.putAll(m("type", name(MEAL_TYPES, meal.type), "components", meal.components, "color", GRAY,
                    "title", name(MEAL_TYPES, meal.type)));
            items.add(o);
        }
        for (Store.Dose d : u.doses) {
            Store.Regimen reg = DrugApi.regimen(u, d.regimenId);
            if (d.date < from || d.date >= to || reg == null) continue;
            Map<String, Object> o = overview("drug", reg.id, d.date);
            o.putAll(m("color", DrugApi.doseHex(d.status), "title", DrugApi.title(store, reg.drugId),
                    "store_qty", String.valueOf(reg.stock), "status", d.status));
            items.add(o);
        }
        for (Weight w : u.weights) {
            if (w.date < from || w.date >= to) continue;
            Map<String, Object> o = overview("weight", w.id, w.date);
            o.putAll(m("color", w.activity ? BLUE : GREEN, "steps", w.activity ? w.steps : null,
                    "active_time", w.activity ? w.activeTime : null, "weight", w.activity ? null : w.weight,
                    "title", w.activity ? "Activity" : "Weight"));
            items.add(o);
        }
        items.sort(Comparator.comparingLong(o -> (Long) o.get("time")));
        return m("list", items);
    }

    // ------------------------------------------------------------ meals

    private Object addMeal(Req r) {
        Meal meal = new Meal();
        meal.type = r.fInt("meal_type_id");
        range("meal_type_id", meal.type, 1, 4);
        meal.date = dateOrNow(r.fLong("meal_date"));
        for (String c : r.fList("component")) if (!c.isBlank()) meal.components.add(c.trim());
        meal.id = store.newId();
        StandInServer.Upload img = r.files.get("meal_image");
        if (img != null) meal.images.add(saveUpload("meal-" + meal.id, img));
        r.user().meals.add(meal);
        store.award(r.user(), 1, 5);
        return null;
    }

    private String saveUpload(String stem, StandInServer.Upload up) {
        String ext = up.filename().toLowerCase(Locale.ROOT).endsWith(".png") ? ".png" : ".jpg";
        store.media.put(stem + ext, up.bytes());
        return "media/" + stem + ext;
    }

    /** Meal item; no coach comments exist here, so every meal is "not commented". */
    private Map<String, Object> meal(Req r, Meal meal, boolean details) {
        // comment_date is a String in the list's item class and a Long in the details class.
        return m("coach_name", "", "coach_photo", "", "color", GRAY, "comment_date", details ? (Object) 0L : "0", "component", meal.components,
                "date", meal.date, "id", meal.id, "images", Json.map(meal.images, p -> Json.url(r, p)), "is_premium", 0,
                "meal_comment", "", "status", "Not commented yet", "type", name(MEAL_TYPES, meal.type));
    }

    private Object mealList(Req r) {
        List<Meal> all = newestFirst(r.user().meals, Store.windowStart(r.q("sort")), x -> x.date);
        int[] perType = new int[5];
        for (Meal meal : all) perType[meal.type]++;
        Map<String, Object> chart = m("all", all.size(), "breakfast", perType[1], "lunch", perType[2], "dinner", perType[3],
                "snacks", perType[4], "not_recommend", 0, "dont_take", 0, "not_commented", all.size(), "healthy", 0);
        Json.Page<Meal> page = Json.page(all, r.qInt("page", 1), StandInServer.PAGE_SIZE, r);
        return m("chart", chart, "list", Json.map(page.items(), x -> meal(r, x, false)), "pagination", page.info());
    }

    private Object mealDetails(Req r) {
        int id = r.vInt("id");
        for (Meal meal : r.user().meals) if (meal.id == id) return meal(r, meal, true);
        throw fail("not_found", "There is no meal " + id + ".");
    }

    // ------------------------------------------------------------ weight and fitness

    private Object addWeight(Req r) {
        Weight w = new Weight();
        try {
            w.weight = Double.parseDouble(r.need(r.form, "weight").trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            throw fail("invalid_field", "The weight must be a number in kg.");
        }
        range("weight", w.weight, 20, 400);
        w.id = store.newId();
        w.date = Store.now();
        r.user().weights.add(w);
        store.award(r.user(), 5, 2);
        return null;
    }

    private Object addFit(Req r) {
        Weight w = new Weight();
        w.activity = true;
        w.steps = r.fInt("steps");
        w.activeTime = r.fInt("active_time");
        range("steps", w.steps, 0, 200_000);
        range("active_time", w.activeTime, 0, 1440);
        w.id = store.newId();
        w.date = Store.now();
        r.user().weights.add(w);
        return null;
    }

    static Weight lastWeight(User u) {
        Weight last = null;
        for (Weight w : u.weights) if (!w.activity && (last == null || w.date >= last.date)) last = w;
        return last;
    }

    private static int band(double bmi) {
        for (int b = BMI_NAMES.length - 1; b > 0; b--) if (bmi >= BMI_EDGES[b]) return b;
        return 0;
    }

    private Object weightList(Req r) {
        User u = r.user();
        String sort = r.q("sort");
        List<Weight> all = newestFirst(u.weights, Store.windowStart(sort), w -> w.date);
        double meters = (u.height == null ? 170 : u.height) / 100.0;
        int steps = 0, minutes = 0;
        for (Weight w : all) {
            steps += w.steps;
            minutes += w.activeTime;
        }
        List<Weight> weightsOnly = newestFirst(u.weights, Long.MIN_VALUE, w -> w.date);
        weightsOnly.removeIf(w -> w.activity);
        Json.Page<Weight> page = Json.page(all, r.qInt("page", 1), StandInServer.PAGE_SIZE, r);
        List<Object> list = new ArrayList<>();
        for (Weight w : page.items()) {
            if (w.activity) {
                list.add(m("active_time", w.activeTime, "steps", w.steps, "date", w.date, "type", "activity", "color", BLUE,
                        "weight", null, "bmi", null, "label", null, "wight_changes", null));
                continue;
            }
            int i = weightsOnly.indexOf(w);
            Weight before = i + 1 < weightsOnly.size() ? weightsOnly.get(i + 1) : null;
            double diff = before == null ? 0 : w.weight - before.weight;
            Integer bmi = u.height == null ? null : (int) Math.round(w.weight / (meters * meters));
            list.add(m("active_time", null, "steps", null, "date", w.date, "type", "weight",
                    "color", bmi == null ? null : BMI_HEX[band(bmi)], "weight", w.weight, "bmi", bmi,
                    "label", bmi == null ? "" : BMI_NAMES[band(bmi)],
                    "wight_changes", m("difference", (int) Math.round(Math.abs(diff)), "status", diff < 0 ? "down" : "up")));
        }
        List<Object> line = new ArrayList<>();
        for (int b = 0; b < BMI_NAMES.length; b++)
            line.add(m("from", (int) Math.round(BMI_EDGES[b] * meters * meters), "hex", BMI_HEX[b], "status", BMI_NAMES[b],
                    "to", (int) Math.round(BMI_EDGES[b + 1] * meters * meters)));
        int target = Math.max(1, Store.windowDays(sort) * 150 / 7); // 150 active minutes a week
        Weight last = lastWeight(u);
        return m("active_minutes", minutes, "active_percentage", Math.min(100, minutes * 100 / target),
                "current_weight", last == null ? 0.0 : last.weight, "list", list, "pagination", page.info(),
                "steps", steps, "weight_line", line);
    }

    // ------------------------------------------------------------ blood pressure and checkups

    record BpClass(String hex, String status) {
    }

    static BpClass classify(Bp p) {
        if (p.systolic >= 140 || p.diastolic >= 90) return new BpClass(RED, "High (stage 2)");
        if (p.systolic >= 130 || p.diastolic >= 80) return new BpClass(ORANGE, "High (stage 1)");
        if (p.systolic < 90 || p.diastolic < 60) return new BpClass(BLUE, "Low");
        if (p.systolic >= 120) return new BpClass(YELLOW, "Elevated");
        return new BpClass(GREEN, "Normal");
    }

    private Object addPressure(Req r) {
        Bp p = new Bp();
        p.date = dateOrNow(r.fLong("checkup_date"));
        p.systolic = r.fInt("systolic");
        p.diastolic = r.fInt("diastolic");
        range("systolic", p.systolic, 50, 300);
        range("diastolic", p.diastolic, 20, 200);
        if (p.diastolic >= p.systolic) throw fail("invalid_field", "The systolic value must be above the diastolic one.");
        p.id = store.newId();
        r.user().pressures.add(p);
        store.award(r.user(), 3, 2);
        return null;
    }

    static String a1cHex(double a1c) {
        return a1c < 7 ? GREEN : a1c < 8 ? YELLOW : RED;
    }

    private Object addCheckup(Req r) {
        Checkup c = new Checkup();
        c.type = r.fInt("checkup_type_id");
        c.date = dateOrNow(r.fLong("checkup_date"));
        c.nameId = r.fIntOrNull("checkup_name_id") == null ? 0 : r.fInt("checkup_name_id");
        if (c.type == 2) {
            c.a1c = r.fDouble("a1c_amount");
            range("a1c_amount", c.a1c, 3, 20);
        } else if (c.type == 3) {
            range("checkup_name_id", c.nameId, 1, LAB_NAMES.length);
        } else {
            throw fail("invalid_field", "checkup_type_id must be 2 (A1C) or 3 (lab).");
        }
        c.id = store.newId();
        StandInServer.Upload img = r.files.get("checkup_image");
        if (img != null) c.images.add(saveUpload("checkup-" + c.id, img));
        User u = r.user();
        u.checkups.add(c);
        store.award(u, 3, 5);
        if (c.type == 2 && c.a1c >= 7)
            store.notify(u, "a1c_alert", "Your A1C is above target", "Your A1C of " + a1c(c.a1c)
                    + "% is above the 7% target. Talk to your doctor about your plan.", 1, c.id, null);
        return null;
    }

    static String a1c(double v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }

    private static String checkupName(Checkup c) {
        return c.type == 2 ? "A1C" : name(LAB_NAMES, c.nameId);
    }

    private Object checkupList(Req r) {
        User u = r.user();
        int type = r.qInt("checkup_type_id", 0);
        if (type == 1) {
            List<Object> list = Json.map(newestFirst(u.pressures, Long.MIN_VALUE, p -> p.date), p -> {
                BpClass c = classify(p);
                return m("blood", p.systolic + "/" + p.diastolic, "color", c.hex, "date", p.date, "diastolic", p.diastolic,
                        "id", p.id, "status", c.status, "systolic", p.systolic);
            });
            return m("list", list);
        }
        if (type != 2 && type != 3) throw fail("invalid_field", "checkup_type_id must be 1, 2 or 3.");
        List<Checkup> mine = newestFirst(u.checkups, Long.MIN_VALUE, c -> c.date);
        mine.removeIf(c -> c.type != type);
        List<Object> list = Json.map(mine, c -> m("a1c_amount", type == 2 ? (Object) c.a1c : (Object) 0,
                "checkup_date", c.date, "color", type == 2 ? a1cHex(c.a1c) : BLUE, "id", c.id,
                "image", Json.map(c.images, p -> Json.url(r, p)), "name", checkupName(c)));
        if (type == 2) return m("list", list);
        List<Object> slots = new ArrayList<>();
        for (int n = 1; n <= LAB_NAMES.length; n++) {
            final int id = n;
            slots.add(m("status", mine.stream().anyMatch(c -> c.nameId == id) ? 1 : 0, "title", LAB_NAMES[n - 1]));
        }
        return m("checkup_types", slots, "list", list);
    }

    // ------------------------------------------------------------ home

    private Object home(Req r) {
        User u = r.user();
        String sort = r.q("sort");
        long since = Store.windowStart(sort);
        List<Glucose> window = newestFirst(u.glucose, since, g -> g.date);
        int high = 0, low = 0, normal = 0;
        for (Glucose g : window) {
            switch (classify(g).status) {
                case 2 -> high++;
                case 3 -> low++;
                default -> normal++;
            }
        }
        int avg = averageMgdl(window);
        List<Checkup> a1cs = newestFirst(u.checkups, since, c -> c.date);
        a1cs.removeIf(c -> c.type != 2);
        Map<String, Object> chart = m(
                "a1c_amount", m("home_chart_a1c_amount_sort", "", "id", 1, "a1c", a1cs.isEmpty() ? "0" : a1c(a1cs.get(0).a1c),
                        "color", a1cs.isEmpty() ? "gray" : a1cs.get(0).a1c < 7 ? "green" : "red"),
                "glucose_avg", m("home_chart_glucose_avg_sort", "", "id", 1, "avg", avg,
                        "color", window.isEmpty() ? "gray" : avg >= 70 && avg <= 180 ? "green" : "red"),
                "glucose_measurements", m("home_chart_glucose_measurements_sort", "", "id", 1, "all", window.size(),
                        "high", high, "low", low, "normal", normal));

        List<Glucose> gs = newestFirst(u.glucose, Long.MIN_VALUE, g -> g.date);
        Map<String, Object> glucose = gs.isEmpty()
                ? m("home_glucose_measurements_id", 1, "color_hex", GRAY, "comment", "", "date_measurement", 0L, "last_measurement", 0, "is_empty", 1)
                : m("home_glucose_measurements_id", 1, "color_hex", classify(gs.get(0)).hex, "comment", classify(gs.get(0)).title,
                "date_measurement", gs.get(0).date, "last_measurement", gs.get(0).amount, "is_empty", 0);
        List<Meal> meals = newestFirst(u.meals, Long.MIN_VALUE, x -> x.date);
        Map<String, Object> meal = meals.isEmpty()
                ? m("home_meal_id", 1, "color_hex", GRAY, "comment", "", "date_meal", 0L, "last_meal", "", "is_empty", 1)
                : m("home_meal_id", 1, "color_hex", GRAY, "comment", "Not commented yet", "date_meal", meals.get(0).date,
                "last_meal", name(MEAL_TYPES, meals.get(0).type), "is_empty", 0);
        List<Bp> bps = newestFirst(u.pressures, Long.MIN_VALUE, p -> p.date);
        Map<String, Object> pressure = bps.isEmpty()
                ? m("home_blood_pressure_id", 1, "pressure", "", "date_pressure", 0L, "color_hex", GRAY, "is_empty", 1)
                : m("home_blood_pressure_id", 1, "pressure", bps.get(0).systolic + "/" + bps.get(0).diastolic,
                "date_pressure", bps.get(0).date, "color_hex", classify(bps.get(0)).hex, "is_empty", 0);
        List<Checkup> cs = newestFirst(u.checkups, Long.MIN_VALUE, c -> c.date);
        Map<String, Object> checkup = cs.isEmpty()
                ? m("home_checkup_id", 1, "date_checkup", 0L, "is_empty", 1, "name", "")
                : m("home_checkup_id", 1, "date_checkup", cs.get(0).date, "is_empty", 0, "name", checkupName(cs.get(0)));
        List<Weight> ws = newestFirst(u.weights, Long.MIN_VALUE, w -> w.date);
        Weight lastWeight = lastWeight(u);
        Weight lastActivity = ws.stream().filter(w -> w.activity).findFirst().orElse(null);
        Map<String, Object> fitness = m("home_fitness_id", 1, "active_time", lastActivity == null ? 0 : lastActivity.activeTime,
                "date", ws.isEmpty() ? 0L : ws.get(0).date, "is_empty", ws.isEmpty() ? 1 : 0,
                "weight", lastWeight == null ? 0.0 : lastWeight.weight);
        return m("chart", chart, "glucose_measurements", glucose, "meal", meal, "drug", DrugApi.homeCard(store, u),
                "blood_pressure", pressure, "checkup", checkup, "fitness", fitness, "points", EngageApi.homePoints(store, u));
    }
}
