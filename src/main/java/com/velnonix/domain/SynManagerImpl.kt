/*
 * Uploads locally stored records not yet synced through the API manager, one row at a time, and
 * flags a row as synced in the repository once its upload returns Success. Each sync method reads
 * the unsynced rows, flattens them into a stream, uploads them in order with concatMap, and
 * collects every upload result into one list. sync() runs the blood pressure pass and then the
 * glucose pass.
 */
package com.velnonix.domain

import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.AddGlucoseMeasurementData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Keeps no state of its own; the repository supplies and updates the rows, and the API manager
 * performs the uploads.
 */
class SynManagerImpl(private val repo: MazbootRepo, private val apiManager: APIManager) : SynManager {

    override fun syncAddBloodPressure(): Single<MutableList<Result<*, Error>>> {
        // concatMap keeps uploads sequential and in row order, so the list matches the rows read;
        // with no unsynced rows it is empty. For three rows where the second upload is not a
        // Success, the list is [Success, failure, Success] and only rows one and three are
        // flagged.
        return repo.getAddBloodPressureNotSynced()
                .toFlowable()
                .concatMap { bpTables -> Flowable.fromIterable(bpTables) }
                .concatMap { bpTable ->
                    apiManager.addBloodPressure(bpTable.date, bpTable.systolic, bpTable.diastolic)
                            .map { result -> Pair(bpTable, result) }
                }
                .concatMap { pair ->
                    // mark the row as synced only after a successful upload
                    (if (pair.second is Success) {
                        // The update's own value is dropped; the upload result goes into the list.
                        repo.updateAddBloodPressure(pair.first.id, true)
                                .map { ignore -> pair.second }
                    } else {
                        // The row stays unsynced, so the next run reads and uploads it again.
                        Single.just(pair.second)
                    }).toFlowable()
                }.toList()
    }

    override fun syncAddGlucoseMeasurements(): Single<MutableList<Result<AddGlucoseMeasurementData, Error>>> {
        // An error signal from the read, any upload or any update ends the stream, so the
        // remaining rows are not tried and no list is emitted.
        return repo.getAddGlucoseMeasurementNotSynced()
                .toFlowable()
                .concatMap { glucoseMeasurementTables -> Flowable.fromIterable(glucoseMeasurementTables) }
                .concatMap { glucoseMeasurementTable ->
                    apiManager.addGlucoseMeasurement(
                            glucoseMeasurementTable.measurement, glucoseMeasurementTable.unit,
                            glucoseMeasurementTable.lastMealId, glucoseMeasurementTable.date,
                            glucoseMeasurementTable.mentalStateId)
                            .map { result -> Pair(glucoseMeasurementTable, result) }
                }
                .concatMap { pair ->
                    // mark the row as synced only after a successful upload
                    (if (pair.second is Success) {
                        repo.updateAddGlucoseMeasurement(pair.first.id, true)
                                .map { ignore -> pair.second }
                    } else {
                        Single.just(pair.second)
                    }).toFlowable()
                }.toList()
    }

    override fun synAddMeal(): Single<MutableList<Result<*, Error>>> {
        // Follows the same pattern as the two methods above, sending meal type, date, ingredients
        // and photo.
        return repo.getAddMealNotSynced()
                .toFlowable()
                .concatMap { addMealTableList -> Flowable.fromIterable(addMealTableList) }
                .concatMap { addMealTable ->
                    apiManager.addMeal(addMealTable.mealType,addMealTable.date,addMealTable.mealIngredients,addMealTable.mealPhoto)
                            .map { result -> Pair(addMealTable,result)}
                }
                .concatMap { pair->
                    // mark the row as synced only after a successful upload
                    (if (pair.second is Success) {
                        repo.updateAddMeal(pair.first.id, true)
                                .map { ignore -> pair.second }
                    } else {
                        Single.just(pair.second)
                    }).toFlowable()
                }.toList()
    }

    /**
     * Starts the glucose pass only after the blood pressure list arrives; the empty callbacks drop
     * both lists and any error, and the Disposable from subscribe is returned.
     */
    override fun sync() = syncAddBloodPressure()
            .flatMap { syncAddGlucoseMeasurements() }
            .subscribe({ }, { })


}
