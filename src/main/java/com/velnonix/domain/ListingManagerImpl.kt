/*
 * Wraps each listing request from APIManager with an offline fallback backed by MazbootRepo. For
 * each cached endpoint the remote Flowable comes first. Its doOnSuccess block builds a Single that
 * stores the response in a repo table keyed by the call's own arguments (sort, page, id, drug id,
 * or no key). Its doOnFailure block builds a Single that reads that table back: when rows exist,
 * the first row's data is wrapped in Success, and when none exist, the original failure is passed
 * on unchanged. Glucose measurements are split over three tables and put back together, while
 * stopDrug is forwarded without caching.
 */
package com.velnonix.domain

import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.A1CListingDataTable
import com.velnonix.entity.DrugListAllTable
import com.velnonix.entity.DrugListOneDrugTable
import com.velnonix.entity.DrugListPreData
import com.velnonix.entity.DrugListPreTable
import com.velnonix.entity.GlucoseOverview
import com.velnonix.entity.LabInvestigationsListingDataTable
import com.velnonix.entity.ListBloodPressureTable
import com.velnonix.entity.ListMealsDataTable
import com.velnonix.entity.MealDetailsTable
import com.velnonix.entity.WeightListDataTable
import com.velnonix.entity.remote.A1CListingData
import com.velnonix.entity.remote.DrugListAllData
import com.velnonix.entity.remote.DrugListOneDrugData
import com.velnonix.entity.remote.GlucoseOverviewDataList
import com.velnonix.entity.remote.LabInvestigationsListingData
import com.velnonix.entity.remote.ListBloodPressureData
import com.velnonix.entity.remote.ListGlucoseMeasurementsAverage
import com.velnonix.entity.remote.ListGlucoseMeasurementsData
import com.velnonix.entity.remote.ListMealsData
import com.velnonix.entity.remote.MealDetailsData
import com.velnonix.entity.remote.WeightListData
import com.velnonix.entity.remote.getPagination
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.entity.result.doOnFailure
import com.velnonix.entity.result.doOnSuccess

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Holds no state of its own, so every fallback can only return what repo holds for the same key
 * arguments.
 */
class ListingManagerImpl(
    private val apiManager: APIManager,
    private val repo: MazbootRepo
) : ListingManager {

    override fun getGlucoseMeasurementsList(
        sort: String,
        page: Int
    ): Flowable<Result<ListGlucoseMeasurementsData, com.velnonix.entity.result.Error>> = apiManager.glucoseMeasurementsList(sort, page)
        .doOnSuccess {
            // Writes the response in three ordered steps chained by flatMap: chart items, then
            // list items, then the average, each tagged with sort so later reads by sort can find
            // them. The ids each insert emits are ignored. Inside those flatMap lambdas, `it`
            // still means the response, because their parameter is named ids.
            repo
                .insertGlucoseMeasurementChartDataSetItem(
                    it.listGlucoseMeasurementsChart.map {
                        // copy keeps every field of the chart item and overwrites only sort, so an
                        // item fetched with sort "asc" is stored with sort "asc".
                        it.copy(sort = sort)
                    }
                ).flatMap { ids ->
                    repo
                        .insertGlucoseMeasurementsListItem(
                            it.list.map {
                                // Page is not stored with the list items, so every page fetched
                                // for one sort is saved under that same sort value.
                                it.copy(sort = sort)
                            })
                }.flatMap { ids ->
                    repo
                        .insertGlucoseMeasurementAverage(
                            ListGlucoseMeasurementsAverage(sort, it.average)
                        )
                }
        }.doOnFailure { failure ->
            val averageSingle = repo.getGlucoseMeasurementAverage(sort)
            // The average rows act as the presence check. If none exist for this sort, the chart
            // and list tables are never read and the failure is emitted as it is.
            averageSingle.flatMap {
                if (it.isEmpty()) Single.just(failure)
                else {
                    // Chart and list rows are looked up by sort alone, so the cached result is the
                    // same whichever page was requested.
                    val chartSingle = repo.getGlucoseMeasurementChartDataSetItem(sort)
                    val listSingle = repo.getGlucoseMeasurementsListItem(sort)
                    averageSingle
                        .flatMap { average ->
                            chartSingle
                                .flatMap { chart ->
                                    listSingle
                                        .flatMap {
                                            // Rebuilds the response from the first average row,
                                            // all chart rows and all list rows. Pagination comes
                                            // from getPagination() rather than from the cache.
                                            Single.just(
                                                Success(
                                                    ListGlucoseMeasurementsData(
                                                        average.first().average,
                                                        chart,
                                                        it,
                                                        getPagination()
                                                    )
                                                )
                                            )
                                        }
                                }
                        }
                }
            }
        }

    override fun getGlucoseMeasurementOverview(id: Int): Flowable<Result<GlucoseOverviewDataList, com.velnonix.entity.result.Error>> =
        apiManager
            .glucoseMeasurementOverview(id)
            .doOnSuccess {
                // One GlucoseOverview row per id holds the response list, and the fallback below
                // reads it back with the same id.
                repo
                    .insertGlucoseOverview(
                        GlucoseOverview(
                            id,
                            it.list
                        )
                    )
            }.doOnFailure { failure ->
                repo
                    .getGlucoseOverview(id)
                    .flatMap {
                        // An empty lookup means nothing was stored for this id, so the failure
                        // passes through. Otherwise only the first row's data is returned.
                        if (it.isEmpty()) Single.just(failure)
                        else Single.just(
                            Success(
                                GlucoseOverviewDataList(
                                    it.first().glucoseOverviewData
                                )
                            )
                        )
                    }
            }

    override fun getMealsList(
        sort: String,
        page: Int
    ): Flowable<Result<ListMealsData, com.velnonix.entity.result.Error>> = apiManager
        .mealsList(sort, page)
        .doOnSuccess {
            // Stored under both sort and page. The fallback asks the repo with the same pair, so
            // page 2 for one sort is looked up only as page 2 for that sort.
            repo
                .insertListMealsData(ListMealsDataTable(sort, page, it))
        }.doOnFailure {
            // Here `it` is the failure result and data is the list of cached rows. The failure is
            // re-emitted when the list is empty, and otherwise only the first element is used.
            repo
                .getListMealsData(sort, page)
                .flatMap { data ->
                    if (data.isEmpty()) Single.just(it)
                    else Single.just(Success(data.first().data))
                }
        }

    override fun getMealDetails(id: Int): Flowable<Result<MealDetailsData, com.velnonix.entity.result.Error>> = apiManager
        .mealDetails(id)
        .doOnSuccess {
            // Cached per meal id, so a failed details request can fall back only to an earlier
            // response for that same id.
            repo
                .insertMealDetails(MealDetailsTable(id, it))
        }.doOnFailure {
            repo
                .getMealDetails(id)
                .flatMap { data ->
                    if (data.isEmpty()) Single.just(it)
                    else Single.just(Success(data.first().mealDetails))
                }
        }

    override fun getBloodPressureList(): Flowable<Result<ListBloodPressureData, com.velnonix.entity.result.Error>> = apiManager
        .bloodPressureList()
        .doOnSuccess {
            // No key is passed, only data, so the fallback below takes whichever row the repo
            // lists first.
            repo
                .insertBloodPressureListing(ListBloodPressureTable(data = it))
        }.doOnFailure {
            repo
                .getBloodPressureListing()
                .flatMap { data ->
                    if (data.isEmpty()) Single.just(it)
                    else Single.just(Success(data.first().data))
                }
        }

    override fun getLabInvestigationsList(): Flowable<Result<LabInvestigationsListingData, com.velnonix.entity.result.Error>> = apiManager
        .labInvestigationsListing()
        .doOnSuccess {
            // Same keyless pattern as blood pressure: the first stored row is the fallback.
            repo
                .insertLabInvestigationsListing(LabInvestigationsListingDataTable(data = it))
        }.doOnFailure {
            repo
                .getLabInvestigationsListing()
                .flatMap { data ->
                    if (data.isEmpty()) Single.just(it)
                    else Single.just(Success(data.first().data))
                }
        }

    override fun getA1CList(): Flowable<Result<A1CListingData, com.velnonix.entity.result.Error>> = apiManager
        .a1cListing()
        .doOnSuccess {
            // Keyless as well: the response is stored whole and the first row is read back on
            // failure.
            repo.insertA1CListingData(A1CListingDataTable(data = it))
        }.doOnFailure {
            repo
                .getA1CListingData()
                .flatMap { data ->
                    if (data.isEmpty()) Single.just(it)
                    else Single.just(Success(data.first().data))
                }
        }

    override fun getDrugListAll(
        sort: String,
        page: Int
    ): Flowable<Result<DrugListAllData, com.velnonix.entity.result.Error>> = apiManager
        .drugListAll(sort, page)
        .doOnSuccess {
            // Keyed by sort and page in the same way as the meals list.
            repo
                .insertDrugListAll(DrugListAllTable(sort, page, it))
        }.doOnFailure {
            repo
                .getDrugListAll(sort, page)
                .flatMap { data ->
                    if (data.isEmpty()) Single.just(it)
                    else Single.just(Success(data.first().data))
                }
        }

    override fun getDrugListOneDrug(
        sort: String,
        page: Int,
        drugId: Int
    ): Flowable<Result<DrugListOneDrugData, com.velnonix.entity.result.Error>> = apiManager
        .drugListOneDrug(sort, page, drugId)
        .doOnSuccess {
            // drugId joins sort and page in the key, so cached pages for one drug are looked up
            // separately from those of another.
            repo
                .insertDrugsListOneDrug(
                    DrugListOneDrugTable(sort, page, drugId, it)
                )
        }.doOnFailure {
            repo
                .getDrugListOneDrug(sort, page, drugId)
                .flatMap { data ->
                    if (data.isEmpty()) Single.just(it)
                    else Single.just(Success(data.first().data))
                }
        }

    /**
     * Forwarded straight to APIManager with no repo write and no cached fallback, so a failure
     * reaches the caller unchanged.
     */
    override fun stopDrug(
        drugId: Int
    ): Flowable<Result<*, com.velnonix.entity.result.Error>> = apiManager
        .stopDrug(drugId)


    override fun getDrugListPre(
        sort: String,
        page: Int
    ): Flowable<Result<DrugListPreData, com.velnonix.entity.result.Error>> = apiManager
        .drugListQuit(sort, page)
        .doOnSuccess {
            // The remote call is drugListQuit. The table is built with page before sort, while the
            // lookup below passes sort before page.
            repo
                .insertDrugListPre(DrugListPreTable(page, sort, it))
        }.doOnFailure {
            repo
                .getDrugListPre(sort, page)
                .flatMap { data ->
                    if (data.isEmpty()) Single.just(it)
                    else Single.just(Success(data.first().data))
                }
        }

    override fun getWeightList(
        sort: String,
        page: Int
    ): Flowable<Result<WeightListData, com.velnonix.entity.result.Error>> = apiManager
        .weightList(sort, page)
        .doOnSuccess {
            // Same argument order as the drug pre table: page, then sort, then the response.
            repo
                .insertWeightList(WeightListDataTable(page, sort, it))
        }.doOnFailure {
            repo
                .getWeightList(sort, page)
                .flatMap { data ->
                    if (data.isEmpty()) Single.just(it)
                    else Single.just(Success(data.first().data))
                }
        }

}
