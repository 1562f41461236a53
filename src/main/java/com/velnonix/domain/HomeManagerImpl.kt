/*
 * Loads the home dashboard from the API and stores it in the local database. Storage and lookups
 * go through MazbootRepo, which the class delegates to. saveHomeData writes the sections one after
 * another. getHomeDataThenSaveData can fall back to stored rows for the same sort when the request
 * fails.
 */
package com.velnonix.domain

import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.remote.APIManager
import com.velnonix.domain.remote.Cache
import com.velnonix.domain.remote.cacheOnFail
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
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.entity.result.doOnFailure
import com.velnonix.entity.result.doOnSuccess

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Because MazbootRepo is delegated, calls here such as getHomeData and the one-argument insert
 * overloads resolve to mazbootRepo, not to this class.
 */
class HomeManagerImpl(private val apiManager: APIManager, private val mazbootRepo: MazbootRepo) :
    HomeManager, MazbootRepo by mazbootRepo {


  /**
   * save Home Data to Local DB
   */
  override fun saveHomeData(sort: String, data: HomeData): Single<Long> {
    // Each flatMap ignores the previous value and starts the next insert, so the writes run
    // strictly in this order. An error from any insert ends the chain and skips the inserts after
    // it. The emitted Long is the one from insertHomeFitness. Only the three chart inserts receive
    // sort; the other sections are stored as they arrive.
    return insertHomeChartGlucoseAvg(data, sort)
        .flatMap { insertHomeGlucoseMeasurement(data, sort) }
        .flatMap { insertHomeChartA1cAmount(data, sort) }
        .flatMap { insertHomeGlucoseMeasurements(data.homeGlucoseMeasurements) }
        .flatMap { insertHomeMeal(data.homeMeal) }
        .flatMap { insertHomeDrug(data.homeDrug) }
        .flatMap { insertHomeBloodPressure(data.homeBloodPressure) }
        .flatMap { insertHomeCheckup(data.homeCheckup) }
        .flatMap { insertHomeFitness(data.fitness) }
  }

  /**
   * 1. apiManager request for new data from server
   * 2. if success
   *    save Home Data to Local DB
   * 3. if Fail and the cache allows it, get data from Local DB and check if it's empty or not
   *    if empty -> return the given result
   *    else -> return the result of the data
   *    otherwise return the given result
   * return the result of the operation
   * */
  override fun getHomeDataThenSaveData(
      sort: String,
      cache: Cache
  ): Flowable<Result<HomeData, Error>> =
      apiManager.home(sort)
          .doOnSuccess { data -> saveHomeData(sort, data) }
          .doOnFailure { result ->
            if (cache.cacheOnFail())
              // If two HomeData rows are stored for this sort, the failure becomes Success of the
              // first row; if none are stored, the original failure result is passed on. When
              // cacheOnFail is false, the failure is re-emitted unchanged through Single.just.
              getHomeData(sort).map { list -> if (list.isEmpty()) result else Success(list.first()) }
            else Single.just(result)
          }

  /**
   * Sets sort on the average-glucose chart before handing it to the delegated single-argument
   * insert, so the stored chart is tied to the sort it was requested with.
   */
  private fun insertHomeChartGlucoseAvg(
      data: HomeData,
      sort: String
  ) = insertHomeChartGlucoseAvg(data.homeChart.homeChartGlucoseAvg.copy(sort = sort))

  /**
   * Sets sort on the A1c chart the same way before the delegated insert.
   */
  private fun insertHomeChartA1cAmount(
      data: HomeData,
      sort: String
  ) = insertHomeChartA1cAmount(data.homeChart.homeChartA1CAmount.copy(sort = sort))

  /**
   * Sets sort on the glucose-measurements chart and stores it with
   * insertHomeChartGlucoseMeasurements.
   */
  private fun insertHomeGlucoseMeasurement(
      data: HomeData,
      sort: String
  ) = insertHomeChartGlucoseMeasurements(
      data.homeChart.homeChartGlucoseMeasurements.copy(sort = sort)
  )
}
