// Stand-in for the app's backend, which can't be had here: drug regimens, their schedule and
// alarms, the dose log with its commitment rate, stock and stock alerts.
package standin.server;

import com.google.gson.JsonObject;
import standin.server.StandInServer.Req;
import standin.server.Store.Dose;
import standin.server.Store.Regimen;
import standin.server.Store.User;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.Json.m;
import static standin.server.StandInServer.fail;

/**
 * Serves the patient drug routes by reading and changing the Regimen and Dose lists on each Store
 * user. Handlers resolve a catalog drug_id to the user's active regimen, or else to the one
 * stopped last. Scheduled doses come from a regimen's HH:mm times, and from its 1 = Sunday week
 * days unless daysBy is 1, counted in Store.ZONE. The commitment rate divides doses taken on time
 * or late by the scheduled count and caps the result at 100. Taking a dose lowers stock by one,
 * awards points and may notify about empty or low stock, while a refill resets stock to the qty
 * given when the drug was added.
 */
final class DrugApi {
    private final Store store;

    DrugApi(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.post("patient/drug/add", true, this::add);
        s.get("patient/drug/alarm-list", true, this::alarms);
        s.get("patient/drug/list", true, this::list);
        s.get("patient/drug/stop-drug/{id}", true, this::stop);
        s.post("patient/drug/alert-time", true, this::alertTime);
        s.post("patient/drug/alert-empty-stock", true, this::alertEmpty);
        s.post("patient/drug/alert-almost-empty-stock", true, this::alertAlmostEmpty);
        s.post("patient/drug/update-stock", true, this::updateStock);
    }

    // ------------------------------------------------------------ helpers

    static String title(Store store, int drugId) {
        JsonObject d = Json.byId(Json.objs(store.seed, "drugs"), String.valueOf(drugId));
        return d == null ? "Drug #" + drugId : Json.s(d, "title");
    }

    /** Dose colours: 1 in time (green), 2 late (yellow), anything else missed (red). */
    static String doseHex(int status) {
        return status == 1 ? HealthApi.GREEN : status == 2 ? HealthApi.YELLOW : HealthApi.RED;
    }

    static Regimen regimen(User u, int id) {
        for (Regimen g : u.regimens) if (g.id == id) return g;
        return null;
    }

    /** drug_id is the catalog drug id: the user's active regimen of it, else the last one stopped. */
    private static Regimen resolve(User u, String id) {
        int n = Req.toInt("drug_id", id);
        Regimen g = null;
        for (Regimen x : u.regimens) if (x.drugId == n && (g == null || x.active || !g.active)) g = x;
        if (g == null) throw fail("not_found", "There is no drug " + id + " on your list.");
        return g;
    }

    /** Week days are 1 = Sunday … 7 = Saturday. */
    private static int dayId(LocalDate d) {
        return d.getDayOfWeek().getValue() % 7 + 1;
    }

    private static boolean takenOn(Regimen g, LocalDate d) {
        return g.daysBy == 1 || g.days.contains(dayId(d));
    }

    private static long at(LocalDate d, String hhmm) {
        return d.atTime(LocalTime.parse(hhmm)).atZone(Store.ZONE).toEpochSecond();
    }

    /** Scheduled doses between from and to (seconds), within the regimen's own active span. */
    private static int expected(Regimen g, long from, long to) {
        long start = Math.max(from, g.from), end = Math.min(to, g.active ? Store.now() : g.to);
        int n = 0;
        for (LocalDate d = day(start); !d.isAfter(day(end)); d = d.plusDays(1)) {
            if (!takenOn(g, d)) continue;
            for (String t : g.times) if (at(d, t) >= start && at(d, t) <= end) n++;
        }
        return n;
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(Store.ZONE).toLocalDate();
    }

    private static int commitment(User u, List<Regimen> regs, long since) {
        int expected = 0, taken = 0;
        long from = since == Long.MIN_VALUE ? 0 : since;
        for (Regimen g : regs) expected += expected(g, from, Store.now());
        for (Dose d : u.doses)
            if (d.date >= from && (d.status == 1 || d.status == 2) && regs.contains(regimen(u, d.regimenId))) taken++;
        return expected == 0 ? (taken > 0 ? 100 : 0) : Math.min(100, taken * 100 / expected);
    }

    /** The next scheduled dose as {epoch seconds, time index}, or null. */
    private static long[] nextDose(Regimen g) {
        long now = Store.now();
        for (LocalDate d = day(now); !d.isAfter(day(now).plusDays(7)); d = d.plusDays(1)) {
            if (!takenOn(g, d)) continue;
            long best = Long.MAX_VALUE;
            int idx = -1;
            for (int i = 0; i < g.times.size(); i++) {
                long t = at(d, g.times.get(i));
                if (t > now && t < best) {
                    best = t;
                    idx = i;
                }
            }
            if (idx >= 0) return new long[]{best, idx};
        }
        return null;
    }

    static Map<String, Object> homeCard(Store store, User u) {
        Regimen next = null;
        long[] when = null;
        for (Regimen g : u.regimens) {
            long[] n = g.active ? nextDose(g) : null;
            if (n != null && (when == null || n[0] < when[0])) {
                next = g;
                when = n;
            }
        }
        if (next == null) return m("home_drug_id", 1, "date", "", "drug_name", "", "drug_qty", "", "is_empty", 1);
        String date = day(when[0]).equals(day(Store.now())) ? Json.fmt(when[0], "HH:mm") : Json.fmt(when[0], "EEE HH:mm");
        return m("home_drug_id", 1, "date", date, "drug_name", title(store, next.drugId),
                "drug_qty", String.valueOf(next.stock), "is_empty", 0);
    }

    private List<Object> currentDrugs(User u) {
        List<Object> out = new ArrayList<>();
        for (Regimen g : u.regimens) if (g.active) out.add(m("title", title(store, g.drugId), "id", String.valueOf(g.drugId)));
        return out;
    }

    // ------------------------------------------------------------ routes

    private Object add(Req r) {
        User u = r.user();
        Regimen g = new Regimen();
        g.drugId = r.fInt("drug_id");
        g.stockTypeId = r.fInt("drug_stock_type_id");
        g.daysBy = r.fInt("days_by_id");
        g.perDay = r.fInt("qty_id");
        g.stock = g.refill = r.fInt("qty");
        g.notes = r.f("notes") == null ? "" : r.f("notes");
        if (g.perDay < 1 || g.perDay > 3) throw fail("invalid_field", "qty_id (doses a day) must be 1, 2 or 3.");
        if (g.stock < 0) throw fail("invalid_field", "qty (stock) cannot be negative.");
        for (Regimen x : u.regimens)
            if (x.active && x.drugId == g.drugId) throw fail("drug_exist", "This drug is already on your list.");
        List<String> times = r.fList("taken_time");
        if (times.size() < g.perDay) throw fail("invalid_field", "Send one taken_time[] for each dose of the day.");
        for (String t : times.subList(0, g.perDay)) {
            String hhmm = t.replace(" ", "");
            if (!hhmm.matches("([01]\\d|2[0-3]):[0-5]\\d")) throw fail("invalid_field", "taken_time[] must be HH:mm, not '" + t + "'.");
            g.times.add(hhmm);
        }
        if (g.daysBy != 1) {
            for (String d : r.fList("taken_day")) {
                int day = Req.toInt("taken_day[]", d);
                if (day >= 1 && day <= 7 && !g.days.contains(day)) g.days.add(day);
            }
            if (g.days.isEmpty()) throw fail("invalid_field", "A weekly drug needs at least one taken_day[] (1-7).");
        }
        g.id = store.newId();
        g.from = Store.now();
        u.regimens.add(g);
        long[] next = nextDose(g);
        if (next != null)
            store.notify(u, "drug_time_to_take", "Time for " + title(store, g.drugId),
                    "Your next dose is at " + Json.fmt(next[0], "EEE HH:mm") + ".", 2, g.id, g.timeId((int) next[1]));
        return null;
    }

    private Object alarms(Req r) {
        List<Object> list = new ArrayList<>();
        for (Regimen g : r.user().regimens) {
            if (!g.active) continue;
            List<Object> dates = new ArrayList<>();
            for (int i = 0; i < g.times.size(); i++) {
                if (g.daysBy == 1) dates.add(m("day_id", 0, "drug_time", g.times.get(i), "id", g.timeId(i)));
                else for (int d : g.days) dates.add(m("day_id", d, "drug_time", g.times.get(i), "id", g.timeId(i)));
            }
            list.add(m("alarm_type", g.daysBy == 1 ? "daily" : "weekly", "dates", dates, "drug_id", g.drugId, "id", g.id,
                    "qty", g.perDay));
        }
        return m("list", list);
    }

    private Map<String, Object> doseItem(User u, Dose d) {
        return m("color", doseHex(d.status), "title", title(store, regimen(u, d.regimenId).drugId), "id", d.id,
                "status", d.status, "date", d.date);
    }

    private Object list(Req r) {
        User u = r.user();
        String search = r.q("search") == null ? "all" : r.q("search");
        long since = Store.windowStart(r.q("sort"));
        int page = r.qInt("page", 1);
        if (search.equals("quit")) {
            List<Object> all = new ArrayList<>();
            int dosages = 0;
            List<Regimen> stopped = new ArrayList<>(u.regimens);
            stopped.removeIf(x -> x.active);
            for (Regimen g : HealthApi.newestFirst(stopped, since, x -> x.to)) {
                int taken = (int) u.doses.stream().filter(d -> d.regimenId == g.id && d.status != 3).count();
                dosages += taken;
                all.add(m("dosages", taken, "to_date", g.to, "from_date", g.from, "title", title(store, g.drugId),
                        "color", HealthApi.GRAY, "id", g.drugId));
            }
            Json.Page<Object> p = Json.page(all, page, StandInServer.PAGE_SIZE, r);
            return m("chart", m("all_dosages", dosages, "drug_count", all.size(), "drug_list", all),
                    "current_drugs", currentDrugs(u), "list", p.items(), "pagination", p.info());
        }
        List<Regimen> regs = new ArrayList<>();
        Regimen one = null;
        if (search.equals("all")) {
            regs.addAll(u.regimens);
        } else {
            one = resolve(u, search);
            regs.add(one);
        }
        List<Dose> doses = HealthApi.newestFirst(u.doses, since, d -> d.date);
        doses.removeIf(d -> !regs.contains(regimen(u, d.regimenId)));
        Json.Page<Dose> p = Json.page(doses, page, StandInServer.PAGE_SIZE, r);
        Map<String, Object> chart = one == null ? m("commitment_rate", commitment(u, regs, since))
                : m("commitment_rate", commitment(u, regs, since), "drug_qty", String.valueOf(one.stock), "taken_dates", one.times);
        return m("chart", chart, "current_drugs", currentDrugs(u), "list", Json.map(p.items(), d -> doseItem(u, d)),
                "pagination", p.info());
    }

    private Object stop(Req r) {
        Regimen g = resolve(r.user(), r.v("id"));
        if (!g.active) throw fail("drug_stopped", "This drug was already stopped.");
        g.active = false;
        g.to = Store.now();
        return null;
    }

    private Object alertTime(Req r) {
        User u = r.user();
        Regimen g = resolve(u, r.need(r.form, "drug_id"));
        if (!g.active) throw fail("drug_stopped", "This drug was stopped.");
        int timeId = r.fInt("time_id");
        String status = r.need(r.form, "status").trim();
        store.markRead(u, g.id, "drug_time_to_take", "drug_time_to_take_snoozed");
        if (status.equals("2")) {
            store.notify(u, "drug_time_to_take_snoozed", "Reminder: " + title(store, g.drugId),
                    "You asked to be reminded about this dose.", 2, g.id, timeId);
            return null;
        }
        Dose d = new Dose();
        d.id = store.newId();
        d.regimenId = g.id;
        d.timeId = timeId;
        d.date = Store.now();
        if (status.equals("1")) {
            int idx = timeId - g.id * 10 - 1;
            long planned = idx >= 0 && idx < g.times.size() ? at(day(d.date), g.times.get(idx)) : d.date;
            d.status = d.date - planned <= 3600 ? 1 : 2;
            g.stock = Math.max(0, g.stock - 1);
            store.award(u, 4, 2);
            if (g.stock == 0) {
                store.notify(u, "drug_empty_stock", title(store, g.drugId) + " has run out",
                        "Your stock is empty. Refill it to keep your plan.", 2, g.id, null);
            } else if (g.stock <= g.perDay * 3 && !g.almostEmptyWarned) {
                g.almostEmptyWarned = true;
                store.notify(u, "drug_almost_empty", title(store, g.drugId) + " is running low",
                        "Only " + g.stock + " doses are left.", 2, g.id, null);
            }
        } else {
            d.status = 3; // missed
        }
        u.doses.add(d);
        return null;
    }

    private void refill(User u, Regimen g) {
        g.stock = g.refill;
        g.almostEmptyWarned = false;
        store.markRead(u, g.id, "drug_empty_stock", "drug_almost_empty");
    }

    private Object alertEmpty(Req r) {
        Regimen g = resolve(r.user(), r.need(r.form, "drug_id"));
        if (r.need(r.form, "status").trim().equals("1")) refill(r.user(), g);
        else store.markRead(r.user(), g.id, "drug_empty_stock");
        return null;
    }

    private Object alertAlmostEmpty(Req r) {
        Regimen g = resolve(r.user(), r.need(r.form, "drug_id"));
        g.almostEmptyWarned = false; // "remind me later": warn again on the next dose
        store.markRead(r.user(), g.id, "drug_almost_empty");
        return null;
    }

    private Object updateStock(Req r) {
        refill(r.user(), resolve(r.user(), r.need(r.form, "drug_id")));
        return null;
    }
}
