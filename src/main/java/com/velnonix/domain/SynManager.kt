/*
 * Declares sync operations for meals, blood pressure and glucose measurements, each emitting one
 * list of results, plus a sync call whose returned Disposable lets the caller cancel the run.
 */
package com.velnonix.domain

import com.velnonix.entity.remote.AddGlucoseMeasurementData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface SynManager {
    fun synAddMeal(): Single<MutableList<Result<*, Error>>>

    fun syncAddBloodPressure(): Single<MutableList<Result<*, Error>>>

    fun syncAddGlucoseMeasurements(): Single<MutableList<Result<AddGlucoseMeasurementData, Error>>>

    fun sync(): Disposable
}
