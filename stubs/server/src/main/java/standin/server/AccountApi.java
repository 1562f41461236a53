// Stand-in for the app's backend, which can't be had here: sign-up codes, register, login,
// password reset, profile and its questions, logout, contact-us and notifications.
package standin.server;

import com.google.gson.JsonObject;
import standin.server.StandInServer.Req;
import standin.server.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.Json.m;
import static standin.server.StandInServer.fail;

final class AccountApi {
    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.post("register-email-check", false, this::emailCheck);
        s.post("register-phone-check", false, this::phoneCheck);
        s.post("register-email-verify", false, this::emailVerify);
        s.post("register-phone-verify", false, this::phoneVerify);
        s.post("register", false, this::signUp);
        s.post("login", false, this::login);
        s.post("login-social", false, this::loginSocial);
        s.post("reset-password", false, this::resetPassword);
        s.post("reset-verify", false, this::resetVerify);
        s.post("reset-new-password", false, this::resetNewPassword);
        s.get("logout", true, this::logout);
        s.get("profile", true, r -> profile(r.user(), r.token()));
        s.post("profile/questions", true, this::questions);
        s.post("contact-us", true, this::contactUs);
        s.get("notifications", true, this::notifications);
    }

    // ------------------------------------------------------------ sign-up codes

    private Object emailCheck(Req r) {
        String email = r.need(r.form, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("invalid_email", "That email address does not look right.");
        if (store.byEmail(email) != null) throw fail("email_exist", "An account with this email already exists.");
        store.makeCode("sign-up", List.of(email));
        return null;
    }

    private Object phoneCheck(Req r) {
        String code = r.need(r.form, "phone_code"), phone = r.need(r.form, "phone");
        List<String> keys = Store.phoneKeys(code, phone);
        if (keys.isEmpty()) throw fail("invalid_phone", "That phone number does not look right.");
        if (store.byPhone(code, phone) != null) throw fail("phone_exist", "An account with this phone already exists.");
        store.makeCode("sign-up", keys);
        return null;
    }

    private Object emailVerify(Req r) {
        String email = r.need(r.form, "email").trim();
        checkCode(email, r.need(r.form, "verify_code"));
        store.verified.add(email.toLowerCase());
        return null;
    }

    private Object phoneVerify(Req r) {
        List<String> keys = Store.phoneKeys(r.need(r.form, "phone_code"), r.need(r.form, "phone"));
        if (keys.isEmpty()) throw fail("invalid_phone", "That phone number does not look right.");
        checkCode(keys.get(0), r.need(r.form, "verify_code"));
        store.verified.add(keys.get(0));
        return null;
    }

    private void checkCode(String address, String given) {
        String code = store.lastCode(address);
        if (code == null || !code.equals(given.trim()))
            throw fail("code_not_matching", "The code does not match the one we sent.");
    }

    // ------------------------------------------------------------ register and login

    private Object signUp(Req r) {
        String first = r.need(r.form, "first_name").trim(), last = r.need(r.form, "last_name").trim();
        String email = nz(r.f("email")).trim(), phone = nz(r.f("phone")).trim(), code = nz(r.f("phone_code")).trim();
        String password = r.need(r.form, "password"), socialId = nz(r.f("social_id")).trim();
        if (first.isEmpty()) throw fail("missing_field", "The first name is required.");
        if (email.isEmpty() && phone.isEmpty()) throw fail("missing_field", "An email or a phone number is required.");
        if (password.isEmpty()) throw fail("missing_field", "A password is required.");
        if (!email.isEmpty() && store.byEmail(email) != null) throw fail("email_exist", "An account with this email already exists.");
        if (!phone.isEmpty() && store.byPhone(code, phone) != null) throw fail("phone_exist", "An account with this phone already exists.");
        if (!socialId.isEmpty() && store.bySocialId(socialId) != null)
            throw fail("social_id_exist", "This social account is already linked to a user.");
        User u = new User();
        u.id = store.newId();
        u.firstName = first;
        u.lastName = last;
        u.email = email;
        u.phone = phone;
        u.phoneCode = code;
        u.password = password;
        u.socialId = socialId;
        u.socialSource = nz(r.f("social_source"));
        u.gender = r.fInt("gender");
        u.birthday = r.fLong("birthday");
        u.userType = r.fInt("user_type");
        u.diagnosisDate = r.fLong("diagnosis_date");
        u.glucoseTypeId = r.fInt("glucose_type_id");
        List<String> keys = Store.phoneKeys(code, phone);
        u.phoneVerified = !keys.isEmpty() && store.verified.contains(keys.get(0)) ? 1 : 0;
        u.createdAt = u.lastLogin = Store.now();
        store.users.put(u.id, u);
        store.notify(u, "add_glucose_measurements", "Welcome, " + first + "!",
                "Start by adding your first glucose reading.", 1, null, null);
        return profile(u, store.newToken(u));
    }

    private Object login(Req r) {
        String who = r.need(r.form, "email-phone").trim();
        User u = who.contains("@") ? store.byEmail(who) : store.byPhone("", who);
        if (u == null) throw fail("email_not_exist", "No account uses this email or phone.");
        if (!u.password.equals(r.need(r.form, "password"))) throw fail("wrong_password", "The password is not right.");
        u.lastLogin = Store.now();
        return profile(u, store.newToken(u));
    }

    private Object loginSocial(Req r) {
        User u = store.bySocialId(r.need(r.form, "social_id").trim());
        if (u == null) throw fail("email_not_exist", "No account is linked to this social login yet.");
        u.lastLogin = Store.now();
        return profile(u, store.newToken(u));
    }

    private Object logout(Req r) {
        store.tokens.remove(r.token());
        return null;
    }

    // ------------------------------------------------------------ password reset

    private User resetUser(Req r) {
        String email = nz(r.f("email")).trim();
        User u = email.isEmpty() ? store.byPhone(nz(r.f("phone_code")), nz(r.f("phone"))) : store.byEmail(email);
        if (u == null) throw fail("email_not_exist", "No account uses this email or phone.");
        return u;
    }

    private Object resetPassword(Req r) {
        User u = resetUser(r);
        List<String> addresses = new ArrayList<>();
        if (!nz(r.f("email")).isBlank()) addresses.add(r.f("email").trim());
        addresses.addAll(Store.phoneKeys(nz(r.f("phone_code")), nz(r.f("phone"))));
        store.makeCode("reset (user " + u.id + ")", addresses);
        return null;
    }

    private Object resetVerify(Req r) {
        User u = resetUser(r);
        String given = r.need(r.form, "verify_code").trim();
        String email = nz(r.f("email")).trim();
        List<String> keys = Store.phoneKeys(nz(r.f("phone_code")), nz(r.f("phone")));
        String code = store.lastCode(email.isEmpty() ? (keys.isEmpty() ? "" : keys.get(0)) : email);
        if (code == null || !code.equals(given)) throw fail("code_not_matching", "The code does not match the one we sent.");
        store.verifiedResets.put(code, u.id);
        return null;
    }

    private Object resetNewPassword(Req r) {
        String password = r.need(r.form, "password");
        Integer id = store.verifiedResets.get(r.need(r.form, "verify_code").trim());
        if (id == null) throw fail("code_not_matching", "This code has not been verified.");
        if (password.isEmpty()) throw fail("missing_field", "A password is required.");
        store.verifiedResets.values().remove(id);
        store.users.get(id).password = password;
        return null;
    }

    // ------------------------------------------------------------ profile

    /** ProfileData / SignInUpResponseData: user_info, patient_info, app_info and points. */
    Map<String, Object> profile(User u, String token) {
        JsonObject city = Json.byId(Json.objs(store.seed, "cities"), String.valueOf(u.cityId));
        JsonObject area = Json.byId(Json.objs(store.seed, "areas"), String.valueOf(u.areaId));
        String country = city != null ? Json.s(city, "country") : "";
        for (JsonObject c : Json.objs(store.seed, "countries"))
            if (country.isEmpty() && Json.s(c, "phone_code").equals(Store.digits(u.phoneCode))) country = Json.s(c, "title");
        Map<String, Object> userInfo = m("id", u.id, "city_name", city == null ? "" : Json.s(city, "title"),
                "country_name", country, "area_name", area == null ? "" : Json.s(area, "title"), "email", u.email,
                "first_name", u.firstName, "full_name", u.fullName(), "last_login", u.lastLogin, "last_name", u.lastName,
                "phone", u.phone, "phone_country_code", u.phoneCode, "phone_verified", u.phoneVerified, "token", token,
                "username", u.email.isEmpty() ? u.phone : u.email, "photo", "", "is_premium", CareApi.premium(u) ? 1 : 0,
                // Premium is a purchase this stand-in cannot verify, so no route here makes a user premium.
                "premium_type", m("from_date", 0L, "to_date", u.premiumTo, "type", CareApi.premium(u) ? "premium" : "free"));
        int[] asks = {ask(u.anticoag), ask(u.areaId), ask(u.cityId), ask(u.cityId), ask(u.cvdhist), ask(u.havePressure),
                ask(u.height), ask(u.isSmoker), ask(u.statin), ask(u.medicalInsurance), ask(u.glucoseMeter), ask(u.visitDoctor)};
        Map<String, Object> patientInfo = m("id", u.id, "ask_anticoag", asks[0], "ask_area", asks[1], "ask_city", asks[2],
                "ask_country", asks[3], "ask_cvdhist", asks[4], "ask_have_pressure", asks[5], "ask_height", asks[6],
                "ask_smoker", asks[7], "ask_statin", asks[8], "ask_medical_insurance", asks[9], "ask_glucose_meter", asks[10],
                "ask_visit_doctor", asks[11], "diagnosis_date", u.diagnosisDate, "glucose_type", glucoseType(u.glucoseTypeId),
                "glucose_type_id", u.glucoseTypeId, "have_pressure", or0(u.havePressure), "height", or0(u.height),
                "is_smoker", or0(u.isSmoker));
        int complete = 1;
        for (int a : asks) complete &= a;
        Map<String, Object> appInfo = m("id", 1, "app_version_android", "2.0", "app_version_ios", "2.0",
                "is_profile_complete", complete, "is_social_account", u.socialId.isEmpty() ? 0 : 1);
        Map<String, Object> points = m("id", 1, "level", store.level(u), "points", u.points, "stage", store.stage(u));
        return m("user_info", userInfo, "patient_info", patientInfo, "app_info", appInfo, "points", points);
    }

    private static int ask(Object answer) {
        return answer == null ? 0 : 1;
    }

    private static int or0(Integer i) {
        return i == null ? 0 : i;
    }

    static String glucoseType(int id) {
        return switch (id) {
            case 1 -> "Type 1";
            case 2 -> "Type 2";
            default -> "Other";
        };
    }

    private Object questions(Req r) {
        User u = r.user();
        Integer height = r.fIntOrNull("height");
        if (height != null && (height < 50 || height > 250)) throw fail("invalid_field", "The height must be in cm (50-250).");
        if (height != null) u.height = height;
        u.isSmoker = keep(u.isSmoker, r.fIntOrNull("is_smoker"));
        u.havePressure = keep(u.havePressure, r.fIntOrNull("have_pressure"));
        u.cityId = keep(u.cityId, r.fIntOrNull("city_id"));
        u.areaId = keep(u.areaId, r.fIntOrNull("area_id"));
        u.glucoseMeter = keep(u.glucoseMeter, r.fIntOrNull("glucose_meter"));
        u.medicalInsurance = keep(u.medicalInsurance, r.fIntOrNull("medical_insurance"));
        u.statin = keep(u.statin, r.fIntOrNull("statin"));
        u.cvdhist = keep(u.cvdhist, r.fIntOrNull("cvdhist"));
        u.anticoag = keep(u.anticoag, r.fIntOrNull("anticoag"));
        if (r.f("visit_doctor") != null && !r.f("visit_doctor").isBlank()) u.visitDoctor = r.f("visit_doctor");
        return null;
    }

    private static Integer keep(Integer old, Integer given) {
        return given != null ? given : old;
    }

    private Object contactUs(Req r) {
        String content = r.need(r.form, "content").trim();
        if (content.isEmpty()) throw fail("missing_field", "Please write a message.");
        store.contactMessages.add(m("user_id", r.user().id, "content", content, "date", Store.now()));
        System.out.println("[stand-in] contact-us from user " + r.user().id + ": " + content);
        return null;
    }

    private Object notifications(Req r) {
        Json.Page<Store.Notif> page = Json.page(r.user().notifications, r.qInt("page", 1), StandInServer.PAGE_SIZE, r);
        List<Object> list = Json.map(page.items(), n -> m("content", n.content, "read", n.read, "send_at", n.sendAt,
                "slug", n.slug, "title", n.title, "type", n.type, "photo", Json.url(r, "media/notification-" + n.type + ".png"),
                "id", n.slug.startsWith("drug_") ? (Integer) DrugApi.regimen(r.user(), n.ref).drugId : n.ref, "time_id", n.timeId));
        return m("list", list, "paginate", page.info());
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
