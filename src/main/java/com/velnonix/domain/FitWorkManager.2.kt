package com.velnonix.domain

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.Calendar
import java.util.concurrent.TimeUnit

fun scheduleReportFit(context: Context) {
    val currentTimeMillis = System.currentTimeMillis()
    val dueDate = Calendar.getInstance()
    // First run at 21:00 on the next day
    dueDate[Calendar.HOUR_OF_DAY] = 21
    dueDate[Calendar.MINUTE] = 0
    dueDate[Calendar.SECOND] = 0
    // Always adds a day, even before 21:00 today, so the first delay runs between about 21 and 45
    // hours. At 10:00 it is 35 hours, and at 22:00 it is 23 hours.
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
    // KEEP leaves an already enqueued request in place, so calling this again does not reset the
    // first-run delay.
    workManager.enqueueUniquePeriodicWork(
        "report_fit_to_backend",
        ExistingPeriodicWorkPolicy.KEEP,
        workRequest
    )
}
