/*
 * Reports the day's step total and active minutes from Google Fit to the backend once a day
 * through WorkManager. scheduleReportFit enqueues a unique 24-hour periodic request that needs a
 * network connection and first runs at 21:00 the next day. Each run reads the daily step total,
 * takes a step count and a minute span from its first data point, and sends them through
 * APIManager.addFit. The worker's future completes as success or failure based on the Fit read and
 * the backend result, so WorkManager sees the run finish only after the upload answers.
 */
package com.velnonix.domain

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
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
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.koin.core.KoinComponent
import org.koin.core.inject

class FitWorkManager(
    val context: Context,
    params: WorkerParameters,
) : ListenableWorker(context, params), KoinComponent {

    internal val apiManager: APIManager by inject()

    override fun startWork(): ListenableFuture<Result> {
        logD(TAG.FITNESS_WORK_MANAGER, "startWork")

        // The !! requires a Google account to have signed in earlier; every path below ends by
        // setting the completer.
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
                    // An empty result still reports 0 steps and 0 minutes, so the backend gets a
                    // record for days without data.
                    if (it.isEmpty || it.dataPoints.isEmpty()) {
                        logD(
                            TAG.FITNESS_WORK_MANAGER,
                            "totalSteps = none | stepsDurationInMinutes = none"
                        )
                        apiManager.addFit(
                            steps = 0,
                            activeTime = 0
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
                        // Returns early so the zero report is not followed by a second upload.
                        return@addOnSuccessListener
                    }


                    // Only the first data point is read, and its step value goes through its
                    // string form to become an Int.
                    val dataPoint = it.dataPoints.first()
                    val totalSteps: Int = dataPoint.getValue(Field.FIELD_STEPS).toString().toInt()

                    // Active time is the data point's span in whole minutes; for example, a start
                    // of 00:00 and an end of 14:30 give 870.
                    val stepsDurationInMinutes =
                        (dataPoint.getEndTime(TimeUnit.MINUTES) -
                            dataPoint.getStartTime(TimeUnit.MINUTES)).toInt()
                    logD(
                        TAG.FITNESS_WORK_MANAGER,
                        "totalSteps = $totalSteps | stepsDurationInMinutes = $stepsDurationInMinutes"
                    )

                    apiManager.addFit(
                        steps = totalSteps,
                        activeTime = stepsDurationInMinutes
                    ).subscribe(
                        {
                            // A Failure result from the API and an error in the stream both end
                            // the run as failed.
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

fun scheduleReportFit(context: Context) {
    val currentTimeMillis = System.currentTimeMillis()
    val dueDate = Calendar.getInstance()
    // First run at 21:00 on the next day
    dueDate[Calendar.HOUR_OF_DAY] = 21
    dueDate[Calendar.MINUTE] = 0
    dueDate[Calendar.SECOND] = 0
    // The day is added after setting 21:00, so the first run is always tomorrow even when this is
    // called before 21:00 today; called at 10:00, the delay is 35 hours.
    dueDate.add(Calendar.DAY_OF_MONTH, 1)
    val timeDiff: Long = dueDate.timeInMillis - currentTimeMillis
    val workManager: WorkManager = WorkManager.getInstance(context)
    // Schedule periodic work
    val constraints: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
    val workRequest: PeriodicWorkRequest = PeriodicWorkRequest
        .Builder(FitWorkManager::class.java, 24, TimeUnit.HOURS)
        .setConstraints(constraints)
        .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)
        .build()
    // KEEP leaves an already enqueued request under this name in place, so repeated calls do not
    // reset the schedule.
    workManager.enqueueUniquePeriodicWork(
        "report_fit_to_backend",
        ExistingPeriodicWorkPolicy.KEEP,
        workRequest
    )
}
