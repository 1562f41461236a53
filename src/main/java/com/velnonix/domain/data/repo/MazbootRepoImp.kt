/*
 * Exposes the app's local database through the MazbootRepo interface as RxJava Singles, and builds
 * a few fixed option lists from string resources. Each DAO-backed method takes the DAO's Single
 * and adds the same two steps: subscribeOn(io) to move the database work off the caller's thread,
 * and observeOn(main) so subscribers get results on the main scheduler. No DAO call in this class
 * is bound to a thread without those two schedulers. Several record types share one pattern:
 * insert a row, fetch the rows the DAO reports as not synced, then set the sync flag by id. Other
 * tables act as caches, written through insert methods and read back by sort key, page or id.
 */
package com.velnonix.domain.data.repo

import android.app.Application

import com.velnonix.R
import com.velnonix.domain.data.mazboot_database.MazbootDatabaseImpl
import com.velnonix.domain.data.mazboot_database.dao.Dao
import com.velnonix.domain.rx.SchedulersProvider
import com.velnonix.entity.A1CListingDataTable
import com.velnonix.entity.AddBloodPressureTable
import com.velnonix.entity.AddGlucoseMeasurement
import com.velnonix.entity.AddMeal
import com.velnonix.entity.AppInfo
import com.velnonix.entity.CoachInfoTable
import com.velnonix.entity.DailyTipsTable
import com.velnonix.entity.DoctorsListDataTable
import com.velnonix.entity.DrugListAllTable
import com.velnonix.entity.DrugListOneDrugTable
import com.velnonix.entity.DrugListPreTable
import com.velnonix.entity.GlucoseMeasurementChartDataSetItem
import com.velnonix.entity.GlucoseMeasurementLastMeal
import com.velnonix.entity.GlucoseMeasurementMentalState
import com.velnonix.entity.GlucoseMeasurementUnit
import com.velnonix.entity.GlucoseMeasurementsListItem
import com.velnonix.entity.GlucoseOverview
import com.velnonix.entity.HomeBloodPressure
import com.velnonix.entity.HomeChartA1cAmount
import com.velnonix.entity.HomeChartGlucoseAvg
import com.velnonix.entity.HomeChartGlucoseMeasurements
import com.velnonix.entity.HomeCheckup
import com.velnonix.entity.HomeDrug
import com.velnonix.entity.HomeFitness
import com.velnonix.entity.HomeGlucoseMeasurements
import com.velnonix.entity.HomeMeal
import com.velnonix.entity.LabInvestigationsListingDataTable
import com.velnonix.entity.ListBloodPressureTable
import com.velnonix.entity.ListMealsDataTable
import com.velnonix.entity.MealDetailsTable
import com.velnonix.entity.NotificationsDataTable
import com.velnonix.entity.PackagesTables
import com.velnonix.entity.PatientInfo
import com.velnonix.entity.PatientPoints
import com.velnonix.entity.ProfileInfo
import com.velnonix.entity.UserInfo
import com.velnonix.entity.WeightListDataTable
import com.velnonix.entity.remote.HomeData
import com.velnonix.entity.remote.ListGlucoseMeasurementsAverage

import io.reactivex.Single

/**
 * Delegating SchedulersProvider to the injected instance is what makes the bare io and main names
 * below resolve to that provider's schedulers. The Application is kept only to resolve string
 * resources for the option lists.
 */
class MazbootRepoImp(
    val app: Application,
    mazbootDatabaseImpl: MazbootDatabaseImpl,
    schedulersProvider: SchedulersProvider
) : MazbootRepo, SchedulersProvider by schedulersProvider {

    /**
     * Resolved once at construction, so the database object must already be usable when this
     * repository is created; every method shares this single DAO instance.
     */
    private val dao: Dao = mazbootDatabaseImpl.database.dao()

    override fun insertUserInfo(userInfo: UserInfo): Single<Long> {
        // subscribeOn(io) decides where the DAO's Single is subscribed, and observeOn(main) moves
        // the success or error signal to the main scheduler. The Long is passed through from the
        // DAO unchanged. Every DAO-backed method below uses this same chain.
        return dao.insertUserInfo(userInfo).subscribeOn(io).observeOn(main)
    }

    override fun insertPatientInfo(patientInfo: PatientInfo): Single<Long> {
        return dao.insertPatientInfo(patientInfo).subscribeOn(io).observeOn(main)
    }

    override fun insertPatientPoints(patientPoints: PatientPoints): Single<Long> {
        return dao.insertPatientPoints(patientPoints).subscribeOn(io).observeOn(main)
    }

    override fun insertAppInfo(appInfo: AppInfo): Single<Long> {
        return dao.insertAppInfo(appInfo).subscribeOn(io).observeOn(main)
    }

    override fun insertHomeChartA1cAmount(homeChartA1cAmount: HomeChartA1cAmount): Single<Long> {
        return dao.insertHomeChartA1cAmount(homeChartA1cAmount).subscribeOn(io).observeOn(main)
    }

    override fun insertHomeChartGlucoseAvg(homeChartGlucoseAvg: HomeChartGlucoseAvg): Single<Long> {
        return dao.insertHomeChartGlucoseAvg(homeChartGlucoseAvg).subscribeOn(io).observeOn(main)
    }

    override fun insertHomeChartGlucoseMeasurements(homeChartGlucoseMeasurements: HomeChartGlucoseMeasurements): Single<Long> {
        // Same io/main chain as the other inserts, only wrapped onto two lines.
        return dao.insertHomeChartGlucoseMeasurements(homeChartGlucoseMeasurements).subscribeOn(io)
            .observeOn(main)
    }

    override fun insertHomeGlucoseMeasurements(homeGlucoseMeasurements: HomeGlucoseMeasurements): Single<Long> {
        return dao.insertHomeGlucoseMeasurements(homeGlucoseMeasurements).subscribeOn(io)
            .observeOn(main)
    }

    override fun insertHomeMeal(homeMeal: HomeMeal): Single<Long> {
        return dao.insertHomeMeal(homeMeal).subscribeOn(io).observeOn(main)
    }

    override fun insertHomeDrug(homeDrug: HomeDrug): Single<Long> {
        return dao.insertHomeDrug(homeDrug).subscribeOn(io).observeOn(main)
    }

    override fun insertHomeBloodPressure(homeBloodPressure: HomeBloodPressure): Single<Long> {
        return dao.insertHomeBloodPressure(homeBloodPressure).subscribeOn(io).observeOn(main)
    }

    override fun insertHomeCheckup(homeCheckup: HomeCheckup): Single<Long> {
        return dao.insertHomeCheckup(homeCheckup).subscribeOn(io).observeOn(main)
    }

    override fun insertHomeFitness(homeFitness: HomeFitness): Single<Long> {
        return dao.insertHomeFitness(homeFitness).subscribeOn(io).observeOn(main)
    }

    override fun getPatientInfo(): Single<PatientInfo> {
        return dao.getPatientInfo().subscribeOn(io).observeOn(main)
    }

    override fun getPatientPoints(): Single<PatientPoints> {
        return dao.getPatientPoints().subscribeOn(io).observeOn(main)
    }

    override fun getProfileInfo(): Single<List<ProfileInfo>> {
        return dao.getProfileInfo().subscribeOn(io).observeOn(main)
    }

    /**
     * The sort string is forwarded untouched; how it filters or orders rows is decided by the DAO
     * query.
     */
    override fun getHomeData(sort: String): Single<List<HomeData>> {
        return dao.getHomeData(sort).subscribeOn(io).observeOn(main)
    }

    /**
     * Unlike the DAO methods, this returns synchronously and needs no scheduler, because it only
     * reads resources. Labels are looked up on every call, so they follow the app's current
     * configuration. The ids are fixed here: choosing the second entry always yields id 2,
     * whatever its label text.
     */
    override fun getGlucoseMeasurementUnits(): List<GlucoseMeasurementUnit> {
        return listOf(
            GlucoseMeasurementUnit(1, app.getString(R.string.glucose_measurement_unit_1)),
            GlucoseMeasurementUnit(2, app.getString(R.string.glucose_measurement_unit_2))
        )
    }

    /**
     * Three fixed choices with ids 1 to 3, taken from R.string.fast, R.string.after_meal and
     * R.string.random. The ids are set explicitly, so reordering the list does not change which id
     * each label carries.
     */
    override fun getGlucoseMeasurementLastMeal(): List<GlucoseMeasurementLastMeal> {
        return listOf(
            GlucoseMeasurementLastMeal(1, app.getString(R.string.fast)),
            GlucoseMeasurementLastMeal(2, app.getString(R.string.after_meal)),
            GlucoseMeasurementLastMeal(3, app.getString(R.string.random))
        )
    }

    /**
     * Same construction as the meal list: ids 1, 2 and 3 paired with R.string.normal,
     * R.string.good and R.string.bad.
     */
    override fun getGlucoseMeasurementMentalState(): List<GlucoseMeasurementMentalState> {
        return listOf(
            GlucoseMeasurementMentalState(1, app.getString(R.string.normal)),
            GlucoseMeasurementMentalState(2, app.getString(R.string.good)),
            GlucoseMeasurementMentalState(3, app.getString(R.string.bad))
        )
    }

    /**
     * First step of the glucose sync cycle: a new measurement is stored locally.
     * getAddGlucoseMeasurementNotSynced then picks it up, and updateAddGlucoseMeasurement records
     * the sync.
     */
    override fun insertAddGlucoseMeasurement(addGlucoseMeasurement: AddGlucoseMeasurement): Single<Long> {
        return dao.insertAddGlucoseMeasurement(addGlucoseMeasurement).subscribeOn(io)
            .observeOn(main)
    }

    /**
     * Sets the sync flag on the row with this id. The Int result is the DAO's return value; a
     * caller can check it to see whether any row matched.
     */
    override fun updateAddGlucoseMeasurement(id: Int, isSynced: Boolean): Single<Int> {
        return dao.updateAddGlucoseMeasurement(id, isSynced).subscribeOn(io).observeOn(main)
    }


    /**
     * Returns whatever rows the DAO query counts as not synced, possibly an empty list. Only a
     * later updateAddGlucoseMeasurement call takes a row out of this result.
     */
    override fun getAddGlucoseMeasurementNotSynced(): Single<List<AddGlucoseMeasurement>> {
        return dao.getAddGlucoseMeasurementNotSynced().subscribeOn(io).observeOn(main)
    }

    /**
     * Bulk insert of a whole list in one DAO call; the result is the DAO's List<Long> for the
     * batch, delivered as a single emission.
     */
    override fun insertGlucoseMeasurementChartDataSetItem(list: List<GlucoseMeasurementChartDataSetItem>): Single<List<Long>> {
        return dao.insertGlucoseMeasurementChartDataSetItem(list).subscribeOn(io).observeOn(main)
    }

    override fun insertGlucoseMeasurementsListItem(list: List<GlucoseMeasurementsListItem>): Single<List<Long>> {
        return dao.insertGlucoseMeasurementsListItem(list).subscribeOn(io).observeOn(main)
    }

    /**
     * Stores one average record; it is read back through getGlucoseMeasurementAverage with a sort
     * key.
     */
    override fun insertGlucoseMeasurementAverage(average: ListGlucoseMeasurementsAverage): Single<Long> {
        return dao.insertGlucoseMeasurementAverage(average).subscribeOn(io).observeOn(main)
    }

    override fun getGlucoseMeasurementAverage(sort: String): Single<List<ListGlucoseMeasurementsAverage>> {
        return dao.getGlucoseMeasurementAverage(sort).subscribeOn(io).observeOn(main)
    }

    /**
     * Reads back chart points cached by insertGlucoseMeasurementChartDataSetItem, selected by the
     * same sort string the DAO query expects.
     */
    override fun getGlucoseMeasurementChartDataSetItem(sort: String): Single<List<GlucoseMeasurementChartDataSetItem>> {
        return dao.getGlucoseMeasurementChartDataSetItem(sort).subscribeOn(io).observeOn(main)
    }

    override fun getGlucoseMeasurementsListItem(sort: String): Single<List<GlucoseMeasurementsListItem>> {
        return dao.getGlucoseMeasurementsListItem(sort).subscribeOn(io).observeOn(main)
    }

    /**
     * Meal entries follow the same three-step sync cycle as glucose: insert here, list with
     * getAddMealNotSynced, mark with updateAddMeal.
     */
    override fun insertAddMeal(addMeal: AddMeal): Single<Long> {
        return dao.insertAddMeal(addMeal).subscribeOn(io).observeOn(main)
    }

    override fun getAddMealNotSynced(): Single<List<AddMeal>> {
        return dao.getAddMealNotSynced().subscribeOn(io).observeOn(main)
    }

    /**
     * Sets the meal row's sync flag by id and emits the DAO's Int result.
     */
    override fun updateAddMeal(id: Int, isSynced: Boolean): Single<Int> {
        return dao.updateAddMeal(id, isSynced).subscribeOn(io).observeOn(main)
    }

    override fun insertGlucoseOverview(overview: GlucoseOverview): Single<Long> {
        return dao.insertGlucoseOverview(overview).subscribeOn(io).observeOn(main)
    }

    /**
     * Returns a list even though it looks up by id, so callers must handle an empty list when
     * nothing is cached for that id.
     */
    override fun getGlucoseOverview(id: Int): Single<List<GlucoseOverview>> {
        return dao.getGlucoseOverview(id).subscribeOn(io).observeOn(main)
    }

    override fun insertListMealsData(mealsData: ListMealsDataTable): Single<Long> {
        return dao.insertListMealsData(mealsData).subscribeOn(io).observeOn(main)
    }

    /**
     * Both sort and page are forwarded, so the cached rows come back one page at a time as the DAO
     * query slices them.
     */
    override fun getListMealsData(sort: String, page: Int): Single<List<ListMealsDataTable>> {
        return dao.getListMealsData(sort, page).subscribeOn(io).observeOn(main)
    }

    override fun insertMealDetails(mealDetailsTable: MealDetailsTable): Single<Long> {
        return dao.insertMealDetails(mealDetailsTable).subscribeOn(io).observeOn(main)
    }

    /**
     * Like getGlucoseOverview, a lookup by id that emits a list, which may be empty.
     */
    override fun getMealDetails(id: Int): Single<List<MealDetailsTable>> {
        return dao.getMealDetails(id).subscribeOn(io).observeOn(main)
    }

    /**
     * Blood pressure entries use the same insert, list not synced, mark synced cycle as glucose
     * and meals.
     */
    override fun insertAddBloodPressure(addBloodPressure: AddBloodPressureTable): Single<Long> {
        return dao.insertAddBloodPressure(addBloodPressure).subscribeOn(io).observeOn(main)
    }

    override fun getAddBloodPressureNotSynced(): Single<List<AddBloodPressureTable>> {
        return dao.getAddBloodPressureNotSynced().subscribeOn(io).observeOn(main)
    }

    /**
     * Marks one blood pressure row by id; the Int is passed through from the DAO.
     */
    override fun updateAddBloodPressure(id: Int, isSynced: Boolean): Single<Int> {
        return dao.updateAddBloodPressure(id, isSynced).subscribeOn(io).observeOn(main)
    }

    override fun insertBloodPressureListing(bloodPressureTable: ListBloodPressureTable): Single<Long> {
        return dao.insertBloodPressureListing(bloodPressureTable).subscribeOn(io).observeOn(main)
    }

    /**
     * No arguments, so this returns whatever the DAO query selects from the cached listing, with
     * no paging.
     */
    override fun getBloodPressureListing(): Single<List<ListBloodPressureTable>> {
        return dao.getBloodPressureListing().subscribeOn(io).observeOn(main)
    }

    override fun insertLabInvestigationsListing(value: LabInvestigationsListingDataTable): Single<Long> {
        return dao.insertLabInvestigationsListing(value).subscribeOn(io).observeOn(main)
    }

    override fun getLabInvestigationsListing(): Single<List<LabInvestigationsListingDataTable>> {
        return dao.getLabInvestigationsListing().subscribeOn(io).observeOn(main)
    }

    /**
     * Cache write for A1C listing rows, read back unfiltered by getA1CListingData.
     */
    override fun insertA1CListingData(value: A1CListingDataTable): Single<Long> {
        return dao.insertA1CListingData(value).subscribeOn(io).observeOn(main)
    }

    override fun getA1CListingData(): Single<List<A1CListingDataTable>> {
        return dao.getA1CListingData().subscribeOn(io).observeOn(main)
    }

    override fun insertDrugListAll(value: DrugListAllTable): Single<Long> {
        return dao.insertDrugListAll(value).subscribeOn(io).observeOn(main)
    }

    /**
     * Paged read of the cached drug list, keyed by sort and page.
     */
    override fun getDrugListAll(sort: String, page: Int): Single<List<DrugListAllTable>> {
        return dao.getDrugListAll(sort, page).subscribeOn(io).observeOn(main)
    }

    override fun insertDrugsListOneDrug(value: DrugListOneDrugTable): Single<Long> {
        return dao.insertDrugsListOneDrug(value).subscribeOn(io).observeOn(main)
    }

    /**
     * Adds a drugId filter to the usual sort and page arguments, so one drug's entries come back
     * page by page.
     */
    override fun getDrugListOneDrug(
        sort: String,
        page: Int,
        drugId: Int
    ): Single<List<DrugListOneDrugTable>> {
        return dao.getDrugListOneDrug(sort, page, drugId).subscribeOn(io).observeOn(main)
    }

    override fun insertDrugListPre(value: DrugListPreTable): Single<Long> {
        return dao.insertDrugListPre(value).subscribeOn(io).observeOn(main)
    }

    /**
     * Same sort and page parameters as getDrugListAll, but read from the table filled by
     * insertDrugListPre.
     */
    override fun getDrugListPre(sort: String, page: Int): Single<List<DrugListPreTable>> {
        return dao.getDrugListPre(sort, page).subscribeOn(io).observeOn(main)
    }

    override fun insertWeightList(data: WeightListDataTable): Single<Long> {
        return dao.insertWeightList(data).subscribeOn(io).observeOn(main)
    }

    /**
     * Weight history is read page by page with a sort key, as the DAO query defines.
     */
    override fun getWeightList(sort: String, page: Int): Single<List<WeightListDataTable>> {
        return dao.getWeightList(sort, page).subscribeOn(io).observeOn(main)
    }

    override fun insertNotificationsData(value: NotificationsDataTable): Single<Long> {
        return dao.insertNotificationsData(value).subscribeOn(io).observeOn(main)
    }

    /**
     * Notifications are paged but have no sort argument, so any ordering comes from the DAO query.
     */
    override fun getNotificationsData(page: Int): Single<List<NotificationsDataTable>> {
        return dao.getNotificationsData(page).subscribeOn(io).observeOn(main)
    }

    override fun insertDailyTips(value: DailyTipsTable): Single<Long> {
        return dao.insertDailyTips(value).subscribeOn(io).observeOn(main)
    }

    /**
     * Returns all cached daily tips the DAO query selects; there is no paging or key here.
     */
    override fun getDailyTips(): Single<List<DailyTipsTable>> {
        return dao.getDailyTips().subscribeOn(io).observeOn(main)
    }

    /**
     * Package rows written here are read back through getPackages.
     */
    override fun insertPackages(value: PackagesTables): Single<Long> {
        return dao.insertPackages(value).subscribeOn(io).observeOn(main)
    }

    override fun insertCoachInfo(value: CoachInfoTable): Single<Long> {
        return dao.insertCoachInfo(value).subscribeOn(io).observeOn(main)
    }

    /**
     * Emits a list, so callers must handle both an empty result and more than one coach row.
     */
    override fun getCoachInfo(): Single<List<CoachInfoTable>> {
        return dao.getCoachInfo().subscribeOn(io).observeOn(main)
    }

    override fun getPackages(): Single<List<PackagesTables>> {
        return dao.getPackages().subscribeOn(io).observeOn(main)
    }

    /**
     * Paged read of the cached doctors list, filled through insertDoctorsList.
     */
    override fun getDoctorsList(page: Int): Single<List<DoctorsListDataTable>> {
        return dao.getDoctorsList(page).subscribeOn(io).observeOn(main)
    }

    override fun insertDoctorsList(value: DoctorsListDataTable): Single<Long> {
        return dao.insertDoctorsList(value).subscribeOn(io).observeOn(main)
    }
}
