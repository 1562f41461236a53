/*
 * Declares a repository contract for cached data, mostly as RxJava Single values. Most methods
 * repeat a Dao method's name, parameters and return type, so their paging, language filtering
 * through sort, REPLACE inserts and is_synced flow carry the meaning those queries give. The three
 * glucose lookups at the end differ: they return plain lists with no Single, so callers receive
 * the values directly instead of subscribing.
 */
package com.velnonix.domain.data.repo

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

interface MazbootRepo {

    // region appinfo

    fun insertAppInfo(appInfo : AppInfo): Single<Long>

    // endregion


    // region Home


    fun getHomeData(sort : String): Single<List<HomeData>>

    /**
     * Takes one home section at a time and emits a Long row id, matching the Dao insert with the
     * same signature.
     */
    fun insertHomeCheckup(homeCheckup : HomeCheckup): Single<Long>

    fun insertHomeFitness(homeFitness : HomeFitness): Single<Long>

    fun insertHomeMeal(homeMeal : HomeMeal): Single<Long>

    fun insertHomeDrug(homeDrug : HomeDrug): Single<Long>

    fun insertHomeBloodPressure(homeBloodPressure : HomeBloodPressure): Single<Long>

    fun insertHomeGlucoseMeasurements(homeGlucoseMeasurements : HomeGlucoseMeasurements): Single<Long>

    fun insertHomeChartGlucoseMeasurements(homeChartGlucoseMeasurements : HomeChartGlucoseMeasurements): Single<Long>

    fun insertHomeChartGlucoseAvg(homeChartGlucoseAvg : HomeChartGlucoseAvg): Single<Long>

    fun insertHomeChartA1cAmount(homeChartA1cAmount : HomeChartA1cAmount): Single<Long>


    fun insertDailyTips(value :DailyTipsTable): Single<Long>

    fun getDailyTips(): Single<List<DailyTipsTable>>


    // endregion

    // region Coach Info Table

    fun insertCoachInfo(value: CoachInfoTable): Single<Long>

    /**
     * Emits a list, so "nothing cached" is an empty list here. getPatientInfo and getPatientPoints
     * instead emit one object.
     */
    fun getCoachInfo(): Single<List<CoachInfoTable>>

    fun insertPatientInfo(patientInfo: PatientInfo): Single<Long>

    /**
     * Returns one object rather than a list. Subscribers need an error path, because a Single must
     * either succeed with a value or fail and cannot complete empty.
     */
    fun getPatientInfo(): Single<PatientInfo>

    fun insertPatientPoints(patientPoints: PatientPoints): Single<Long>

    fun getPatientPoints(): Single<PatientPoints>

    // endregion


    // region listAllMeal
    fun insertListMealsData(mealsData: ListMealsDataTable): Single<Long>

    /**
     * Mirrors the Dao query: page 1 is the first ten rows, page 2 the next ten, and sort picks the
     * language.
     */
    fun getListMealsData(sort : String, page : Int): Single<List<ListMealsDataTable>>
    // endregion

    // region mealDetails

    fun insertMealDetails(mealDetailsTable: MealDetailsTable): Single<Long>

    fun getMealDetails(id: Int): Single<List<MealDetailsTable>>

    // endregion

    // region Drug List Prescriptions
    fun insertDrugListPre(value: DrugListPreTable): Single<Long>

    /**
     * Uses the same page and sort meaning as getListMealsData.
     */
    fun getDrugListPre(sort : String, page : Int): Single<List<DrugListPreTable>>
    // endregion

    // region Drug List All
    fun insertDrugListAll(value: DrugListAllTable): Single<Long>

    fun getDrugListAll(sort : String, page : Int): Single<List<DrugListAllTable>>
    // endregion

    // region Drug List One
    fun insertDrugsListOneDrug(value: DrugListOneDrugTable): Single<Long>

    /**
     * drugId narrows the rows before the page is taken, as in the Dao query with this signature.
     */
    fun getDrugListOneDrug(sort : String, page : Int, drugId : Int): Single<List<DrugListOneDrugTable>>
    // endregion

    // region Doctors List

    fun insertDoctorsList(value: DoctorsListDataTable): Single<Long>

    /**
     * Takes only a page; there is no language argument for doctors.
     */
    fun getDoctorsList(page : Int): Single<List<DoctorsListDataTable>>

    // endregion

    // region Notifications List

    fun insertNotificationsData(value: NotificationsDataTable): Single<Long>

    /**
     * Paged like the doctors list, with no language argument.
     */
    fun getNotificationsData(page : Int): Single<List<NotificationsDataTable>>

    // endregion

    // region packages

    fun insertPackages(value: PackagesTables): Single<Long>

    fun getPackages(): Single<List<PackagesTables>>

    // endregion

    // region lab investigations listing

    fun insertLabInvestigationsListing(value: LabInvestigationsListingDataTable): Single<Long>

    fun getLabInvestigationsListing(): Single<List<LabInvestigationsListingDataTable>>

    // endregion

    // region Glucose overview

    fun insertGlucoseOverview(overview : GlucoseOverview): Single<Long>

    /**
     * id selects the overview, yet the result is a list, which is empty when nothing with that id
     * is cached.
     */
    fun getGlucoseOverview(id : Int): Single<List<GlucoseOverview>>

    // endregion

    // region A1CListingDataTable

    fun insertA1CListingData(value: A1CListingDataTable): Single<Long>

    fun getA1CListingData(): Single<List<A1CListingDataTable>>

    // endregion

    // region weight list data table

    fun insertWeightList(data: WeightListDataTable): Single<Long>

    /**
     * Uses the same 1-based ten-row paging and sort meaning as the other paged lists.
     */
    fun getWeightList(sort : String, page : Int): Single<List<WeightListDataTable>>

    // endregion

    // region condition blood pressure list table

    fun insertBloodPressureListing(bloodPressureTable : ListBloodPressureTable): Single<Long>

    fun getBloodPressureListing(): Single<List<ListBloodPressureTable>>

    // endregion

    // region user info

    fun insertUserInfo(userInfo : UserInfo): Single<Long>

    /**
     * Returns ProfileInfo objects while the insert above takes UserInfo. This follows the Dao
     * query that reads the UserInfo table into ProfileInfo.
     */
    fun getProfileInfo(): Single<List<ProfileInfo>>

    // endregion


    // region add data (meal, blood pressure, glucose measurements) with a synced flag

    fun insertAddMeal(addMeal : AddMeal): Single<Long>

    /**
     * Pairs with updateAddMeal: rows returned here keep coming back until updateAddMeal(id, true)
     * sets their flag.
     */
    fun getAddMealNotSynced(): Single<List<AddMeal>>

    /**
     * isSynced is written as given, so passing false puts a row back into getAddMealNotSynced.
     */
    fun updateAddMeal(id : Int, isSynced : Boolean): Single<Int>

    fun insertAddBloodPressure(addBloodPressure : AddBloodPressureTable): Single<Long>

    /**
     * Follows the same flag cycle, with updateAddBloodPressure clearing rows from this list.
     */
    fun getAddBloodPressureNotSynced(): Single<List<AddBloodPressureTable>>

    fun updateAddBloodPressure(id : Int, isSynced : Boolean): Single<Int>

    fun insertAddGlucoseMeasurement(addGlucoseMeasurement : AddGlucoseMeasurement): Single<Long>

    /**
     * Follows the same flag cycle, with updateAddGlucoseMeasurement clearing rows from this list.
     */
    fun getAddGlucoseMeasurementNotSynced(): Single<List<AddGlucoseMeasurement>>

    fun updateAddGlucoseMeasurement(id : Int, isSynced : Boolean): Single<Int>

    // endregion

    // region glucose measurement

    fun getGlucoseMeasurementAverage(sort : String): Single<List<ListGlucoseMeasurementsAverage>>

    /**
     * Replaces by key; the stored averages are read back per language through
     * getGlucoseMeasurementAverage.
     */
    fun insertGlucoseMeasurementAverage(average : ListGlucoseMeasurementsAverage): Single<Long>

    fun getGlucoseMeasurementsListItem(sort : String): Single<List<GlucoseMeasurementsListItem>>

    /**
     * Batch insert that emits one row id per element, in list order.
     */
    fun insertGlucoseMeasurementsListItem(list : List<GlucoseMeasurementsListItem>): Single<List<Long>>

    fun getGlucoseMeasurementChartDataSetItem(sort : String): Single<List<GlucoseMeasurementChartDataSetItem>>

    fun insertGlucoseMeasurementChartDataSetItem(list : List<GlucoseMeasurementChartDataSetItem>): Single<List<Long>>

    /**
     * Unlike the rest of the interface, this returns a plain list directly, so the caller gets the
     * values on its own thread without subscribing.
     */
    fun getGlucoseMeasurementUnits(): List<GlucoseMeasurementUnit>

    /**
     * Returns directly, without a Single, in the same way as getGlucoseMeasurementUnits.
     */
    fun getGlucoseMeasurementMentalState(): List<GlucoseMeasurementMentalState>

    /**
     * Returns directly, without a Single, in the same way as getGlucoseMeasurementUnits.
     */
    fun getGlucoseMeasurementLastMeal(): List<GlucoseMeasurementLastMeal>

    // endregion

}
