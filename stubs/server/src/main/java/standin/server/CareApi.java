// Stand-in for the app's backend, which can't be had here: doctors and consultations, the coach,
// packages (premium stays a purchase this server cannot verify, so nobody becomes premium) and
// the marketplace with its labs, cart and orders.
package standin.server;

import com.google.gson.JsonObject;
import standin.server.StandInServer.Req;
import standin.server.Store.CartRow;
import standin.server.Store.Consultation;
import standin.server.Store.User;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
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

final class CareApi {
    private final Store store;

    CareApi(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.get("doctors", false, this::doctors);
        s.get("check-services", true, r -> m("slug", serviceSlug(r.user())));
        s.post("doctors/consultation-request/{doctor_id}", true, this::requestConsultation);
        s.get("medical-report/{id}", true, this::report);
        s.get("medical-services", true, this::medicalServices);
        s.get("coach-info", true, this::coachInfo);
        s.post("doctors/rate-doctor/{id}", true, this::rateDoctor);
        s.get("packages", false, this::packages);
        s.post("package-subscribe/{package_plan_id}", true, this::subscribe);
        s.get("generate-payment-info", true, this::paymentInfo);
        s.get("marketplace", false, this::marketplace);
        s.get("marketplace/{marketplace_offer_id}", false, this::itemDetails);
        s.post("marketplace/cart", true, this::updateCart);
        s.get("marketplace/cart/count", true, r -> m("count", r.user().cart.size()));
        s.get("marketplace/cart", true, this::cart);
        s.get("marketplace/cart/delete/{id}", true, this::deleteCartItem);
        s.get("marketplace/orders", true, this::orders);
    }

    // ------------------------------------------------------------ doctors and consultations

    private JsonObject doctor(String id) {
        JsonObject d = Json.byId(objs(store.seed, "doctors"), id);
        if (d == null) throw fail("not_found", "There is no doctor " + id + ".");
        return d;
    }

    /** Upcoming slots over the next two weeks; a date id is epochDay * 100 + slot index. */
    private List<Map<String, Object>> dates(JsonObject d) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<JsonObject> slots = objs(d, "slots");
        LocalDate today = LocalDate.now(Store.ZONE);
        for (int k = 0; k < 14 && out.size() < 6; k++) {
            LocalDate day = today.plusDays(k);
            for (int n = 0; n < slots.size() && out.size() < 6; n++) {
                JsonObject slot = slots.get(n);
                long at = day.atTime(LocalTime.parse(s(slot, "from"))).atZone(Store.ZONE).toEpochSecond();
                if (i(slot, "weekday") != day.getDayOfWeek().getValue() % 7 + 1 || at <= Store.now()) continue;
                out.add(m("from", s(slot, "from"), "id", (int) (day.toEpochDay() * 100 + n),
                        "title", Json.fmt(at, "EEEE dd MMM"), "to", s(slot, "to"), "date", at));
            }
        }
        return out;
    }

    private Map<String, Object> doctorItem(Req r, JsonObject d) {
        StringBuilder text = new StringBuilder();
        String[] names = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        for (JsonObject slot : objs(d, "slots"))
            text.append(text.length() == 0 ? "" : ", ").append(names[i(slot, "weekday") - 1]).append(' ')
                    .append(s(slot, "from")).append('-').append(s(slot, "to"));
        return m("bio", s(d, "bio"), "consultation_dates", dates(d), "first_name", s(d, "first_name"), "id", i(d, "id"),
                "last_name", s(d, "last_name"), "photo", Json.url(r, s(d, "photo")),
                "doctor_specialty", s(d, "doctor_specialty"), "consultation_dates_text", text.toString());
    }

    private Object doctors(Req r) {
        Json.Page<JsonObject> p = Json.page(objs(store.seed, "doctors"), r.qInt("page", 1), StandInServer.PAGE_SIZE, r);
        return m("list", Json.map(p.items(), d -> doctorItem(r, d)), "pagination", p.info());
    }

    /**
     * Premium is bought through Google Play or a payment page, and this stand-in cannot verify
     * any purchase, so nothing here makes a user premium: it only reads the stored premium date.
     */
    static boolean premium(User u) {
        return u.premiumTo > Store.now();
    }

    private String serviceSlug(User u) {
        if (!premium(u)) return "not_premium";
        int quota = i(store.seed.getAsJsonObject("payment"), "consultations_per_month");
        long monthStart = YearMonth.now(Store.ZONE).atDay(1).atStartOfDay(Store.ZONE).toEpochSecond();
        long used = u.consultations.stream().filter(c -> c.date >= monthStart).count();
        return used >= quota ? "not_available_consultations" : "available";
    }

    private Object requestConsultation(Req r) {
        JsonObject d = doctor(r.v("doctor_id"));
        String slug = serviceSlug(r.user());
        if (!slug.equals("available"))
            throw fail(slug, slug.equals("not_premium") ? "Consultations are part of a premium subscription."
                    : "You have used this month's consultations.");
        String complaint = r.need(r.form, "complaint").trim();
        if (complaint.isEmpty()) throw fail("missing_field", "Please describe your complaint.");
        int dateId = r.fInt("date_id");
        Map<String, Object> slot = dates(d).stream().filter(x -> x.get("id").equals(dateId)).findFirst()
                .orElseThrow(() -> fail("invalid_field", "date_id is not one of this doctor's open dates."));
        Consultation c = new Consultation();
        c.id = store.newId();
        c.doctorId = i(d, "id");
        c.dateId = dateId;
        c.date = (Long) slot.get("date");
        c.complaint = complaint;
        r.user().consultations.add(c);
        return null;
    }

    /** Reports are written by doctors (this stand-in has no doctor role): a report is ready once its comment is written. */
    private Object report(Req r) {
        int id = r.vInt("id");
        for (Consultation c : r.user().consultations)
            if (c.reportId != null && c.reportId == id) {
                if (c.doctorComment == null) throw fail("not_found", "Report " + id + " is not ready yet.");
                JsonObject d = doctor(String.valueOf(c.doctorId));
                Integer rate = store.doctorRates.getOrDefault(c.doctorId, Map.of()).get(r.user().id);
                return m("checkups", List.of(), "drugs", List.of(), "goals", List.of(),
                        "doctor_comment", m("doctor_comment", c.doctorComment, "patient_complain", c.complaint),
                        "doctor_info", m("consultation_date", c.date, "followup_date", 0L, "id", c.doctorId,
                                "name", "Dr. " + s(d, "first_name") + " " + s(d, "last_name"), "photo", Json.url(r, s(d, "photo")),
                                "rate", rate == null ? 0f : (float) rate));
            }
        throw fail("not_found", "There is no medical report " + id + ".");
    }

    private Object medicalServices(Req r) {
        List<Object> consultations = new ArrayList<>();
        for (Consultation c : r.user().consultations) {
            JsonObject d = doctor(String.valueOf(c.doctorId));
            consultations.add(0, m("consultation_id", c.id, "date", c.date, "photo", Json.url(r, s(d, "photo")),
                    "report_id", c.reportId, "slug", c.slug, "title", "Dr. " + s(d, "first_name") + " " + s(d, "last_name")));
        }
        List<Object> others = Json.map(r.user().orders, o -> {
            JsonObject item = item(o.itemId);
            return m("comment", ORDER_STATES[Math.min(o.status, ORDER_STATES.length - 1)], "date", (int) o.createdAt,
                    "photo", Json.url(r, s(item, "photo")), "slug", "marketplace_order", "title", s(item, "title"));
        });
        return m("consultations", consultations, "other_services", others);
    }

    private static final String[] ORDER_STATES = {"Waiting for confirmation", "Confirmed", "Sample collected", "Done", "Cancelled"};

    /** Coach activities are the comments a coach wrote on the user's readings, newest first (this stand-in has no coach role to write them). */
    private Object coachInfo(Req r) {
        Map<String, Object> coach = ContentApi.coach(store, r);
        List<Object> activities = new ArrayList<>();
        for (Store.Glucose g : r.user().glucose)
            if (g.coachComment != null)
                activities.add(0, m("comment", g.coachComment, "date", g.date, "photo", coach.get("coach_photo"),
                        "slug", "glucose_measurement", "title", g.mgdl() + " mg/dL", "id", g.id));
        return m("info", coach, "activities", activities);
    }

    private Object rateDoctor(Req r) {
        JsonObject d = doctor(r.v("id"));
        int rate = r.fInt("rate");
        if (rate < 1 || rate > 5) throw fail("invalid_field", "The rate must be 1 to 5.");
        Map<Integer, Integer> rates = store.doctorRates.computeIfAbsent(i(d, "id"), k -> new java.util.HashMap<>());
        if (rates.containsKey(r.user().id)) throw fail("already_rated", "You have already rated this doctor.");
        rates.put(r.user().id, rate);
        return null;
    }

    // ------------------------------------------------------------ packages

    private static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    private Object packages(Req r) {
        long expire = YearMonth.now(Store.ZONE).plusMonths(1).atDay(1).atStartOfDay(Store.ZONE).toEpochSecond() - 1;
        List<Object> list = Json.map(objs(store.seed, "packages"), p -> m("id", i(p, "id"), "features", Json.strs(p, "features"),
                "name", s(p, "name"), "plans", Json.map(objs(p, "plans"), pl -> {
                    double price = Double.parseDouble(s(pl, "price")), pct = Double.parseDouble(s(pl, "discount_percentage"));
                    return m("active", i(pl, "active"), "after_discount", money(price * (100 - pct) / 100),
                            "package_plan_id", s(pl, "package_plan_id"), "discount_expire", expire, "plan", i(pl, "plan"),
                            "id", i(pl, "id"), "discount_percentage", s(pl, "discount_percentage"), "price", s(pl, "price"));
                }), "url", s(p, "url"), "isSelected", false));
        return m("list", list);
    }

    private Object subscribe(Req r) {
        String planId = r.v("package_plan_id");
        boolean known = objs(store.seed, "packages").stream()
                .anyMatch(p -> objs(p, "plans").stream().anyMatch(pl -> s(pl, "package_plan_id").equals(planId)));
        if (!known) throw fail("not_found", "There is no plan " + planId + ".");
        String method = r.need(r.form, "payment_method");
        if (!method.equals("google") && !method.equals("fawry")) throw fail("invalid_field", "payment_method must be google or fawry.");
        throw fail("purchase_not_verified", "The purchase could not be verified, so no subscription was made.");
    }

    private Object paymentInfo(Req r) {
        JsonObject pay = store.seed.getAsJsonObject("payment");
        return m("merchant_code", s(pay, "merchant_code"), "reference_number", "SI-" + r.user().id + "-" + store.newId(),
                "server_url", s(pay, "server_url"));
    }

    // ------------------------------------------------------------ marketplace

    private JsonObject market() {
        return store.seed.getAsJsonObject("marketplace");
    }

    private JsonObject item(String id) {
        JsonObject it = Json.byId(objs(market(), "items"), id);
        if (it == null) throw fail("not_found", "There is no offer " + id + ".");
        return it;
    }

    private static int percent(String price, String discount) {
        double p = Double.parseDouble(price), d = Double.parseDouble(discount);
        return p <= 0 ? 0 : (int) Math.round((p - d) * 100 / p);
    }

    /** Labs offering an item, each as {lab, its price object}. */
    private List<JsonObject[]> labsFor(String itemId) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject lab : objs(market(), "labs"))
            if (lab.getAsJsonObject("prices").has(itemId))
                out.add(new JsonObject[]{lab, lab.getAsJsonObject("prices").getAsJsonObject(itemId)});
        return out;
    }

    private Object marketplace(Req r) {
        Map<String, Object> sections = m("section1", new ArrayList<>(), "section2", new ArrayList<>(), "section3", new ArrayList<>());
        for (JsonObject it : objs(market(), "items")) {
            @SuppressWarnings("unchecked")
            List<Object> into = (List<Object>) sections.get("section" + i(it, "section"));
            into.add(m("id", s(it, "id"), "percentage", percent(s(it, "price"), s(it, "discount")), "featured", i(it, "featured"),
                    "photo", Json.url(r, s(it, "photo")), "price", s(it, "price"), "discount", s(it, "discount"), "title", s(it, "title")));
        }
        return m("list", sections, "cart_count", r.user() == null ? 0 : r.user().cart.size());
    }

    private Object itemDetails(Req r) {
        JsonObject it = item(r.v("marketplace_offer_id"));
        List<JsonObject[]> labs = i(it, "section") == 1 ? labsFor(s(it, "id")) : new ArrayList<>();
        if ("price".equals(r.q("sort"))) labs.sort(Comparator.comparingDouble(l -> Double.parseDouble(s(l[1], "discount"))));
        // Nearest: labs with a branch in the user's area come first.
        JsonObject area = r.user() == null ? null : Json.byId(objs(store.seed, "areas"), String.valueOf(r.user().areaId));
        if ("location".equals(r.q("sort")) && area != null)
            labs.sort(Comparator.comparingInt(l -> objs(l[0], "branches").stream().anyMatch(b -> s(b, "title").equals(s(area, "title"))) ? 0 : 1));
        JsonObject[] cheapest = labs.stream().min(Comparator.comparingDouble(l -> Double.parseDouble(s(l[1], "discount")))).orElse(null);
        String price = s(cheapest == null ? it : cheapest[1], "price"), discount = s(cheapest == null ? it : cheapest[1], "discount");
        Map<String, Object> main = m("title", s(it, "title"), "photo", Json.url(r, s(it, "photo")),
                "percentage", String.valueOf(percent(price, discount)), "start_price", price, "start_discount", discount);
        List<Object> labList = Json.map(labs, l -> m("id", i(l[0], "id"), "photo", Json.url(r, s(l[0], "photo")),
                "title", s(l[0], "title"), "percentage", String.valueOf(percent(s(l[1], "price"), s(l[1], "discount"))),
                "discount", s(l[1], "discount"), "price", s(l[1], "price"),
                "branches", Json.map(objs(l[0], "branches"), b -> m("id", i(b, "id"), "title", s(b, "title"), "address", s(b, "address")))));
        return m("main_details", main, "details", s(it, "details"), "package_test", Json.strs(it, "package_test"), "labs", labList);
    }

    /** Each booking step posts again with more fields, so rows are upserted by (section, item). */
    private Object updateCart(Req r) {
        int section = r.fInt("section_type_id");
        JsonObject it = item(r.need(r.form, "item_id"));
        if (i(it, "section") != section) throw fail("invalid_field", "Offer " + s(it, "id") + " is not in section " + section + ".");
        CartRow row = r.user().cart.stream().filter(c -> c.sectionTypeId == section && c.itemId.equals(s(it, "id")))
                .findFirst().orElse(null);
        if (row == null) {
            row = new CartRow();
            row.id = store.newId();
            row.sectionTypeId = section;
            row.itemId = s(it, "id");
            row.createdAt = Store.now();
            r.user().cart.add(row);
        }
        // No lab or branch comes as -1 (the app's own) or 0 (as this server lists them).
        Integer lab = positive(r.fIntOrNull("lab_id")), branch = positive(r.fIntOrNull("branch_id")), quantity = r.fIntOrNull("quantity");
        if (lab != null && labsFor(row.itemId).stream().noneMatch(l -> i(l[0], "id") == lab))
            throw fail("invalid_field", "Lab " + lab + " does not offer this test.");
        if (lab != null) row.labId = lab;
        if (branch != null) {
            JsonObject l = row.labId == null ? null : Json.byId(objs(market(), "labs"), String.valueOf(row.labId));
            if (l == null || Json.byId(objs(l, "branches"), String.valueOf(branch)) == null)
                throw fail("invalid_field", "Branch " + branch + " is not a branch of the chosen lab.");
            row.branchId = branch;
        }
        if (quantity != null && quantity < 1) throw fail("invalid_field", "The quantity must be at least 1.");
        if (quantity != null) row.quantity = quantity;
        if (r.fIntOrNull("booking_type") != null) row.bookingType = r.fInt("booking_type");
        if (r.f("booking_at") != null && !r.f("booking_at").isBlank()) row.bookingAt = r.fLong("booking_at");
        if (r.f("address_text") != null && !r.f("address_text").isBlank()) row.addressText = r.f("address_text");
        return null;
    }

    private static Integer positive(Integer v) {
        return v == null || v <= 0 ? null : v;
    }

    /** Item fields shared by cart rows and orders; section-1 prices come from the chosen lab. */
    private Map<String, Object> rowItem(Req r, CartRow c) {
        JsonObject it = item(c.itemId);
        String price = s(it, "price"), discount = s(it, "discount"), title = s(it, "title");
        for (JsonObject[] l : labsFor(c.itemId))
            if (c.labId != null && i(l[0], "id") == c.labId) {
                price = s(l[1], "price");
                discount = s(l[1], "discount");
                title = s(l[0], "title");
            }
        return m("id", c.id, "percentage", percent(price, discount), "photo", Json.url(r, s(it, "photo")), "price", price,
                "discount", discount, "main_title", s(it, "title"), "package_test", Json.strs(it, "package_test"), "title", title);
    }

    private static int orZero(Integer v) {
        return v == null ? 0 : v;
    }

    private Object cart(Req r) {
        return m("list", Json.map(r.user().cart, c -> {
            Map<String, Object> o = rowItem(r, c);
            // The booking step to go on at: 1 plus the steps done (type or count, branch or address, date).
            int steps = 1 + (c.bookingType != null ? 1 : 0) + (c.branchId != null || !c.addressText.isBlank() ? 1 : 0) + (c.bookingAt != null ? 1 : 0);
            o.put("steps", steps);
            o.put("payment_steps", m("address_text", c.addressText, "booking_at", c.bookingAt == null ? 0L : c.bookingAt,
                    "booking_type", orZero(c.bookingType), "branch_id", orZero(c.branchId), "item_id", c.itemId,
                    "lab_id", orZero(c.labId), "section_type_id", c.sectionTypeId, "quantity", c.quantity));
            return o;
        }));
    }

    private Object deleteCartItem(Req r) {
        int id = r.vInt("id");
        if (!r.user().cart.removeIf(c -> c.id == id)) throw fail("not_found", "There is no cart item " + id + ".");
        return null;
    }

    /** Orders come from the external payment page; none can be paid here, so the list only holds what exists. */
    private Object orders(Req r) {
        return m("list", Json.map(r.user().orders, c -> {
            Map<String, Object> o = rowItem(r, c);
            o.put("payment_steps", m("item_id", c.itemId, "lab_id", orZero(c.labId), "section_type_id", c.sectionTypeId,
                    "status", c.status, "quantity", c.quantity));
            return o;
        }));
    }
}
