// Stand-in for Google Fit (play-services-fitness, not served): data types, fields, values, points and sets.
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class Field private constructor(val name: String) {
    companion object {
        @JvmField
        val FIELD_STEPS = Field("steps")
    }
}

class DataType private constructor(val name: String, val fields: List<Field>) {
    companion object {
        @JvmField
        val TYPE_STEP_COUNT_DELTA = DataType("com.google.step_count.delta", listOf(Field.FIELD_STEPS))

        @JvmField
        val TYPE_STEP_COUNT_CUMULATIVE = DataType("com.google.step_count.cumulative", listOf(Field.FIELD_STEPS))
    }
}

class Value(private val intValue: Int) {
    fun asInt() = intValue

    override fun toString() = intValue.toString()
}

/**
 * Takes its data type directly, unlike Google Fit's DataPoint, which belongs to a DataSource and
 * has no public constructor.
 */
class DataPoint(val dataType: DataType, private val values: Map<Field, Value>, private val startMillis: Long, private val endMillis: Long) {
    fun getValue(field: Field): Value = values[field] ?: throw IllegalArgumentException("${field.name} not on ${dataType.name}")

    fun getStartTime(timeUnit: TimeUnit): Long = timeUnit.convert(startMillis, TimeUnit.MILLISECONDS)

    fun getEndTime(timeUnit: TimeUnit): Long = timeUnit.convert(endMillis, TimeUnit.MILLISECONDS)
}

class DataSet(val dataType: DataType, val dataPoints: List<DataPoint>) {
    val isEmpty: Boolean get() = dataPoints.isEmpty()
}
