/*
 * Declares the Room data-access interface for the app's local cache, with every call wrapped in an
 * RxJava Single that runs its SQL when subscribed. Most tables pair an insert that replaces any
 * row with the same primary key with a select that reads rows back. Many of those selects filter
 * the language column through the sort parameter, and several also page ten rows at a time. Three
 * tables (AddMeal, AddBloodPressureTable, AddGlucoseMeasurement) carry an is_synced column. Their
 * rows are inserted, read back while the flag is 0, and then marked by id through an update query,
 * which removes them from the unsynced reads.
 */
package com.velnonix.domain.data.mazboot_database.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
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
 * The annotation is written fully qualified so it stays distinct from this interface, which has
 * the same simple name. Room generates the implementation from these declarations at build time.
 */
@androidx.room.Dao
interface Dao {

    // region AppInfo
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAppInfo(appInfo : AppInfo): Single<Long>

    // endregion

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCoachInfo(value: CoachInfoTable): Single<Long>

    /**
     * Reads every cached coach row. The Single emits an empty list rather than an error when the
     * table is empty.
     */
    @Query("select * from CoachInfoTable")
    fun getCoachInfo(): Single<List<CoachInfoTable>>

    /**
     * REPLACE deletes any existing row with the same primary key before inserting, so saving the
     * same patient again overwrites it. The emitted Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatientInfo(patientInfo: PatientInfo): Single<Long>

    /**
     * Unlike the list queries, a single-object Single has nothing to emit on an empty table, so
     * Room signals an EmptyResultSetException error. When several rows exist, only the first one
     * read is returned.
     */
    @Query("select * from PatientInfo")
    fun getPatientInfo(): Single<PatientInfo>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatientPoints(patientPoints: PatientPoints): Single<Long>

    /**
     * Follows the same empty-table error and first-row rule as getPatientInfo.
     */
    @Query("select * from PatientPoints")
    fun getPatientPoints(): Single<PatientPoints>


    // region userInfo
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserInfo(userInfo : UserInfo): Single<Long>

    /**
     * Matches the row by the UserInfo primary key and emits the number of rows changed, which is 0
     * when no row has that key. Unlike insertUserInfo, it never adds a row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserInfo(userInfo: UserInfo): Single<Int>

    /**
     * Reads the UserInfo table but returns ProfileInfo objects, so Room fills each ProfileInfo
     * field from the UserInfo column of the same name. Renaming a column on either side changes
     * what this returns.
     */
    @Query("select * from UserInfo")
    fun getProfileInfo(): Single<List<ProfileInfo>>

    //endregion


    // region Home

    @Query("select * from HomeData where language = :sort")
    fun getHomeData(sort : String): Single<List<HomeData>>

    /**
     * Each home section is written as its own entity and row, and the emitted Long is that row's
     * id. No query in this interface reads these section tables back; the home region reads only
     * HomeData and DailyTipsTable.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomeCheckup(homeCheckup : HomeCheckup): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomeFitness(homeFitness : HomeFitness): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomeMeal(homeMeal : HomeMeal): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomeDrug(homeDrug : HomeDrug): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomeBloodPressure(homeBloodPressure : HomeBloodPressure): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomeChartA1cAmount(homeChartA1cAmount : HomeChartA1cAmount): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomeChartGlucoseAvg(homeChartGlucoseAvg : HomeChartGlucoseAvg): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomeChartGlucoseMeasurements(homeChartGlucoseMeasurements : HomeChartGlucoseMeasurements): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomeGlucoseMeasurements(homeGlucoseMeasurements : HomeGlucoseMeasurements): Single<Long>



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDailyTips(value : DailyTipsTable): Single<Long>

    /**
     * Returns every tip row with no language filter and no paging, unlike the list queries around
     * it.
     */
    @Query("select * from DailyTipsTable")
    fun getDailyTips(): Single<List<DailyTipsTable>>

    // endregion

    // region listAllMeal
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListMealsData(mealsData: ListMealsDataTable): Single<Long>

    /**
     * Pages are 1-based and ten rows long. Page 1 gives offset 0 (rows 1 to 10), and page 3 gives
     * offset (3 - 1) * 10 = 20 (rows 21 to 30). SQLite treats the negative offset produced by page
     * 0 as 0. sort is compared with the language column, so only rows stored for that language are
     * paged.
     */
    @Query("select * from ListMealsDataTable where language = :sort limit 10 offset (:page - 1) * 10 ")
    fun getListMealsData(sort : String, page : Int): Single<List<ListMealsDataTable>>

    // endregion

    // region mealDetails

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMealDetails(mealDetailsTable: MealDetailsTable): Single<Long>

    /**
     * Emits a list even though it filters by id; the list is empty when no row has this id.
     */
    @Query("select * from MealDetailsTable where id = :id")
    fun getMealDetails(id: Int): Single<List<MealDetailsTable>>

    // endregion

    // region Drug List Prescriptions
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDrugListPre(value: DrugListPreTable): Single<Long>

    /**
     * Uses the same ten-row, 1-based paging and language filter as getListMealsData.
     */
    @Query("select * from DrugListPreTable where language = :sort limit 10 offset (:page - 1) * 10 ")
    fun getDrugListPre(sort : String, page : Int): Single<List<DrugListPreTable>>

    // endregion

    // region Drug List All
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDrugListAll(value: DrugListAllTable): Single<Long>

    @Query("select * from DrugListAllTable where language = :sort limit 10 offset (:page - 1) * 10 ")
    fun getDrugListAll(sort : String, page : Int): Single<List<DrugListAllTable>>

    // endregion

    // region Drug List One
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDrugsListOneDrug(value: DrugListOneDrugTable): Single<Long>

    /**
     * Both language and drugId must match before paging is applied, so page 2 returns the 11th to
     * 20th matching rows for that drug.
     */
    @Query("select * from DrugListOneDrugTable where language = :sort and id = :drugId limit 10 offset (:page - 1) * 10 ")
    fun getDrugListOneDrug(sort : String, page : Int, drugId : Int): Single<List<DrugListOneDrugTable>>


    // endregion

    // region Doctors List

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDoctorsList(value: DoctorsListDataTable): Single<Long>

    /**
     * Pages ten rows at a time like the other lists, but takes no sort argument, so no language
     * filter applies.
     */
    @Query("select * from DoctorsListDataTable limit 10 offset (:page - 1) * 10 ")
    fun getDoctorsList(page : Int): Single<List<DoctorsListDataTable>>

    // endregion

    // region Notifications List

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotificationsData(value: NotificationsDataTable): Single<Long>

    @Query("select * from NotificationsDataTable limit 10 offset (:page - 1) * 10 ")
    fun getNotificationsData(page : Int): Single<List<NotificationsDataTable>>

    // endregion

    // region packages

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPackages(value: PackagesTables): Single<Long>

    @Query("select * from PackagesTables")
    fun getPackages(): Single<List<PackagesTables>>

    // endregion

    // region lab investigations listing

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLabInvestigationsListing(value: LabInvestigationsListingDataTable): Single<Long>

    @Query("select * from LabInvestigationsListingDataTable")
    fun getLabInvestigationsListing(): Single<List<LabInvestigationsListingDataTable>>

    // endregion

    // region Glucose overview

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGlucoseOverview(overview : GlucoseOverview): Single<Long>

    /**
     * As with getMealDetails, an id lookup emits a list, which is empty when no overview with that
     * id is cached.
     */
    @Query("select * from GlucoseOverview where id = :id")
    fun getGlucoseOverview(id : Int): Single<List<GlucoseOverview>>

    // endregion

    // region A1CListingDataTable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertA1CListingData(value: A1CListingDataTable): Single<Long>

    @Query("select * from A1CListingDataTable")
    fun getA1CListingData(): Single<List<A1CListingDataTable>>

    // endregion

    // region weight list data table

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWeightList(data: WeightListDataTable): Single<Long>

    /**
     * Uses the same 1-based, ten-row paging and language filter as the meal and drug lists.
     */
    @Query("select * from WeightListDataTable where language = :sort limit 10 offset (:page - 1) * 10 ")
    fun getWeightList(sort : String, page : Int): Single<List<WeightListDataTable>>

    // endregion

    // region condition blood pressure list table

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBloodPressureListing(bloodPressureTable : ListBloodPressureTable): Single<Long>

    @Query("select * from ListBloodPressureTable")
    fun getBloodPressureListing(): Single<List<ListBloodPressureTable>>

    // endregion



    // region add data (meal, blood pressure, glucose measurements) with a synced flag

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAddMeal(addMeal : AddMeal): Single<Long>

    /**
     * is_synced is compared with 0, the value Room stores for false, so this returns only rows
     * whose flag is currently false.
     */
    @Query("select * from AddMeal where is_synced = 0")
    fun getAddMealNotSynced(): Single<List<AddMeal>>

    /**
     * Room binds isSynced as 1 or 0. The emitted Int is the number of rows changed, which is 0
     * when no AddMeal row has this id. Passing true removes the row from getAddMealNotSynced.
     */
    @Query("Update AddMeal set is_synced = :isSynced where id = :id")
    fun updateAddMeal(id : Int, isSynced : Boolean): Single<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAddBloodPressure(addBloodPressure : AddBloodPressureTable): Single<Long>

    /**
     * Applies the same unsynced rule as getAddMealNotSynced, to blood pressure rows.
     */
    @Query("select * from AddBloodPressureTable where is_synced = 0")
    fun getAddBloodPressureNotSynced(): Single<List<AddBloodPressureTable>>

    /**
     * Emits the count of rows changed; passing false returns the row to
     * getAddBloodPressureNotSynced.
     */
    @Query("Update AddBloodPressureTable set is_synced = :isSynced where id = :id")
    fun updateAddBloodPressure(id : Int, isSynced : Boolean): Single<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAddGlucoseMeasurement(addGlucoseMeasurement : AddGlucoseMeasurement): Single<Long>

    /**
     * Applies the same unsynced rule, to glucose measurement rows, paired with
     * updateAddGlucoseMeasurement.
     */
    @Query("select * from AddGlucoseMeasurement where is_synced = 0")
    fun getAddGlucoseMeasurementNotSynced(): Single<List<AddGlucoseMeasurement>>

    @Query("Update AddGlucoseMeasurement set is_synced = :isSynced where id = :id")
    fun updateAddGlucoseMeasurement(id : Int, isSynced : Boolean): Single<Int>

    // endregion

    // region glucose measurement

    @Query("select * from ListGlucoseMeasurementsAverage where language = :sort")
    fun getGlucoseMeasurementAverage(sort : String): Single<List<ListGlucoseMeasurementsAverage>>

    /**
     * Replaces by the average entity's primary key. The stored rows are read back per language
     * through getGlucoseMeasurementAverage.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGlucoseMeasurementAverage(average : ListGlucoseMeasurementsAverage): Single<Long>

    @Query("select * from GlucoseMeasurementsListItem where language = :sort")
    fun getGlucoseMeasurementsListItem(sort : String): Single<List<GlucoseMeasurementsListItem>>

    /**
     * Inserts the whole list inside one Room transaction and emits one row id per element, in list
     * order. An empty list emits an empty list, and a failure leaves none of the elements written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGlucoseMeasurementsListItem(list : List<GlucoseMeasurementsListItem>): Single<List<Long>>

    @Query("select * from GlucoseMeasurementChartDataSetItem where language = :sort")
    fun getGlucoseMeasurementChartDataSetItem(sort : String): Single<List<GlucoseMeasurementChartDataSetItem>>

    /**
     * Uses the same single-transaction batch behaviour as insertGlucoseMeasurementsListItem.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGlucoseMeasurementChartDataSetItem(list : List<GlucoseMeasurementChartDataSetItem>): Single<List<Long>>

    // endregion

}
