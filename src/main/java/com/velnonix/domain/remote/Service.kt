/*
 * Declares the app's HTTP API as a Retrofit interface: Retrofit builds the implementation, turning
 * each annotated method into a request whose relative path is resolved against the base URL it was
 * created with. Every method returns an RxJava Single that sends the request when subscribed and
 * emits the response body as the declared type or an error, so callers choose threading and own
 * disposal. Most writes send form-encoded fields, two upload multipart bodies with an optional
 * file part, and most listings take a page number and often a sort key. Registration and password
 * reset span several calls that each repeat the phone, email or verify code, because the interface
 * holds no state between calls.
 */
package com.velnonix.domain.remote

import com.velnonix.entity.DrugListPreResponse
import com.velnonix.entity.remote.A1CListingResponse
import com.velnonix.entity.remote.AddGlucoseMeasurementResponse
import com.velnonix.entity.remote.CartCountResponse
import com.velnonix.entity.remote.CartListResponse
import com.velnonix.entity.remote.ChallengeDetailsResponse
import com.velnonix.entity.remote.ChatbotActionResponse
import com.velnonix.entity.remote.ChatbotHistoryResponse
import com.velnonix.entity.remote.CheckServicesResponse
import com.velnonix.entity.remote.CoachInfoResponse
import com.velnonix.entity.remote.ConsultationReportResponse
import com.velnonix.entity.remote.DailyTipsResponse
import com.velnonix.entity.remote.DietResponse
import com.velnonix.entity.remote.DoctorsListResponse
import com.velnonix.entity.remote.DrugAlarmListResponse
import com.velnonix.entity.remote.DrugListAllResponse
import com.velnonix.entity.remote.DrugListOneDrugResponse
import com.velnonix.entity.remote.EmptyResponse
import com.velnonix.entity.remote.GetBlogDetailsResponse
import com.velnonix.entity.remote.GetBlogsListResponse
import com.velnonix.entity.remote.GetBlogsResponse
import com.velnonix.entity.remote.GetELessonsIntroResponse
import com.velnonix.entity.remote.GetELessonsResponse
import com.velnonix.entity.remote.GlucoseOverviewResponse
import com.velnonix.entity.remote.HomeResponse
import com.velnonix.entity.remote.LabInvestigationsListingResponse
import com.velnonix.entity.remote.ListBloodPressureResponse
import com.velnonix.entity.remote.ListGlucoseMeasurementsResponse
import com.velnonix.entity.remote.ListMealsResponse
import com.velnonix.entity.remote.MarketPlaceItemDetailsResponse
import com.velnonix.entity.remote.MarketPlaceResponse
import com.velnonix.entity.remote.MealDetailsResponse
import com.velnonix.entity.remote.MedicalServicesResponse
import com.velnonix.entity.remote.MyChallengesResponse
import com.velnonix.entity.remote.MyOrdersResponse
import com.velnonix.entity.remote.NewChallengesResponse
import com.velnonix.entity.remote.NotificationsResponse
import com.velnonix.entity.remote.NutritionTipResponse
import com.velnonix.entity.remote.PackagesResponse
import com.velnonix.entity.remote.PaymentInfoResponse
import com.velnonix.entity.remote.PointsDetailsResponse
import com.velnonix.entity.remote.ProfileResponse
import com.velnonix.entity.remote.SignInUpResponse
import com.velnonix.entity.remote.WeightListResponse

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Nothing here runs until a returned Single is subscribed, and each new subscription issues a
 * fresh HTTP request, so subscribing twice sends the call twice.
 */
interface Service {

    /**
     * Form POST with only the email; verifyEmailCode later repeats this same address together with
     * the received code.
     */
    @FormUrlEncoded
    @POST("register-email-check")
    fun sendEmailCode(@Field("email") email: String): Single<EmptyResponse>

    /**
     * Country code and number travel as separate fields, phone_code and phone, the same split used
     * by verifyPhoneCode, signUp and the reset calls.
     */
    @FormUrlEncoded
    @POST("register-phone-check")
    fun sendCode(
            @Field("phone_code") countryCode: String,
            @Field("phone") phoneNumber: String
    )
            : Single<EmptyResponse>

    /**
     * A single field with the hyphenated key email-phone carries whichever identifier the user
     * entered, sent exactly as typed.
     */
    @FormUrlEncoded
    @POST("login")
    fun signIn(
            @Field("email-phone") phoneNumberEmail: String,
            @Field("password") password: String
    )
            : Single<SignInUpResponse>

    /**
     * Null fields are left out of the form, so a sign-up without a phone sends neither phone_code
     * nor phone, and the two social fields are omitted unless given. Birthday and diagnosis date
     * go out as Long values; gender, user type and glucose type as Ints.
     */
    @FormUrlEncoded
    @POST("register")
    fun signUp(
            @Field("first_name") firstName: String,
            @Field("last_name") lastName: String,
            @Field("gender") gender: Int,
            @Field("birthday") birthdate: Long,
            @Field("email") email: String,
            @Field("phone_code") countryCode: String?,
            @Field("phone") phoneNumber: String?,
            @Field("password") password: String,
            @Field("user_type") userType: Int,
            @Field("diagnosis_date") diagnosisDate: Long,
            @Field("glucose_type_id") glucoseTypeId: Int,
            @Field("social_id") socialId: String? = null,
            @Field("social_source") socialSource: String? = null
    )
            : Single<SignInUpResponse>

    /**
     * Every answer is nullable and a null is dropped from the body, so a caller can send only what
     * was answered, e.g. height 170 with all else null yields the body height=170.
     */
    @FormUrlEncoded
    @POST("profile/questions")
    fun answerQuestions(
            @Field("height") height: Int?,
            @Field("is_smoker") isSmoker: Int?,
            @Field("have_pressure") havePressure: Int?,
            @Field("city_id") cityId: Int?,
            @Field("area_id") areaId: Int?,
            @Field("visit_doctor") visitDoctor: String?,
            @Field("glucose_meter") glucoseMeter: Int?,
            @Field("medical_insurance") medicalInsurance: Int?,
            @Field("statin") statin: Int?,
            @Field("cvdhist") cvdhist: Int?,
            @Field("anticoag") anticoag: Int?
    )
            : Single<EmptyResponse>

    /**
     * Must repeat the exact country code and number passed to sendCode, since nothing from that
     * earlier call is kept here.
     */
    @FormUrlEncoded
    @POST("register-phone-verify")
    fun verifyPhoneCode(
            @Field("verify_code") code: String,
            @Field("phone_code") countryCode: String,
            @Field("phone") phoneNumber: String
    )
            : Single<EmptyResponse>

    @FormUrlEncoded
    @POST("register-email-verify")
    fun verifyEmailCode(
            @Field("verify_code") code: String,
            @Field("email") email: String
    )
            : Single<EmptyResponse>

    /**
     * The social source goes under the key source here, while signUp sends the same value as
     * social_source.
     */
    @FormUrlEncoded
    @POST("login-social")
    fun signInWithSocial(
            @Field("social_id") socialId: String,
            @Field("source") socialSource: String
    )
            : Single<SignInUpResponse>

    /**
     * This and forgotPasswordSendEmailCode post to the same reset-password endpoint; the only
     * difference in the request is the extra email field below.
     */
    @FormUrlEncoded
    @POST("reset-password")
    fun forgotPasswordSendPhoneCode(
            @Field("phone_code") countryCode: String,
            @Field("phone") phoneNumber: String
    )
            : Single<EmptyResponse>

    @FormUrlEncoded
    @POST("reset-password")
    fun forgotPasswordSendEmailCode(
            @Field("phone_code") countryCode: String,
            @Field("phone") phoneNumber: String,
            @Field("email") email: String
    )
            : Single<EmptyResponse>

    /**
     * Sends phone, email and code together; resetNewPassword afterwards sends only the new
     * password and the same verify code.
     */
    @FormUrlEncoded
    @POST("reset-verify")
    fun sendForgotPasswordPhoneEmailPinCode(
            @Field("phone_code") countryCode: String,
            @Field("phone") phone: String,
            @Field("verify_code") verifyCode: String,
            @Field("email") email: String
    )
            : Single<EmptyResponse>

    @FormUrlEncoded
    @POST("reset-new-password")
    fun resetNewPassword(
            @Field("password") password: String,
            @Field("verify_code") verifyCode: String
    )
            : Single<EmptyResponse>

    /**
     * Any String is accepted as sort and appended as the sort query parameter without checking.
     */
    @GET("home")
    fun home(@Query("sort") sort: String): Single<HomeResponse>

    @GET("profile")
    fun getProfile(): Single<ProfileResponse>

    @GET("notifications")
    fun notifications(@Query("page") page: Int): Single<NotificationsResponse>

    @FormUrlEncoded
    @POST("patient/weight/add-fit")
    fun addFit(
            @Field("steps") steps: Int,
            @Field("active_time") activeTime: Int
    ): Single<EmptyResponse>

    /**
     * Weight is typed as a String, so whatever formatting the caller produces, decimals included,
     * is sent unchanged.
     */
    @FormUrlEncoded
    @POST("patient/weight/add")
    fun addWeight(@Field("weight") weight: String): Single<EmptyResponse>

    /**
     * Paged listing: sort and page are appended to the query as given, with no range check on
     * page.
     */
    @GET("patient/weight/list")
    fun weightList(
            @Query("sort") sort: String,
            @Query("page") page: Int
    ): Single<WeightListResponse>

    @FormUrlEncoded
    @POST("contact-us")
    fun contactUs(@Field("content") content: String): Single<EmptyResponse>

    /**
     * Logout is a plain GET with no fields; any session identification must come from outside this
     * interface.
     */
    @GET("logout")
    fun logout(): Single<EmptyResponse>

    @GET("patient/meal/list")
    fun mealsList(
            @Query("sort") sort: String,
            @Query("page") page: Int
    ): Single<ListMealsResponse>

    @GET("patient/drug/alarm-list")
    fun getAlarmList(): Single<DrugAlarmListResponse>

    /**
     * The leading slash resolves this path from the host root instead of under any path in the
     * base URL. The fixed search=all stays in the URL and sort and page are appended after it, so
     * page 2 ends in &page=2.
     */
    @GET("/patient/drug/list?search=all")
    fun drugListAll(
            @Query("sort") sort: String,
            @Query("page") page: Int
    ): Single<DrugListAllResponse>

    /**
     * Same endpoint as drugListAll but with search=quit fixed, decoded as DrugListPreResponse from
     * the entity package rather than entity.remote.
     */
    @GET("/patient/drug/list?search=quit")
    fun drugListQuit(
            @Query("sort") sort: String,
            @Query("page") page: Int
    ): Single<DrugListPreResponse>

    /**
     * Here search comes from the Int parameter instead of a fixed value in the path, alongside
     * sort and page.
     */
    @GET("/patient/drug/list")
    fun drugListOneDrug(
            @Query("sort") sort: String,
            @Query("page") page: Int,
            @Query("search") search: Int
    ): Single<DrugListOneDrugResponse>

    @GET("patient/meal/{id}")
    fun mealDetails(@Path("id") id: Int): Single<MealDetailsResponse>

    /**
     * Multipart request: each named part becomes its own body part. The component[] list yields
     * one part per element, so the default empty list adds none, and a null mealPhoto adds no file
     * part; a non-null photo part must carry its own name and file headers built by the caller.
     */
    @Multipart
    @POST("patient/meal/add")
    fun addMeal(
            @Part("meal_type_id") mealType: Int,
            @Part("meal_date") mealDate: Long,
            @Part("component[]") mealComponent: List<String> = listOf(),
            @Part mealPhoto: MultipartBody.Part?
    ): Single<EmptyResponse>


    @GET("patient/glucose-measurement/list")
    fun glucoseMeasurementsList(
            @Query("sort") sort: String,
            @Query("page") page: Int
    ): Single<ListGlucoseMeasurementsResponse>

    /**
     * Returns AddGlucoseMeasurementResponse, while every other add call in this interface returns
     * EmptyResponse.
     */
    @FormUrlEncoded
    @POST("patient/glucose-measurement/add")
    fun addGlucoseMeasurement(
            @Field("amount") amount: Int,
            @Field("measurement_unit_id") measurementUnitId: Int,
            @Field("last_meal_type_id") lastMealTypeId: Int,
            @Field("measurement_date") measurementDate: Long,
            @Field("patient_psychological_state") mentalState: Int
    ): Single<AddGlucoseMeasurementResponse>

    @GET("patient/glucose-measurement/{id}")
    fun glucoseMeasurementOverview(@Path("id") id: Int): Single<GlucoseOverviewResponse>

    /**
     * Deletion is a GET with the id in the path, so it has no request body.
     */
    @GET("patient/glucose-measurement/{id}/delete")
    fun deleteGlucoseMeasurement(@Path("id") id: Int): Single<EmptyResponse>

    /**
     * The three checkup listings share one endpoint and differ only in the checkup_type_id fixed
     * in the URL: 1 here, 2 for a1cListing and 3 for labInvestigationsListing. None of them takes
     * a page or sort.
     */
    @GET("patient/checkup/list?checkup_type_id=1")
    fun bloodPressureList(): Single<ListBloodPressureResponse>

    @FormUrlEncoded
    @POST("patient/checkup/add-blood-pressure")
    fun addBloodPressure(
            @Field("checkup_date") date: Long,
            @Field("systolic") systolic: Int,
            @Field("diastolic") diastolic: Int
    ): Single<EmptyResponse>

    @GET("patient/checkup/list?checkup_type_id=2")
    fun a1cListing(): Single<A1CListingResponse>

    /**
     * Unlike the listings, the checkup type is passed by the caller. Every named part is non-null
     * and always sent; only the photo part can be left out by passing null.
     */
    @Multipart
    @POST("patient/checkup/add")
    fun addCheckup(
            @Part("checkup_type_id") checkupId: Int,
            @Part("checkup_date") date: Long,
            @Part("a1c_amount") a1c: Float,
            @Part("checkup_name_id") checkupNameId: Int,
            @Part checkupPhoto: MultipartBody.Part?
    ): Single<EmptyResponse>

    @GET("patient/checkup/list?checkup_type_id=3")
    fun labInvestigationsListing(): Single<LabInvestigationsListingResponse>

    @GET("patient/challenge/new")
    fun getNewChallenges(): Single<NewChallengesResponse>

    @GET("patient/challenge/my-challenges")
    fun getMyChallenges(): Single<MyChallengesResponse>

    @GET("patient/challenge/{challenge_id}")
    fun getChallengeDetails(@Path("challenge_id") challengeId: Int): Single<ChallengeDetailsResponse>

    /**
     * A null week or day is omitted from the query, so getDiet(null, null) requests
     * patient/food-program with no parameters.
     */
    @GET("patient/food-program")
    fun getDiet(
            @Query("week") week: Int?,
            @Query("day") day: Int?
    ): Single<DietResponse>

    /**
     * Each list field repeats its key once per element, e.g. two times give taken_time[] twice in
     * the body; a null note is left out.
     */
    @FormUrlEncoded
    @POST("patient/drug/add")
    fun addDrug(
            @Field("drug_id") drugId: Int,
            @Field("drug_stock_type_id") drugStockTypeId: Int,
            @Field("days_by_id") daysById: Int,
            @Field("qty_id") quantityId: Int,
            @Field("qty") quantity: Int,
            @Field("notes") note: String?,
            @Field("taken_time[]") takenTime: List<String>,
            @Field("taken_day[]") takenDays: List<Int>
    ): Single<EmptyResponse>

    /**
     * drug_id is a String in this and the other alert and stock calls, although addDrug sends it
     * as an Int.
     */
    @FormUrlEncoded
    @POST("patient/drug/alert-time")
    fun drugAlertTime(
            @Field("drug_id") drugId: String,
            @Field("status") status: String,
            @Field("time_id") timeId: Int

    ): Single<EmptyResponse>

    @FormUrlEncoded
    @POST("patient/drug/alert-empty-stock")
    fun drugAlertEmptyStock(
            @Field("drug_id") drugId: String,
            @Field("status") status: String
    ): Single<EmptyResponse>

    @FormUrlEncoded
    @POST("patient/drug/alert-almost-empty-stock")
    fun drugAlertAlmostEmptyStock(@Field("drug_id") drugId: String)
            : Single<EmptyResponse>

    @FormUrlEncoded
    @POST("patient/drug/update-stock")
    fun updateStock(@Field("drug_id") drugId: String): Single<EmptyResponse>

    /**
     * Stopping a drug is a GET with the id in the path.
     */
    @GET("patient/drug/stop-drug/{id}")
    fun stopDrug(@Path("id") drugId: Int): Single<EmptyResponse>

    @FormUrlEncoded
    @POST("chatbot")
    fun chatbotAction(
            @Field("element_id") elementId: String,
            @Field("value") value: String
    ): Single<ChatbotActionResponse>

    @GET("daily-tips")
    fun dailyTips(): Single<DailyTipsResponse>

    /**
     * The challenge id fills the path placeholder while the comment text goes in the form body.
     */
    @FormUrlEncoded
    @POST("patient/challenge/add-comment/{challenge_id}")
    fun leaveComment(
            @Path("challenge_id") challengeId: Int,
            @Field("comment") comment: String
    ): Single<EmptyResponse>

    /**
     * Finishing and joining below are both GETs with the challenge id in the path and no body.
     */
    @GET("patient/challenge/finish/{challenge_id}")
    fun finishChallenge(@Path("challenge_id") challengeId: Int)
            : Single<EmptyResponse>

    @GET("patient/challenge/join/{challenge_id}")
    fun joinChallenge(@Path("challenge_id") challengeId: Int)
            : Single<EmptyResponse>

    /**
     * The leading slash resolves this from the host root, unlike getBlogsList and getBlogs, which
     * resolve under the base URL.
     */
    @GET("/blog/{id}")
    fun getBlogDetails(@Path("id") id: String): Single<GetBlogDetailsResponse>

    /**
     * Category and section ids are sent as Strings, together with the page number.
     */
    @GET("blog/list")
    fun getBlogsList(
            @Query("category_id") categoryId: String,
            @Query("section_id") sectionId: String,
            @Query("page") page: Int
    ): Single<GetBlogsListResponse>

    @GET("blog")
    fun getBlogs(): Single<GetBlogsResponse>

    @GET("patient/tips-advices")
    fun nutritionTips(): Single<NutritionTipResponse>

    @GET("check-services")
    fun checkServices(): Single<CheckServicesResponse>

    @GET("packages")
    fun getPackages(): Single<PackagesResponse>

    @GET("generate-payment-info")
    fun getPaymentInfo(): Single<PaymentInfoResponse>

    /**
     * The plan id fills the path placeholder; a null reference_number is dropped from the form.
     * The reply is decoded as ProfileResponse rather than EmptyResponse.
     */
    @FormUrlEncoded
    @POST("package-subscribe/{package_plan_id}")
    fun subscribe(
            @Path("package_plan_id") packagePlanId: String,
            @Field("payment_method") paymentMethod: String,
            @Field("callback_response") callbackResponse: String,
            @Field("reference_number") referenceNumber: String?
    ): Single<ProfileResponse>

    @GET("e-learning/{id}")
    fun getELesson(@Path("id") id: String): Single<GetELessonsResponse>

    @GET("e-learning")
    fun getELessonsIntro(): Single<GetELessonsIntroResponse>

    @FormUrlEncoded
    @POST("e-learning/{id}")
    fun postELessonProgress(
            @Field("id") id: String,
            @Field("progress") progress: String,
            @Field("section") section: String
    ): Single<EmptyResponse>

    @GET("medical-report/{id}")
    fun getConsultationReport(@Path("id") id: Int): Single<ConsultationReportResponse>

    /**
     * The doctor id goes in the path while the complaint text and the chosen date_id are form
     * fields.
     */
    @FormUrlEncoded
    @POST("doctors/consultation-request/{doctor_id}")
    fun submitComplainToDoctor(
            @Path("doctor_id") doctorId: Int,
            @Field("complaint") complain: String,
            @Field("date_id") dateId: Int
    ): Single<EmptyResponse>

    @GET("medical-services")
    fun medicalServices(): Single<MedicalServicesResponse>

    @GET("coach-info")
    fun getCoachInfo(): Single<CoachInfoResponse>

    /**
     * Paged doctors list; only the page number is sent.
     */
    @GET("doctors")
    fun getDoctorsList(@Query("page") page: Int): Single<DoctorsListResponse>


    //MarketPlace
    @GET("marketplace")
    fun marketPlace(
    ): Single<MarketPlaceResponse>

    /**
     * The offer id is a String path segment and sort is appended as a query parameter.
     */
    @GET("marketplace/{marketplace_offer_id}")
    fun marketplaceItemDetails(
            @Path("marketplace_offer_id") id: String,
            @Query("sort") sort: String
    ): Single<MarketPlaceItemDetailsResponse>

    /**
     * One endpoint handles cart changes: only section_type_id and item_id are required. Every
     * other field is nullable and dropped when null, so a caller sends just the fields its item
     * needs, e.g. a quantity change with the rest null.
     */
    @FormUrlEncoded
    @POST("marketplace/cart")
    fun newUpdateCart(
            @Field("section_type_id") sectionId: Int,
            @Field("item_id") itemId: String,
            @Field("lab_id") labId: Int?,
            @Field("booking_type") bookingType: Int?,
            @Field("branch_id") branchId: Int?,
            @Field("address_text") address: String?,
            @Field("booking_at") bookingAt: Long?,
            @Field("quantity") quantity: Int?
    ): Single<EmptyResponse>

    @GET("marketplace/cart/count")
    fun getCartCount(): Single<CartCountResponse>

    /**
     * Retrofit binds arguments by annotation, not position, so listing rate before the path id
     * does not change the URL.
     */
    @FormUrlEncoded
    @POST("doctors/rate-doctor/{id}")
    fun rateDoctor(
            @Field("rate") rate: Int,
            @Path("id") id: Int
    ): Single<EmptyResponse>

    @GET("marketplace/cart")
    fun getCart(): Single<CartListResponse>

    /**
     * Removing a cart item is a GET with the item id in the path.
     */
    @GET("marketplace/cart/delete/{id}")
    fun deleteCartItem(@Path("id") id: Int): Single<EmptyResponse>

    @GET("marketplace/orders")
    fun getMyOrders(): Single<MyOrdersResponse>

    @GET("points-details")
    fun getPointsDetails(): Single<PointsDetailsResponse>

    /**
     * Paged history; only the page number is sent.
     */
    @GET("chatbot/history")
    fun getChatbotHistory(@Query("page") page: Int): Single<ChatbotHistoryResponse>
}
