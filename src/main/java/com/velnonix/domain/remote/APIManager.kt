/*
 * Declares every remote call the app makes as one contract, each returning an RxJava Flowable of
 * Result whose failure type is Error, so screens can subscribe and read success or failure from a
 * single stream. Calls whose response carries data name a concrete entity type, either a top-level
 * class like ProfileData or the nested Data class of a response type. Calls whose payload callers
 * don't read use the star projection Result<*, Error>, so any success value is only readable as
 * Any?. Paged listings take an Int page and several also take a sort String, and the contract
 * fixes no range or format for either.
 */
package com.velnonix.domain.remote

import com.velnonix.entity.DrugListPreData
import com.velnonix.entity.remote.A1CListingData
import com.velnonix.entity.remote.AddGlucoseMeasurementData
import com.velnonix.entity.remote.CartCountResponse
import com.velnonix.entity.remote.CartListResponse
import com.velnonix.entity.remote.ChallengeDetailsData
import com.velnonix.entity.remote.ChatbotActionResponse
import com.velnonix.entity.remote.ChatbotHistoryResponse
import com.velnonix.entity.remote.CheckServicesData
import com.velnonix.entity.remote.CoachInfoData
import com.velnonix.entity.remote.ConsultationReportData
import com.velnonix.entity.remote.DailyTipsData
import com.velnonix.entity.remote.DietData
import com.velnonix.entity.remote.DoctorsListData
import com.velnonix.entity.remote.DrugAlarmListResponse
import com.velnonix.entity.remote.DrugListAllData
import com.velnonix.entity.remote.DrugListOneDrugData
import com.velnonix.entity.remote.GetBlogDetailsResponse
import com.velnonix.entity.remote.GetBlogsListResponse
import com.velnonix.entity.remote.GetBlogsResponse
import com.velnonix.entity.remote.GetELessonsIntroResponse
import com.velnonix.entity.remote.GetELessonsResponse
import com.velnonix.entity.remote.GlucoseOverviewDataList
import com.velnonix.entity.remote.HomeData
import com.velnonix.entity.remote.LabInvestigationsListingData
import com.velnonix.entity.remote.ListBloodPressureData
import com.velnonix.entity.remote.ListGlucoseMeasurementsData
import com.velnonix.entity.remote.ListMealsData
import com.velnonix.entity.remote.MarketPlaceItemDetailsResponse
import com.velnonix.entity.remote.MarketPlaceResponse
import com.velnonix.entity.remote.MealDetailsData
import com.velnonix.entity.remote.MedicalServicesData
import com.velnonix.entity.remote.MyChallengesData
import com.velnonix.entity.remote.MyOrdersResponse
import com.velnonix.entity.remote.NewChallengesData
import com.velnonix.entity.remote.NotificationsData
import com.velnonix.entity.remote.NutritionTipData
import com.velnonix.entity.remote.PackagesData
import com.velnonix.entity.remote.PaymentInfoData
import com.velnonix.entity.remote.PointsDetailsData
import com.velnonix.entity.remote.ProfileData
import com.velnonix.entity.remote.SignInUpResponseData
import com.velnonix.entity.remote.WeightListData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result

import io.reactivex.Flowable

import java.io.File

interface APIManager {
    fun a1cListing(): Flowable<Result<A1CListingData, Error>>

    /**
     * The contract puts no bounds on the two pressure values or on their order, so any check has
     * to happen in the caller or the implementation.
     */
    fun addBloodPressure(
        date: Long,
        systolic: Int,
        diastolic: Int
    ): Flowable<Result<*, Error>>

    /**
     * checkupPhoto is the only optional input, so a checkup can be posted without an image; a1c is
     * a Float while the other fields are Int or Long.
     */
    fun addCheckup(
        checkupId: Int,
        date: Long,
        a1c: Float,
        checkupNameId: Int,
        checkupPhoto: File?
    ): Flowable<Result<*, Error>>

    /**
     * takenTime and takenDays are non-null lists, so a drug with no scheduled times or days is
     * passed as empty lists rather than null; note is the only optional field.
     */
    fun addDrug(
        drugId: Int,
        drugStockTypeId: Int,
        daysById: Int,
        quantityId: Int,
        quantity: Int,
        note: String?,
        takenTime: List<String>,
        takenDays: List<Int>
    ): Flowable<Result<*, Error>>

    fun addFit(
        steps: Int,
        activeTime: Int
    ): Flowable<Result<*, Error>>

    /**
     * Among the add calls only this one returns a typed payload, AddGlucoseMeasurementData, so
     * callers can read what the server sends back.
     */
    fun addGlucoseMeasurement(
        amount: Int,
        measurementUnitId: Int,
        lastMealTypeId: Int,
        measurementDate: Long,
        mentalState: Int
    ): Flowable<Result<AddGlucoseMeasurementData, Error>>

    /**
     * mealComponent defaults to an empty list, and because Kotlin forbids overriding methods from
     * redeclaring defaults, this default holds through every implementation. mealPhoto has no
     * default, so callers must pass null explicitly when there is no photo.
     */
    fun addMeal(
        mealType: Int,
        mealDate: Long,
        mealComponent: List<String> = emptyList(),
        mealPhoto: File?
    ): Flowable<Result<*, Error>>

    /**
     * Weight is sent as a String, unlike the integer readings of the other add calls, so any
     * number formatting is the caller's choice.
     */
    fun addWeight(
        weight: String
    ): Flowable<Result<*, Error>>

    /**
     * Every answer is nullable, so one call can carry any subset of the questionnaire; visitDoctor
     * is the only String answer.
     */
    fun answerQuestions(
        height: Int?,
        isSmoker: Int?,
        havePressure: Int?,
        cityId: Int?,
        areaId: Int?,
        visitDoctor: String?,
        glucoseMeter: Int?,
        medicalInsurance: Int?,
        statin: Int?,
        cvdhist: Int?,
        anticoag: Int?
    ): Flowable<Result<*, Error>>

    fun bloodPressureList(): Flowable<Result<ListBloodPressureData, Error>>

    fun chatbotAction(
        elementId: String,
        value: String
    ): Flowable<Result<ChatbotActionResponse.Data, Error>>

    fun checkServices(): Flowable<Result<CheckServicesData, Error>>

    fun contactUs(
        content: String
    ): Flowable<Result<*, Error>>

    fun dailyTips(): Flowable<Result<DailyTipsData, Error>>

    fun deleteCartItem(
        id: Int
    ): Flowable<Result<*, Error>>

    fun deleteGlucoseMeasurement(
        id: Int
    ): Flowable<Result<*, Error>>

    /**
     * Drug ids in the alert and stock calls are Strings, while addDrug and stopDrug take Int ids,
     * so callers holding one form must convert.
     */
    fun drugAlertAlmostEmptyStock(
        drugId: String
    ): Flowable<Result<*, Error>>

    fun drugAlertEmptyStock(
        drugId: String,
        status: String
    ): Flowable<Result<*, Error>>

    fun drugAlertTime(
        drugId: String,
        status: String,
        timeId: Int
    ): Flowable<Result<*, Error>>

    fun drugListAll(
        sort: String,
        page: Int
    ): Flowable<Result<DrugListAllData, Error>>

    /**
     * Same paging as drugListAll, plus an Int search argument and a different result type,
     * DrugListOneDrugData.
     */
    fun drugListOneDrug(
        sort: String,
        page: Int,
        search: Int
    ): Flowable<Result<DrugListOneDrugData, Error>>

    /**
     * Unlike its siblings, the result type DrugListPreData comes from com.velnonix.entity rather
     * than com.velnonix.entity.remote.
     */
    fun drugListQuit(
        sort: String,
        page: Int
    ): Flowable<Result<DrugListPreData, Error>>

    fun finishChallenge(
        challengeId: Int
    ): Flowable<Result<*, Error>>

    fun forgotPasswordSendEmailPhoneCode(
        email: String,
        countryCode: String,
        phoneNumber: String
    ): Flowable<Result<*, Error>>

    fun forgotPasswordSendPhoneCode(
        countryCode: String,
        phoneNumber: String
    ): Flowable<Result<*, Error>>

    fun getAlarmList(): Flowable<Result<DrugAlarmListResponse.Data, Error>>

    fun getBlogDetails(
        id: String
    ): Flowable<Result<GetBlogDetailsResponse.Data, Error>>

    fun getBlogs(): Flowable<Result<GetBlogsResponse.Data, Error>>

    fun getBlogsList(
        categoryId: String,
        sectionId: String,
        page: Int
    ): Flowable<Result<GetBlogsListResponse.Data, Error>>

    fun getCart(): Flowable<Result<CartListResponse.Data, Error>>

    fun getCartCount(): Flowable<Result<CartCountResponse.Data, Error>>

    fun getChallengeDetails(
        challengeId: Int
    ): Flowable<Result<ChallengeDetailsData, Error>>

    fun getChatbotHistory(
        page: Int
    ): Flowable<Result<ChatbotHistoryResponse.Data, Error>>

    fun getCoachInfo(): Flowable<Result<CoachInfoData, Error>>

    fun getConsultationReport(
        id: Int
    ): Flowable<Result<ConsultationReportData, Error>>

    /**
     * Both week and day are nullable, so the diet can be requested without one or both; the
     * contract leaves the meaning of null to the implementation.
     */
    fun getDiet(
        week: Int?,
        day: Int?
    ): Flowable<Result<DietData, Error>>

    fun getDoctorsList(
        page: Int
    ): Flowable<Result<DoctorsListData, Error>>

    fun getELesson(
        id: String
    ): Flowable<Result<GetELessonsResponse.Data, Error>>

    fun getELessons(): Flowable<Result<GetELessonsIntroResponse.Data, Error>>

    fun getMyChallenges(): Flowable<Result<MyChallengesData, Error>>

    fun getMyOrders(): Flowable<Result<MyOrdersResponse.Data, Error>>

    fun getNewChallenges(): Flowable<Result<NewChallengesData, Error>>

    fun getPackages(): Flowable<Result<PackagesData, Error>>

    fun getPaymentInfo(): Flowable<Result<PaymentInfoData, Error>>

    fun getPointsDetails(): Flowable<Result<PointsDetailsData, Error>>

    fun getProfile(): Flowable<Result<ProfileData, Error>>

    fun glucoseMeasurementOverview(
        id: Int
    ): Flowable<Result<GlucoseOverviewDataList, Error>>

    fun glucoseMeasurementsList(
        sort: String,
        page: Int
    ): Flowable<Result<ListGlucoseMeasurementsData, Error>>

    /**
     * Takes a sort String but no page, unlike the other sorted listings.
     */
    fun home(
        sort: String
    ): Flowable<Result<HomeData, Error>>

    fun joinChallenge(
        challengeId: Int
    ): Flowable<Result<*, Error>>

    fun labInvestigationsListing(): Flowable<Result<LabInvestigationsListingData, Error>>

    fun leaveComment(
        challengeId: Int,
        comment: String
    ): Flowable<Result<*, Error>>

    fun logout(): Flowable<Result<*, Error>>

    fun marketPlace(): Flowable<Result<MarketPlaceResponse.Data, Error>>

    fun marketplaceItemDetails(
        id: String,
        sort: String
    ): Flowable<Result<MarketPlaceItemDetailsResponse.Data, Error>>

    fun mealDetails(
        id: Int
    ): Flowable<Result<MealDetailsData, Error>>

    fun mealsList(
        sort: String,
        page: Int
    ): Flowable<Result<ListMealsData, Error>>

    fun medicalServices(): Flowable<Result<MedicalServicesData, Error>>

    /**
     * Only sectionId and itemId are required, and all booking and quantity fields are nullable, so
     * any subset of them can be sent. itemId is a String while deleteCartItem takes an Int id.
     */
    fun newUpdateCart(
        sectionId: Int,
        itemId: String,
        labId: Int?,
        bookingType: Int?,
        branchId: Int?,
        address: String?,
        bookingAt: Long?,
        count: Int?
    ): Flowable<Result<*, Error>>

    fun notifications(
        page: Int
    ): Flowable<Result<NotificationsData, Error>>

    fun nutritionTips(): Flowable<Result<NutritionTipData, Error>>

    fun postELessonProgress(
        id: String,
        progress: String,
        section: String
    ): Flowable<Result<*, Error>>

    fun rateDoctor(
        rate: Int,
        id: Int
    ): Flowable<Result<*, Error>>

    fun resetNewPassword(
        password: String,
        verifyCode: String
    ): Flowable<Result<*, Error>>

    fun sendCode(
        countryCode: String,
        phoneNumber: String
    ): Flowable<Result<*, Error>>

    fun sendEmailCode(
        email: String
    ): Flowable<Result<*, Error>>

    fun sendForgotPasswordPhoneEmailPinCode(
        countryCode: String,
        phone: String,
        verifyCode: String,
        email: String
    ): Flowable<Result<*, Error>>

    /**
     * signIn, signInWithSocial and signUp all yield SignInUpResponseData, so one handler can
     * process the response of any of the three.
     */
    fun signIn(
        phoneNumberEmail: String,
        password: String
    ): Flowable<Result<SignInUpResponseData, Error>>

    fun signInWithSocial(
        socialId: String,
        socialSource: String
    ): Flowable<Result<SignInUpResponseData, Error>>

    /**
     * email and password are required while countryCode and phoneNumber are nullable. socialId and
     * socialSource default to null, so a plain sign-up omits them, and as interface defaults they
     * hold for every implementation.
     */
    fun signUp(
        firstName: String,
        lastName: String,
        gender: Int,
        birthdate: Long,
        email: String,
        countryCode: String?,
        phoneNumber: String?,
        password: String,
        userType: Int,
        diagnosisDate: Long,
        glucoseTypeId: Int,
        socialId: String? = null,
        socialSource: String? = null
    ): Flowable<Result<SignInUpResponseData, Error>>

    fun stopDrug(
        drugId: Int
    ): Flowable<Result<*, Error>>

    fun submitComplainToDoctor(
        doctorId: Int,
        complain: String,
        dateId: Int
    ): Flowable<Result<*, Error>>

    /**
     * Returns ProfileData, the same type as getProfile, rather than a payment-specific type;
     * refNumber is the only optional argument.
     */
    fun subscribe(
        packagePlanId: String,
        paymentMethod: String,
        callbackResponse: String,
        refNumber: String?
    ): Flowable<Result<ProfileData, Error>>

    fun updateStock(
        drugId: String
    ): Flowable<Result<*, Error>>

    /**
     * The code is a String in both verify calls, so a code with leading zeros keeps them.
     */
    fun verifyEmailCode(
        code: String,
        email: String
    ): Flowable<Result<*, Error>>

    fun verifyPhoneCode(
        code: String,
        countryCode: String,
        phoneNumber: String
    ): Flowable<Result<*, Error>>

    fun weightList(
        sort: String,
        page: Int
    ): Flowable<Result<WeightListData, Error>>
}
