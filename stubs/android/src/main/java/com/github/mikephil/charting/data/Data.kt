// Stand-in for MPAndroidChart (not served): entries, data sets and chart data, holding what the charts draw.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

open class Entry(var x: Float, var y: Float)

class PieEntry(value: Float, val label: String) : Entry(0f, value) {
    val value: Float get() = y
}

open class DataSet<T : Entry>(val entries: List<T>, val label: String) {
    var colors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    var color: Int
        get() = colors.first()
        set(value) {
            colors = mutableListOf(value)
        }
    var valueFormatter: ValueFormatter? = null
    var valueTypeface: Typeface? = null

    fun getColor(index: Int): Int = colors[index % colors.size]

    /**
     * With no formatter set, a value prints via Float.toString, so 5f shows as "5.0"; the library
     * falls back to its default formatter, which rounds to a fixed number of decimals.
     */
    fun format(value: Float): String = (valueFormatter ?: ValueFormatter()).getFormattedValue(value)
}

class LineDataSet(entries: List<Entry>, label: String) : DataSet<Entry>(entries, label) {
    var lineWidth = 1f
    var circleRadius = 4f
    var circleColors: List<Int> = listOf(Color.rgb(140, 234, 255))
    var drawsCircleHole = true
        private set

    fun setDrawCircleHole(enabled: Boolean) {
        drawsCircleHole = enabled
    }
}

class PieDataSet(entries: List<PieEntry>, label: String) : DataSet<PieEntry>(entries, label) {
    enum class ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    var selectionShift = 18f
    var xValuePosition = ValuePosition.INSIDE_SLICE
    var valueLineColor = Color.BLACK
    var drawsIcons = true
        private set

    fun setDrawIcons(enabled: Boolean) {
        drawsIcons = enabled
    }
}

open class ChartData<D : DataSet<*>>(val dataSets: List<D>) {
    var textSize = 10f
        private set
    var textColor = Color.BLACK
        private set
    var typeface: Typeface? = null
        private set

    fun setValueTextSize(size: Float) {
        textSize = size
    }

    fun setValueTextColor(color: Int) {
        textColor = color
    }

    fun setValueTypeface(tf: Typeface?) {
        typeface = tf
    }
}

class LineData(dataSets: List<LineDataSet>) : ChartData<LineDataSet>(dataSets) {
    constructor(vararg dataSets: LineDataSet) : this(dataSets.toList())
}

class PieData(dataSet: PieDataSet) : ChartData<PieDataSet>(listOf(dataSet)) {
    val dataSet: PieDataSet get() = dataSets[0]
}
