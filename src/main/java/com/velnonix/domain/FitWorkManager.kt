package com.velnonix.domain

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.common.util.concurrent.ListenableFuture
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.mazbootx.printStackTraceDebugOnly
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.TimeUnit

class FitWorkManager(
    val context: Context,
    params: WorkerParameters,
) : ListenableWorker(context, params), KoinComponent {

    internal val apiManager: APIManager by inject()

    override fun startWork(): ListenableFuture<Result> {
        logD(TAG.FITNESS_WORK_MANAGER, "startWork")

        // The future completes only when a listener calls completer.set, and each path below sets
        // it once.
        return CallbackToFutureAdapter.getFuture { completer ->
            Fitness.getHistoryClient(
                context,
                GoogleSignIn.getLastSignedInAccount(context)!!
            )
                .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnFailureListener {
                    logD(TAG.FITNESS_WORK_MANAGER, "failure")
                    completer.set(Result.failure())
                }
                .addOnSuccessListener {
                    // A day with no step data still reports zero steps and zero minutes, so the
                    // server call decides the outcome.
                    if (it.isEmpty || it.dataPoints.isEmpty()) {
                        logD(
                            TAG.FITNESS_WORK_MANAGER,
                            "totalSteps = none | stepsDurationInMinutes = none"
                        )
                        apiManager.addFit(
                            totalSteps = 0,
                            stepsDurationInMinutes = 0
                        ).subscribe(
                            {
                                // A Failure from the API gives Result.failure rather than retry,
                                // so this run is not rescheduled.
                                when (it) {
                                    is Success -> completer.set(Result.success())
                                    is Failure -> completer.set(Result.failure())
                                }
                            },
                            {
                                it.printStackTraceDebugOnly()
                                completer.set(Result.failure())
                            }
                        )
                        // Returning here keeps first() below from reading an empty list.
                        return@addOnSuccessListener
                    }


                    val dataPoint = it.dataPoints.first()
                    // The step value is converted through its string form, so it must print as a
                    // plain integer.
                    val totalSteps: Int = dataPoint.getValue(Field.FIELD_STEPS).toString().toInt()

                    // Whole minutes between the point's start and end; for example, start 480 and
                    // end 1320 give 840.
                    val stepsDurationInMinutes =
                        (dataPoint.getEndTime(TimeUnit.MINUTES) -
                            dataPoint.getStartTime(TimeUnit.MINUTES)).toInt()
                    logD(
                        TAG.FITNESS_WORK_MANAGER,
                        "totalSteps = $totalSteps | stepsDurationInMinutes = $stepsDurationInMinutes"
                    )

                    apiManager.addFit(
                        totalSteps = totalSteps,
                        stepsDurationInMinutes = stepsDurationInMinutes
                    ).subscribe(
                        {
                            when (it) {
                                is Success -> completer.set(Result.success())
                                is Failure -> completer.set(Result.failure())
                            }
                        },
                        {
                            it.printStackTraceDebugOnly()
                            completer.set(Result.failure())
                        }
                    )
                }

        }
    }
}
