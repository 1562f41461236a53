// Stand-in for Google Fit (play-services-fitness, not served): a service of another program. The history client returns
// only the daily steps put into it through Fitness.putDailySteps (none by default).
package com.google.android.gms.fitness

import android.content.Context
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Value
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Fitness {
    @Volatile
    internal var dailySteps: DataPoint? = null

    @JvmStatic
    fun getHistoryClient(context: Context, account: GoogleSignInAccount) = HistoryClient()

    /** Puts today's step total (between the given times) into the stand-in history; null clears it. */
    @JvmStatic
    fun putDailySteps(steps: Int?, startMillis: Long, endMillis: Long) {
        dailySteps = steps?.let {
            DataPoint(DataType.TYPE_STEP_COUNT_DELTA, mapOf(Field.FIELD_STEPS to Value(it)), startMillis, endMillis)
        }
    }
}

class HistoryClient internal constructor() {
    fun readDailyTotal(dataType: DataType): Task<DataSet> =
        Tasks.forResult(DataSet(dataType, listOfNotNull(Fitness.dailySteps?.takeIf { it.dataType === dataType })))
}

class FitnessOptions private constructor(private val dataTypes: Set<DataType>) : GoogleSignInOptionsExtension {
    override fun getExtensionType(): Int = GoogleSignInOptionsExtension.FITNESS

    override fun toBundle(): Bundle = Bundle()

    override fun getImpliedScopes(): List<Scope> =
        if (dataTypes.isEmpty()) emptyList() else listOf(Scope("https://www.googleapis.com/auth/fitness.activity.read"))

    class Builder internal constructor() {
        private val dataTypes = linkedSetOf<DataType>()

        fun addDataType(dataType: DataType) = apply { dataTypes.add(dataType) }

        fun build() = FitnessOptions(dataTypes)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
