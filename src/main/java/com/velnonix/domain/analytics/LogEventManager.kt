/*
 * Sends app analytics events to Firebase Analytics, a Google Analytics tracker and the Facebook
 * app events logger, and also to HiAnalytics whenever HMS.isHMSAvailable() returns true. Each
 * public method fills a Bundle and passes it to private routes. logEvent writes to Firebase, sends
 * a Google Analytics event hit (category, action, optional label) and writes to HiAnalytics.
 * logEventToGoogleAnalyticsAndFirebase does the same minus HiAnalytics, and logEventToFacebook
 * writes to Facebook only. Most methods pair logEvent with logEventToFacebook, while logScreenView
 * and logCompleteRegistrationEvent call the loggers directly. All loggers live in one object built
 * on first access, so Koin must already provide an Application by then.
 */
package com.velnonix.domain.analytics

import android.app.Application
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import com.huawei.hms.analytics.HiAnalyticsTools
import com.velnonix.app.VelnoNix
import com.velnonix.domain.hms.HMS
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * A Kotlin object, so its fields and init block run once, on the first call to any member, on
 * whatever thread makes that call.
 */
object LogEventManager : KoinComponent {

    /**
     * Resolved from Koin on first read, and the facebookLogger and googleTracker initializers both
     * read it while the object is being built, so Koin has to be started before the first event is
     * logged.
     */
    internal val app: Application by inject()

    /**
     * Created eagerly in declaration order, so it is built before the init block below runs.
     */
    private val facebookLogger: AppEventsLogger = AppEventsLogger.newLogger(app)

    /**
     * Lazy, so a HiAnalytics instance is only requested once HMS.isHMSAvailable() has returned
     * true, either in the init block or inside logEvent.
     */
    private val hiAnalytics: HiAnalyticsInstance by lazy {
        HiAnalytics.getInstance(app)
    }

    private val firebaseLogger = Firebase.analytics

    /**
     * The injected Application has to be a VelnoNix, or this cast throws on the first access to
     * the object.
     */
    private val googleTracker = (app as VelnoNix).tracker

    /**
     * Runs after every property initializer above it. Any Throwable from the availability check,
     * the lazy HiAnalytics creation or enabling it is swallowed here, so construction of the
     * object itself goes on.
     */
    init {
        try {
            if (HMS.isHMSAvailable()) {
                HiAnalyticsTools.enableLog()
                hiAnalytics.setAnalyticsEnabled(true)
            }
        } catch (t: Throwable) {
            // HMS analytics is optional; setup failures are ignored
        }
    }

    /**
     * The same params Bundle instance is handed to both routes, so Firebase, HiAnalytics and
     * Facebook all receive the "rating" key, while the Google Analytics hit carries only category,
     * action and label.
     */
    fun logRateApp(rating: Int) {
        val params = Bundle()
        params.putInt("rating", rating)
        logEvent("internal_rating", params, "feedback", "internal_rating")
        logEventToFacebook("internal_rating", params)
    }

    fun logSignUpTrial() {
        logEvent("signup_trial", null, "acquisition", "registration")
        logEventToFacebook("signup_trial", null)
    }

    fun logHttpError(httpErrorCode: Int) {
        val params = Bundle()
        params.putInt("code", httpErrorCode)
        logEvent("server_error", params, "quality", "http_error")
        logEventToFacebook("server_error", params)
    }

    fun logSignUpCodeSent() {
        logEvent("signup_code_send", null, "acquisition", "registration")
        logEventToFacebook("signup_code_send", null)
    }

    /**
     * Goes to Firebase and Google Analytics only; this event reaches neither Facebook nor
     * HiAnalytics.
     */
    fun logSignUpFinished(
        social: String, age: Int, diagnosisSince: String, diabetesType: String,
        birthdateMillis: Long, diagnosisMillis: Long
    ) {
        val params = Bundle()
        params.putString("social", social)
        params.putInt("age", age)
        params.putString("diagnosis_since", diagnosisSince)
        params.putString("diabetes_type", diabetesType)
        params.putLong("birthdate_millis", birthdateMillis)
        params.putLong("diagnosis_millis", diagnosisMillis)
        logEventToGoogleAnalyticsAndFirebase("signup_finished", params,"acquisition", "registration")
    }

    fun logLoginFinished() {
        logEvent("login_finished", null, "acquisition", "login")
        logEventToFacebook("login_finished", null)
    }

    /**
     * The three values are stored under "measurement", "last_meal" and "mood", in that order.
     */
    fun logAddGlucoseMeasurement(measurement: Int, lastMeal: String, mode: String) {
        val params = Bundle()
        params.putInt("measurement", measurement)
        params.putString("last_meal", lastMeal)
        params.putString("mood", mode)
        logEvent("add_glucose", params, "app_usage", "selfmanagement_data")
        logEventToFacebook("add_glucose", params)
    }

    fun logAddMeal(
        mealType: String,
        mealComponents: List<String>
    ) {
        val params = Bundle()
        params.putString("meal_type", mealType)
        // The list is flattened into one string parameter, e.g. ["rice", "salad"] becomes "rice -
        // salad" and a single item is sent as it is.
        params.putString("meal_components", mealComponents.joinToString(separator = " - "))
        logEvent("add_meal", params, "app_usage", "selfmanagement_data")
        logEventToFacebook("add_meal", params)
    }

    /**
     * Firebase, Google Analytics and HiAnalytics see the action "add_medication", while Facebook
     * sees "add_med". The same kind of split holds for several methods below (stop_med, add_press,
     * add_check, the card and duration events), so each service's reports have to be queried by
     * its own name.
     */
    fun logAddMedication(
        medicationName: String,
        medicationId: Int,
        alarmType: String,
        medicationDosage:String
    ) {
        val params = Bundle()
        params.putString("medication_name", medicationName)
        params.putInt("medication_id", medicationId)
        params.putString("alarm_type", alarmType)
        params.putString("medication_dosage", medicationDosage)
        logEvent("add_medication", params, "app_usage", "selfmanagement_data")
        logEventToFacebook("add_med", params)
    }

    fun logStopMedication(
        medicationName: String,
        medicationId: Int
    ) {
        val params = Bundle()
        params.putString("medication_name", medicationName)
        params.putInt("medication_id", medicationId)
        logEvent("stop_medication", params, "app_usage", "selfmanagement_data")
        logEventToFacebook("stop_med", params)
    }

    fun logAddWeight(weight: Int) {
        val params = Bundle()
        params.putInt("body_weight", weight)
        logEvent("add_weight", params, "app_usage", "selfmanagement_data")
        logEventToFacebook("add_weight", params)
    }

    fun logAddPressure(
        systolic: Int,
        diastolic: Int
    ) {
        val params = Bundle()
        params.putInt("systolic_bp", systolic)
        params.putInt("diastolic_bp", diastolic)
        logEvent("add_pressure", params, "app_usage", "selfmanagement_data")
        logEventToFacebook("add_press", params)
    }

    /**
     * Bundle keys are only added for non-null optional values. With laboratoryType = null and
     * a1cMeasurement = 6.5f the Bundle holds "checkup_type" and "a1c_measurement" but no
     * "laboratory_type" key.
     */
    fun logAddCheckup(
        checkupType: String,
        laboratoryType: String?,
        a1cMeasurement: Float?
    ) {
        val params = Bundle()
        params.putString("checkup_type", checkupType)
        laboratoryType?.let { params.putString("laboratory_type", it) }
        a1cMeasurement?.let { params.putFloat("a1c_measurement", it) }
        logEvent("add_checkup", params, "app_usage", "selfmanagement_data")
        logEventToFacebook("add_check", params)
    }

    fun logGlucoseFeedbackInteraction() {
        logEvent(
            "glucose_feedback_interaction",
            null,
            "user_experience",
            "interaction_with_data"
        )
        logEventToFacebook("gluco_feedback_interaction", null)
    }

    fun logHomeStatisticsDuration() {
        logEvent(
            "home_statistics_duration",
            null,
            "user_experience",
            "interaction_with_data"
        )
        logEventToFacebook("home_statistics_duration", null)
    }

    fun logHomeGlucoseCardClick() {
        logEvent("home_glucose_card", null, "user_experience", "interaction_with_design")
        logEventToFacebook("home_gluco_card", null)
    }

    fun logHomeMealsCardClick() {
        logEvent("home_meals_card", null, "user_experience", "interaction_with_design")
        logEventToFacebook("home_meals_card", null)
    }

    fun logHomeMedicationCardClick() {
        logEvent("home_medications_card", null, "user_experience", "interaction_with_design")
        logEventToFacebook("home_med_card", null)
    }

    fun logHomePressureCardClick() {
        logEvent("home_pressure_card", null, "user_experience", "interaction_with_design")
        logEventToFacebook("home_press_card", null)
    }

    fun logHomeFitnessCardClick() {
        logEvent("home_fitness_card", null, "user_experience", "interaction_with_design")
        logEventToFacebook("home_fitness_card", null)
    }

    fun logHomeCheckupsCardClick() {
        logEvent("home_checkups_card", null, "user_experience", "interaction_with_design")
        logEventToFacebook("home_check_card", null)
    }

    fun logGlucoseDurationClick() {
        logEvent("log_glucose_duration", null, "user_experience", "interaction_with_data")
        logEventToFacebook("log_gluco_duration", null)
    }

    fun logMealDurationClick() {
        logEvent("log_meals_duration", null, "user_experience", "interaction_with_data")
        logEventToFacebook("log_meals_duration", null)
    }

    fun logMedicationDurationClick() {
        logEvent("log_medications_duration", null, "user_experience", "interaction_with_data")
        logEventToFacebook("log_med_duration", null)
    }

    fun logMedicationListClick() {
        logEvent("log_medications_list", null, "user_experience", "interaction_with_data")
        logEventToFacebook("log_med_list", null)
    }

    fun logFitnessDurationClick() {
        logEvent("log_fitness_duration", null, "user_experience", "interaction_with_data")
        logEventToFacebook("log_fitness_duration", null)
    }

    fun logCheckupListClick() {
        logEvent("log_checkups_list", null, "user_experience", "interaction_with_data")
        logEventToFacebook("log_check_list", null)
    }

    fun logHomeArticlesClick() {
        logEvent("articles_main", null, "app_usage", "awareness_interaction")
        logEventToFacebook("articles_main", null)
    }

    fun logTipsClick() {
        logEvent("tips_read", null, "app_usage", "awareness_interaction")
        logEventToFacebook("tips_read", null)
    }

    fun logTipsScroll() {
        logEvent("tips_scroll", null, "app_usage", "awareness_interaction")
        logEventToFacebook("tips_scroll", null)
    }

    fun logArticlesClick() {
        logEvent("articles_read", null, "app_usage", "awareness_interaction")
        logEventToFacebook("articles_read", null)
    }

    /**
     * The Boolean is turned into the string "premium" or "free", and the same mapping is repeated
     * in the two doctor card methods that follow.
     */
    fun logDoctorsClick(isPremium: Boolean) {
        val params = Bundle()
        params.putString("patient_subscription", if (isPremium) "premium" else "free")
        logEvent("doctors_list", params, "inapp_services", "doctors")
        logEventToFacebook("doctors_list", params)
    }

    fun logDoctorCardClick(isPremium: Boolean, doctorId: Int, doctorName: String) {
        val params = Bundle()
        params.putString("patient_subscription", if (isPremium) "premium" else "free")
        params.putInt("doctor_id", doctorId)
        params.putString("doctor_name", doctorName)
        logEvent("doctors_cards", params, "inapp_services", "doctors")
        logEventToFacebook("doctors_cards", params)
    }

    fun logConsultDoctorClick(isPremium: Boolean, doctorId: Int, doctorName: String) {
        val params = Bundle()
        params.putString("patient_subscription", if (isPremium) "premium" else "free")
        params.putInt("doctor_id", doctorId)
        params.putString("doctor_name", doctorName)
        logEvent("consult_doctor_click", params, "inapp_services", "doctors")
        logEventToFacebook("consult_doctor_click", params)
    }

    fun logClickSubscription() {
        logEvent("subscriptions_main", null, "inapp_services", "subscriptions")
        logEventToFacebook("subscriptions_main", null)
    }

    fun logSubscriptionsScroll() {
        logEvent("subscriptions_scroll", null, "inapp_services", "subscriptions")
        logEventToFacebook("subscriptions_scroll", null)
    }

    /**
     * The caller's user id is stored as a plain event parameter and goes to all four services
     * through the same Bundle.
     */
    fun logPlanChoose(userId: String) {
        val params = Bundle()
        params.putString("user_id", userId)
        logEvent("plan_choose", params, "inapp_services", "subscriptions")
        logEventToFacebook("plan_choose", params)
    }

    fun logPlanPaymentFawry(userId: String) {
        val params = Bundle()
        params.putString("user_id", userId)
        logEvent("plan_payment_fawry", params, "inapp_services", "subscriptions")
        logEventToFacebook("plan_payment_fawry", params)
    }

    fun logPlanPaymentGoogle(userId: String) {
        val params = Bundle()
        params.putString("user_id", userId)
        logEvent("plan_payment_google", params, "inapp_services", "subscriptions")
        logEventToFacebook("plan_payment_google", params)
    }

    fun logConsultDoctorFinished(doctorId: Int, doctorName: String) {
        val params = Bundle()
        params.putInt("doctor_id", doctorId)
        params.putString("doctor_name", doctorName)
        logEvent("consult_doctor_finish", params, "premium_user", "medical_services")
        logEventToFacebook("consult_doctor_finish", params)
    }

    fun logCompleteProfileHeight() {
        logEventToGoogleAnalyticsAndFirebase("complete_profile_height", null, "user_data", "medical_data")
    }

    /**
     * Only the value 1 maps to "yes"; 0, 2 or -1 are all reported as "no". The same rule holds for
     * hypertension, glucometer and medical insurance below.
     */
    fun logCompleteProfileSmoking(isSmoker: Int) {
        val params = Bundle()
        params.putString("smoking", if (isSmoker == 1) "yes" else "no")
        logEventToGoogleAnalyticsAndFirebase("complete_profile_smoking", params,"user_data", "medical_data")
    }

    fun logCompleteProfileHypertension(hypertension: Int) {
        val params = Bundle()
        params.putString("hypertension", if (hypertension == 1) "yes" else "no")
        logEventToGoogleAnalyticsAndFirebase("complete_profile_hypertension", params,"user_data", "medical_data")
    }

    fun logCompleteProfileGovernorate(governorate: String) {
        val params = Bundle()
        params.putString("name", governorate)
        logEventToGoogleAnalyticsAndFirebase("complete_profile_governorate", params,"user_data", "demographic_data")
    }

    fun logCompleteProfileCity(city: String) {
        val params = Bundle()
        params.putString("name", city)
        logEventToGoogleAnalyticsAndFirebase("complete_profile_city", params,"user_data", "demographic_data")
    }

    fun completeProfileQuestionDismiss() {
        // The label is null here, so the Google Analytics hit is built with category and action
        // only and setLabel is skipped.
        logEventToGoogleAnalyticsAndFirebase( "complete_profile_question_dismiss", null,"user_data", null)
    }

    fun logCompleteProfileVisitDoctor(visitDoctor: String) {
        val params = Bundle()
        params.putString("visit_doctor", visitDoctor)
        logEventToGoogleAnalyticsAndFirebase("complete_profile_visit_doctor", params,"user_data", "medical_data")
    }

    fun logCompleteProfileGlucometer(glucometer: Int) {
        val params = Bundle()
        params.putString("glucometer", if (glucometer == 1) "yes" else "no")
        logEventToGoogleAnalyticsAndFirebase("complete_profile_glucometer", params,"user_data", "medical_data")
    }

    fun logCompleteProfileMedicalInsurance(medicalInsurance: Int) {
        val params = Bundle()
        params.putString("medical_insurance", if (medicalInsurance == 1) "yes" else "no")
        logEventToGoogleAnalyticsAndFirebase("complete_profile_medical_insurance", params,"user_data", "medical_data")
    }

    /**
     * Uses Firebase's predefined screen_view event, not logEvent. setScreenName stores the name on
     * the tracker itself, so Google Analytics hits sent afterwards from this object also carry
     * that screen name until the next call changes it.
     */
    fun logScreenView(screenName: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        firebaseLogger.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        googleTracker.setScreenName(screenName)
        googleTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * Sent only to Facebook, using its predefined completed-registration event and
     * registration-method parameter, not a custom name.
     */
    fun logCompleteRegistrationEvent(registrationMethod: String) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod)
        facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
    }

    /**
     * Routed through logEvent alone, so this event is not sent to Facebook.
     */
    fun logOfferClick(offerName: String) {
        val params = Bundle()
        params.putString("offer_name", offerName)
        logEvent("offer_choose", params, "inapp_services", "subscriptions")
    }

    /**
     * Same steps as logEvent minus the debug log and the HiAnalytics branch. Firebase receives
     * params as given, null included, and Google Analytics never sees params, only category,
     * action and optional label.
     */
    private fun logEventToGoogleAnalyticsAndFirebase(event: String, params: Bundle?, category: String, label: String?) {
        firebaseLogger.logEvent(event, params)
        val analyticsBuilder= HitBuilders.EventBuilder().setCategory(category).setAction(event)
        label?.let { analyticsBuilder.setLabel(it) }
        googleTracker.send(analyticsBuilder.build())
    }

    /**
     * Chooses between the two logEvent overloads so that a call without parameters uses the
     * name-only overload and never passes a null Bundle.
     */
    private fun logEventToFacebook(event: String, params: Bundle?) {
        if (params == null) {
            facebookLogger.logEvent(event)
        } else {
            facebookLogger.logEvent(event, params)
        }
    }

    /**
     * The shared route for most events. It logs a debug line, then writes to Firebase, then sends
     * a Google Analytics event hit whose action is the same event name and whose category and
     * label come from the caller. Only then does it check HMS availability. Nothing is caught
     * here, so a failure in an earlier logger stops the later ones for this call.
     */
    private fun logEvent(event: String, params: Bundle?, category: String, label: String?) {
        logD(TAG.LOG_EVENT, "logEvent")
        firebaseLogger.logEvent(event, params)
        val analyticsBuilder= HitBuilders.EventBuilder().setCategory(category).setAction(event)
        label?.let { analyticsBuilder.setLabel(it) }
        googleTracker.send(analyticsBuilder.build())
        // Availability is checked again on every call rather than cached, so the HiAnalytics write
        // follows whatever HMS.isHMSAvailable() returns at that moment.
        if (HMS.isHMSAvailable()) {
            logD(TAG.HMS, "logEvent")
            // A null params argument is replaced by a new empty Bundle, so HiAnalytics always
            // receives a Bundle even for parameterless events such as "signup_trial".
            hiAnalytics.onEvent(event, params ?: Bundle())
        }
    }
}
