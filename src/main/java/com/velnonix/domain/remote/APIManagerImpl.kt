/*
 * Turns each backend call of the app into a Flowable that subscribes on an I/O scheduler, delivers
 * on the main scheduler, and wraps what it emits as a Result with an Error type. The class reaches
 * the remote service and both schedulers through Kotlin interface delegation to its constructor
 * arguments, and gets the Application from Koin. Each override has the same shape: call a service
 * method, then subscribeOn(io), then observeOn(main), then mapToResult(app). A few methods reshape
 * their input first, such as turning an optional File into a multipart part or stripping spaces
 * from time strings. Two forward to a service method with a different name, and one of those also
 * changes the argument order.
 */
package com.velnonix.domain.remote

import android.app.Application

import com.velnonix.domain.rx.SchedulersProvider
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
import com.velnonix.mazbootx.toMultipart

import io.reactivex.Flowable

import java.io.File

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Every member of OkHttpRetrofitAPIClientProviders and SchedulersProvider that is not overridden
 * here is forwarded to the constructor arguments. The unqualified service, io and main used below
 * are not declared in this class, so they come from these supertypes. No field holds per-request
 * state, so the methods do not depend on being called in any order.
 */
class APIManagerImpl
/**
 * Both arguments are plain constructor parameters used only as delegation targets, not stored as
 * properties, so they cannot be replaced after construction.
 */
constructor(
        okHttpRetrofitApiClientProviders: OkHttpRetrofitAPIClientProviders,
        schedulersProvider: SchedulersProvider
) : APIManager, KoinComponent,
        OkHttpRetrofitAPIClientProviders by okHttpRetrofitApiClientProviders,
        SchedulersProvider by schedulersProvider {

    // Koin resolves this lazily on first read, which happens when any method below evaluates
    // mapToResult(app). Koin must be started with an Application definition before that first
    // call, or the read throws. The same instance is then passed to mapToResult on every call.
    private val app: Application by inject()

    // The operator order matters. subscribeOn(io) makes the subscription to the service Flowable
    // happen on io, and observeOn(main) moves later emissions to main, so mapToResult runs on
    // main. Moving mapToResult before observeOn would run it on io instead. Every method below
    // uses this same chain.
    override fun signIn(phoneNumberEmail: String, password: String): Flowable<Result<SignInUpResponseData, Error>> =
            service.signIn(phoneNumberEmail, password)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Result<*, Error> is used where no typed payload is exposed, so callers can only tell success
    // from failure. countryCode and phoneNumber stay separate strings and are not joined here.
    override fun sendCode(countryCode: String, phoneNumber: String): Flowable<Result<*, Error>> =
            service.sendCode(countryCode, phoneNumber)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun forgotPasswordSendPhoneCode(countryCode: String, phoneNumber: String): Flowable<Result<*, Error>> =
            service.forgotPasswordSendPhoneCode(countryCode, phoneNumber)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // All four values go out in one request, and none is checked for blank or null-like content
    // here.
    override fun sendForgotPasswordPhoneEmailPinCode(
            countryCode: String, phone: String, verifyCode: String, email: String
    ): Flowable<Result<*, Error>> =
            service.sendForgotPasswordPhoneEmailPinCode(countryCode, phone, verifyCode, email)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun sendEmailCode(email: String): Flowable<Result<*, Error>> =
            service.sendEmailCode(email)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // The arguments arrive as email, countryCode, phoneNumber but reach
    // service.forgotPasswordSendEmailCode as countryCode, phoneNumber, email. Keep that mapping if
    // either signature changes, because all three are Strings and a swapped order would still
    // compile.
    override fun forgotPasswordSendEmailPhoneCode(
            email: String, countryCode: String, phoneNumber: String
    ): Flowable<Result<*, Error>> =
            service.forgotPasswordSendEmailCode(countryCode, phoneNumber, email)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Only the new password and the verification code are sent, with no phone or email alongside
    // them.
    override fun resetNewPassword(password: String, verifyCode: String): Flowable<Result<*, Error>> =
            service.resetNewPassword(password, verifyCode)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // The code comes first here, ahead of countryCode and phoneNumber, unlike sendCode, which
    // takes only the number parts.
    override fun verifyPhoneCode(
            code: String, countryCode: String, phoneNumber: String
    ): Flowable<Result<*, Error>> =
            service.verifyPhoneCode(code, countryCode, phoneNumber)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Yields the same SignInUpResponseData type as signIn and signUp, so one handler can consume
    // all three.
    override fun signInWithSocial(socialId: String, socialSource: String): Flowable<Result<SignInUpResponseData, Error>> =
            service.signInWithSocial(socialId, socialSource)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // The thirteen values are forwarded positionally in declared order. countryCode, phoneNumber,
    // socialId and socialSource may be null and are passed on as null. Dates stay Long and gender,
    // userType and glucoseTypeId stay Int, with no conversion.
    override fun signUp(
            firstName: String, lastName: String,
            gender: Int, birthdate: Long, email: String,
            countryCode: String?, phoneNumber: String?,
            password: String, userType: Int,
            diagnosisDate: Long,
            glucoseTypeId: Int,
            socialId: String?, socialSource: String?
    ): Flowable<Result<SignInUpResponseData, Error>> =
            service.signUp(
                    firstName, lastName, gender, birthdate, email,
                    countryCode, phoneNumber, password, userType,
                    diagnosisDate, glucoseTypeId, socialId, socialSource
            )
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // The sort string is forwarded as given, with no check against a set of allowed values.
    override fun home(sort: String): Flowable<Result<HomeData, Error>> =
            service.home(sort)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // amount is an Int, and its unit is given separately by measurementUnitId, so no unit
    // conversion or rounding happens here.
    override fun addGlucoseMeasurement(amount: Int, measurementUnitId: Int, lastMealTypeId: Int, measurementDate: Long, mentalState: Int): Flowable<Result<AddGlucoseMeasurementData, Error>> =
            service.addGlucoseMeasurement(amount, measurementUnitId, lastMealTypeId, measurementDate, mentalState)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // sort and page go through unchanged, and page has no lower or upper bound check.
    override fun glucoseMeasurementsList(sort: String, page: Int): Flowable<Result<ListGlucoseMeasurementsData, Error>> =
            service.glucoseMeasurementsList(sort, page)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // A null mealPhoto stays null through the safe call, so no file part is built. A non-null file
    // is converted by toMultipart under the part name "meal_image". mealComponent is forwarded as
    // given.
    override fun addMeal(mealType: Int, mealDate: Long, mealComponent: List<String>, mealPhoto: File?): Flowable<Result<*, Error>> =
            service.addMeal(mealType, mealDate, mealComponent, mealPhoto?.toMultipart("meal_image"))
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun glucoseMeasurementOverview(id: Int): Flowable<Result<GlucoseOverviewDataList, Error>> =
            service.glucoseMeasurementOverview(id)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Paged like the other list calls: page is sent unchanged, including zero or negative values.
    override fun mealsList(sort: String, page: Int): Flowable<Result<ListMealsData, Error>> =
            service.mealsList(sort, page)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun mealDetails(id: Int): Flowable<Result<MealDetailsData, Error>> =
            service.mealDetails(id)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // systolic and diastolic are neither compared with each other nor range-checked before
    // sending.
    override fun addBloodPressure(date: Long, systolic: Int, diastolic: Int): Flowable<Result<*, Error>> =
            service.addBloodPressure(date, systolic, diastolic)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun bloodPressureList(): Flowable<Result<ListBloodPressureData, Error>> =
            service.bloodPressureList()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Same optional-file rule as addMeal, using the part name "checkup_image". The a1c value is
    // passed as a Float, with no rounding or range check here.
    override fun addCheckup(checkupId: Int, date: Long, a1c: Float, checkupNameId: Int, checkupPhoto: File?): Flowable<Result<*, Error>> =
            service.addCheckup(checkupId, date, a1c, checkupNameId, checkupPhoto?.toMultipart("checkup_image"))
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Deletion by Int id, with an untyped success payload.
    override fun deleteGlucoseMeasurement(id: Int): Flowable<Result<*, Error>> =
            service.deleteGlucoseMeasurement(id)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Takes no paging or sort argument, so the whole listing comes back in one Result.
    override fun labInvestigationsListing(): Flowable<Result<LabInvestigationsListingData, Error>> =
            service.labInvestigationsListing()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun a1cListing(): Flowable<Result<A1CListingData, Error>> =
            service.a1cListing()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Every space character in each takenTime entry is removed before sending, so "08:00 AM"
    // becomes "08:00AM". Tabs and other whitespace are kept. map builds a new list of the same
    // size and order, so entries still line up with the caller's list. takenDays and the nullable
    // note are forwarded unchanged.
    override fun addDrug(drugId: Int, drugStockTypeId: Int, daysById: Int,
                         quantityId: Int, quantity: Int, note: String?,
                         takenTime: List<String>, takenDays: List<Int>): Flowable<Result<*, Error>> =
            service.addDrug(drugId, drugStockTypeId, daysById, quantityId, quantity, note,
                    takenTime.map { it.replace(" ", "") }, takenDays)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // drugId is a String here, while stopDrug takes an Int id, so callers must convert between the
    // two forms.
    override fun drugAlertAlmostEmptyStock(drugId: String): Flowable<Result<*, Error>> =
            service.drugAlertAlmostEmptyStock(drugId)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // The status string is forwarded without checking it against any set of values.
    override fun drugAlertEmptyStock(drugId: String, status: String): Flowable<Result<*, Error>> =
            service.drugAlertEmptyStock(drugId, status)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun updateStock(drugId: String): Flowable<Result<*, Error>> =
            service.updateStock(drugId)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // timeId is an Int, sent alongside the String drugId and status.
    override fun drugAlertTime(drugId: String, status: String, timeId: Int): Flowable<Result<*, Error>> =
            service.drugAlertTime(drugId, status, timeId)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun drugListAll(sort: String, page: Int): Flowable<Result<DrugListAllData, Error>> =
            service.drugListAll(sort, page)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // search is an Int, not free text, and is passed through with sort and page.
    override fun drugListOneDrug(sort: String, page: Int, search: Int): Flowable<Result<DrugListOneDrugData, Error>> =
            service.drugListOneDrug(sort, page, search)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun stopDrug(drugId: Int): Flowable<Result<*, Error>> =
            service.stopDrug(drugId)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // The result type DrugListPreData comes from com.velnonix.entity, not from the remote entity
    // package like the other list types.
    override fun drugListQuit(sort: String, page: Int): Flowable<Result<DrugListPreData, Error>> =
            service.drugListQuit(sort, page)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // weight is sent as a String and is not parsed or validated, so an empty or non-numeric value
    // reaches the service as is.
    override fun addWeight(weight: String): Flowable<Result<*, Error>> =
            service.addWeight(weight)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun weightList(sort: String, page: Int): Flowable<Result<WeightListData, Error>> =
            service.weightList(sort, page)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // steps and activeTime are Ints, forwarded without summing, clamping or unit conversion.
    override fun addFit(steps: Int, activeTime: Int): Flowable<Result<*, Error>> =
            service.addFit(steps, activeTime)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Only a page number is taken; no sort argument exists for notifications.
    override fun notifications(page: Int): Flowable<Result<NotificationsData, Error>> =
            service.notifications(page)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Only the remote call happens here, and no local session data is cleared in this method.
    override fun logout(): Flowable<Result<*, Error>> =
            service.logout()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun contactUs(content: String): Flowable<Result<*, Error>> =
            service.contactUs(content)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun dailyTips(): Flowable<Result<DailyTipsData, Error>> =
            service.dailyTips()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getPackages(): Flowable<Result<PackagesData, Error>> =
            service.getPackages()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getCoachInfo(): Flowable<Result<CoachInfoData, Error>> =
            service.getCoachInfo()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getProfile(): Flowable<Result<ProfileData, Error>> =
            service.getProfile()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Paged by page alone, with no sort argument.
    override fun getDoctorsList(page: Int): Flowable<Result<DoctorsListData, Error>> =
            service.getDoctorsList(page)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // doctorId and dateId are Ints, and the complaint text is sent unchanged.
    override fun submitComplainToDoctor(doctorId: Int, complain: String, dateId: Int): Flowable<Result<*, Error>> =
            service.submitComplainToDoctor(doctorId, complain, dateId)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun medicalServices(): Flowable<Result<MedicalServicesData, Error>> =
            service.medicalServices()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getConsultationReport(id: Int): Flowable<Result<ConsultationReportData, Error>> =
            service.getConsultationReport(id)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // rate is passed before id, matching the service signature. Both are Ints, so swapping them
    // would still compile.
    override fun rateDoctor(rate: Int, id: Int): Flowable<Result<*, Error>> =
            service.rateDoctor(rate, id)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun checkServices(): Flowable<Result<CheckServicesData, Error>> =
            service.checkServices()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Yields ProfileData rather than an untyped result, so the caller receives profile data after
    // subscribing. refNumber may be null and is passed as null.
    override fun subscribe(packagePlanId: String, paymentMethod: String, callbackResponse: String, refNumber: String?): Flowable<Result<ProfileData, Error>> =
            service.subscribe(packagePlanId, paymentMethod, callbackResponse, refNumber)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getPaymentInfo(): Flowable<Result<PaymentInfoData, Error>> =
            service.getPaymentInfo()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getMyChallenges(): Flowable<Result<MyChallengesData, Error>> =
            service.getMyChallenges()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getNewChallenges(): Flowable<Result<NewChallengesData, Error>> =
            service.getNewChallenges()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // challengeId is the only input, and the same Int id is used by leaveComment, joinChallenge
    // and finishChallenge below.
    override fun getChallengeDetails(challengeId: Int): Flowable<Result<ChallengeDetailsData, Error>> =
            service.getChallengeDetails(challengeId)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun leaveComment(challengeId: Int, comment: String): Flowable<Result<*, Error>> =
            service.leaveComment(challengeId, comment)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun joinChallenge(challengeId: Int): Flowable<Result<*, Error>> =
            service.joinChallenge(challengeId)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getPointsDetails(): Flowable<Result<PointsDetailsData, Error>> =
            service.getPointsDetails()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun finishChallenge(challengeId: Int): Flowable<Result<*, Error>> =
            service.finishChallenge(challengeId)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // All eleven answers are nullable and forwarded positionally. A null value stays null, so
    // unanswered questions can be sent alongside answered ones. visitDoctor is the only String,
    // and the rest are Ints.
    override fun answerQuestions(height: Int?, isSmoker: Int?, havePressure: Int?, cityId: Int?, areaId: Int?, visitDoctor: String?, glucoseMeter: Int?, medicalInsurance: Int?, statin: Int?, cvdhist: Int?, anticoag: Int?): Flowable<Result<*, Error>> =
            service.answerQuestions(height, isSmoker, havePressure, cityId, areaId, visitDoctor, glucoseMeter, medicalInsurance, statin, cvdhist, anticoag)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun nutritionTips(): Flowable<Result<NutritionTipData, Error>> =
            service.nutritionTips()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // week and day may each be null and are forwarded as null, with no default filled in here.
    override fun getDiet(week: Int?, day: Int?): Flowable<Result<DietData, Error>> =
            service.getDiet(week, day)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun verifyEmailCode(code: String, email: String): Flowable<Result<*, Error>> =
            service.verifyEmailCode(code, email)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // The marketplace, cart, order, chatbot, e-lesson, alarm and blog calls below yield the nested
    // Data types of their response classes, not a top-level response object.
    override fun marketPlace(): Flowable<Result<MarketPlaceResponse.Data, Error>> =
            service.marketPlace()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // The item id is a String, unlike the Int ids of the health records above.
    override fun marketplaceItemDetails(id: String, sort: String): Flowable<Result<MarketPlaceItemDetailsResponse.Data, Error>> =
            service.marketplaceItemDetails(id, sort)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // sectionId and itemId are required. The other six values are nullable and forwarded as given,
    // so one call shape serves different booking kinds.
    override fun newUpdateCart(sectionId: Int, itemId: String, labId: Int?, bookingType: Int?, branchId: Int?, address: String?, bookingAt: Long?, count: Int?): Flowable<Result<*, Error>> =
            service.newUpdateCart(sectionId, itemId, labId, bookingType, branchId, address, bookingAt, count)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getCart(): Flowable<Result<CartListResponse.Data, Error>> =
            service.getCart()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getMyOrders(): Flowable<Result<MyOrdersResponse.Data, Error>> =
            service.getMyOrders()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // The cart item is removed by an Int id, while newUpdateCart identifies items by a String
    // itemId.
    override fun deleteCartItem(id: Int): Flowable<Result<*, Error>> =
            service.deleteCartItem(id)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getCartCount(): Flowable<Result<CartCountResponse.Data, Error>> =
            service.getCartCount()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Chatbot history is paged by page alone.
    override fun getChatbotHistory(page: Int): Flowable<Result<ChatbotHistoryResponse.Data, Error>> =
            service.getChatbotHistory(page)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // elementId and value are both Strings and are forwarded unchanged.
    override fun chatbotAction(elementId: String, value: String): Flowable<Result<ChatbotActionResponse.Data, Error>> =
            service.chatbotAction(elementId, value)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Forwards to service.getELessonsIntro, not a method named getELessons, and yields the intro
    // data type.
    override fun getELessons(): Flowable<Result<GetELessonsIntroResponse.Data, Error>> =
            service.getELessonsIntro()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getELesson(id: String): Flowable<Result<GetELessonsResponse.Data, Error>> =
            service.getELesson(id)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // progress and section are sent as Strings, with no numeric parsing or range check.
    override fun postELessonProgress(id: String, progress: String, section: String): Flowable<Result<*, Error>> =
            service.postELessonProgress(id, progress, section)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getAlarmList(): Flowable<Result<DrugAlarmListResponse.Data, Error>> =
            service.getAlarmList()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    override fun getBlogs(): Flowable<Result<GetBlogsResponse.Data, Error>> =
            service.getBlogs()
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // categoryId and sectionId are Strings and page is an Int, all passed straight through.
    override fun getBlogsList(categoryId: String, sectionId: String, page: Int): Flowable<Result<GetBlogsListResponse.Data, Error>> =
            service.getBlogsList(categoryId, sectionId, page)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

    // Details are fetched by a String id, forwarded unchanged.
    override fun getBlogDetails(id: String): Flowable<Result<GetBlogDetailsResponse.Data, Error>> =
            service.getBlogDetails(id)
                    .subscribeOn(io).observeOn(main).mapToResult(app)

}
