// Stand-in for the app's backend, which can't be had here: all state, kept in memory. The
// content that staff would enter on a real backend comes from seed.json on the class path.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.Json.i;
import static standin.server.Json.objs;
import static standin.server.Json.s;

/** Every method is called with the Store's monitor held (see StandInServer.handle). */
final class Store {
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final long DAY = 86_400;

    final JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** Address (email or phone in several spellings) → last code sent to it. */
    private final Map<String, String> codes = new HashMap<>();
    /** Reset codes that passed reset-verify → the user they unlock. */
    final Map<String, Integer> verifiedResets = new HashMap<>();
    /** Addresses whose sign-up code was verified. */
    final Set<String> verified = new HashSet<>();
    final Map<Integer, Integer> blogViews = new HashMap<>();
    final Map<Integer, List<Comment>> challengeComments = new HashMap<>();
    /** Doctor id → (user id → rate). */
    final Map<Integer, Map<Integer, Integer>> doctorRates = new HashMap<>();
    final List<Map<String, Object>> contactMessages = new ArrayList<>();
    final Map<String, byte[]> media = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/standin/server/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is missing from the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonObject b : objs(seed, "blogs")) blogViews.put(i(b, "id"), i(b, "views"));
    }

    int newId() {
        return nextId++;
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    static long dayStart(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZONE).toLocalDate().atStartOfDay(ZONE).toEpochSecond();
    }

    /** Start of the window for sort = week, month or 3-month; anything else means all time. */
    static long windowStart(String sort) {
        int days = switch (sort == null ? "" : sort) {
            case "week" -> 7;
            case "month" -> 30;
            case "3-month" -> 90;
            default -> -1;
        };
        return days < 0 ? Long.MIN_VALUE : now() - days * DAY;
    }

    static int windowDays(String sort) {
        long start = windowStart(sort);
        return start == Long.MIN_VALUE ? 90 : (int) ((now() - start) / DAY);
    }

    // ------------------------------------------------------------ accounts, tokens and codes

    User userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String newToken(User u) {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(java.util.Locale.ROOT, "%02x", x));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** The spellings a phone is looked up by: 1001234567, 201001234567 and +201001234567. */
    static List<String> phoneKeys(String code, String phone) {
        String p = digits(phone).replaceFirst("^0+", "");
        String c = digits(code);
        return p.isEmpty() ? List.of() : List.of(p, c + p, "+" + c + p);
    }

    /** Makes a 5-digit code for the addresses, logs it and keeps it for lastCode. */
    String makeCode(String purpose, List<String> addresses) {
        String code = String.format(java.util.Locale.ROOT, "%05d", random.nextInt(100_000));
        for (String a : addresses) codes.put(a.toLowerCase(), code);
        System.out.println("[stand-in] " + purpose + " code for " + addresses.get(0) + ": " + code);
        return code;
    }

    String lastCode(String emailOrPhone) {
        if (emailOrPhone == null) return null;
        String k = emailOrPhone.trim().toLowerCase();
        String c = codes.get(k);
        if (c == null && !k.contains("@")) c = codes.get(digits(k).replaceFirst("^0+", ""));
        return c;
    }

    User byEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** A phone matches with or without its country code. */
    User byPhone(String code, String phone) {
        List<String> keys = phoneKeys(code, phone);
        if (keys.isEmpty()) return null;
        for (User u : users.values()) {
            List<String> mine = phoneKeys(u.phoneCode, u.phone);
            for (String k : keys) if (mine.contains(k)) return u;
        }
        return null;
    }

    User bySocialId(String socialId) {
        if (socialId == null || socialId.isBlank()) return null;
        for (User u : users.values()) if (socialId.equals(u.socialId)) return u;
        return null;
    }

    // ------------------------------------------------------------ points and notifications

    /** point_for codes as the app's points screen draws them: 1 meal, 2 glucose, 3 tests, 4 drugs, 5 activity. */
    void award(User u, int pointFor, int points) {
        u.points += points;
        u.pointLog.add(0, new PointEvent(now(), pointFor, points, u.points));
    }

    int level(User u) {
        int levels = Math.max(1, seed.getAsJsonArray("levels").size());
        return Math.min(levels, 1 + u.points / 100);
    }

    int stage(User u) {
        return Math.min(4, 1 + (u.points - (level(u) - 1) * 100) / 25);
    }

    String levelTitle(User u) {
        return seed.getAsJsonArray("levels").get(level(u) - 1).getAsString();
    }

    String stageTitle(User u) {
        return seed.getAsJsonArray("stages").get(stage(u) - 1).getAsString();
    }

    Map<String, Object> mainInfo(User u) {
        return Json.m("level", level(u), "level_title", levelTitle(u), "points", u.points, "stage", stage(u),
                "stage_title", stageTitle(u));
    }

    /** type: 1 for reminders and tips, 2 for drug alerts. */
    void notify(User u, String slug, String title, String content, int type, Integer ref, Integer timeId) {
        Notif n = new Notif();
        n.id = newId();
        n.slug = slug;
        n.title = title;
        n.content = content;
        n.type = type;
        n.ref = ref;
        n.timeId = timeId;
        n.sendAt = now();
        u.notifications.add(0, n);
    }

    void markRead(User u, Integer ref, String... slugs) {
        for (Notif n : u.notifications)
            if (ref.equals(n.ref) && List.of(slugs).contains(n.slug)) n.read = 1;
    }

    // ------------------------------------------------------------ records

    static final class User {
        int id;
        String firstName = "", lastName = "", email = "", phoneCode = "", phone = "", password = "";
        String socialId = "", socialSource = "";
        int gender, userType, glucoseTypeId, phoneVerified;
        long birthday, diagnosisDate, createdAt, lastLogin;
        /** Answers to profile/questions; null = not answered yet. */
        Integer height, isSmoker, havePressure, cityId, areaId, glucoseMeter, medicalInsurance, statin, cvdhist, anticoag;
        String visitDoctor;
        int points;
        /** Premium until (epoch seconds): a verified purchase would set it; this stand-in verifies none, so nothing here does. */
        long premiumTo;
        final List<PointEvent> pointLog = new ArrayList<>();
        final List<Glucose> glucose = new ArrayList<>();
        final List<Meal> meals = new ArrayList<>();
        final List<Weight> weights = new ArrayList<>();
        final List<Bp> pressures = new ArrayList<>();
        final List<Checkup> checkups = new ArrayList<>();
        final List<Regimen> regimens = new ArrayList<>();
        final List<Dose> doses = new ArrayList<>();
        final List<Join> joins = new ArrayList<>();
        final List<Notif> notifications = new ArrayList<>();
        final List<Consultation> consultations = new ArrayList<>();
        final List<CartRow> cart = new ArrayList<>();
        final List<CartRow> orders = new ArrayList<>();
        final Map<Integer, Progress> lessons = new HashMap<>();
        /** Chat history, oldest first; the pending prompt waits for the user's answer. */
        final List<Map<String, Object>> chat = new ArrayList<>();
        Map<String, Object> chatPending;
        String chatNode;

        String fullName() {
            return (firstName + " " + lastName).trim();
        }
    }

    static final class Glucose {
        int id, amount, unit, lastMeal, mood;
        long date;
        /** A coach's comment on the reading (this stand-in has no coach role to write it). */
        String coachComment;

        /** The reading in mg/dL: unit 2 is mmol/L. */
        int mgdl() {
            return unit == 2 ? Math.round(amount * 18f) : amount;
        }
    }

    static final class Meal {
        int id, type;
        long date;
        List<String> components = new ArrayList<>();
        List<String> images = new ArrayList<>();
    }

    static final class Weight {
        int id, steps, activeTime;
        long date;
        boolean activity;
        double weight;
    }

    static final class Bp {
        int id, systolic, diastolic;
        long date;
    }

    static final class Checkup {
        int id, type, nameId;
        long date;
        double a1c;
        List<String> images = new ArrayList<>();
    }

    static final class Regimen {
        int id, drugId, stockTypeId, daysBy, perDay, stock, refill;
        String notes = "";
        List<String> times = new ArrayList<>();
        List<Integer> days = new ArrayList<>();
        long from, to;
        boolean active = true, almostEmptyWarned;

        int timeId(int index) {
            return id * 10 + index + 1;
        }
    }

    static final class Dose {
        int id, regimenId, timeId, status;
        long date;
    }

    static final class Join {
        int challengeId, status;
        long joinedAt, finishedAt;
        Integer finalPercentage;
    }

    static final class Notif {
        int id, type, read;
        String slug, title, content;
        Integer ref, timeId;
        long sendAt;
    }

    record PointEvent(long date, int pointFor, int points, int total) {
    }

    record Comment(int id, int userId, String text, long date) {
    }

    static final class Progress {
        int current, quizCurrent;
        boolean done;
    }

    static final class Consultation {
        int id, doctorId, dateId;
        long date;
        String complaint, slug = "pending";
        Integer reportId;
        /** The doctor's comment, written with the report (this stand-in has no doctor role to write it). */
        String doctorComment;
    }

    static final class CartRow {
        int id, sectionTypeId, quantity = 1, status;
        String itemId, addressText = "";
        Integer labId, bookingType, branchId;
        Long bookingAt;
        long createdAt;
    }
}
