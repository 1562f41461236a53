/*
 * Shows a line chart of blood pressure readings, with one systolic series and one diastolic
 * series, inside a ListFragment that is two fragment levels up. The chart is fed from the
 * ListViewModel that the ListFragment owns. The refresh spinner lives in that grandparent's view,
 * not in this one. onViewCreated configures the spinner and the chart, then subscribes to
 * bloodPressureData, then starts the fetch. Each Success result rebuilds the data of both series
 * and replaces the chart's data.
 */
package com.velnonix.presentation.list.checkups.blood_pressure

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.velnonix.R
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.entity.remote.ListBloodPressureData
import com.velnonix.mazbootx.animateHide
import com.velnonix.mazbootx.animateShow
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel

class ListBloodPressureTopFragment: Fragment() {

    /**
     * The cast throws ClassCastException unless the fragment two levels up is a ListFragment.
     * Because the value is lazy, the lookup first runs in onViewCreated, when the parent chain is
     * attached.
     */
    private val listViewModel : ListViewModel by lazy {
        (requireParentFragment().requireParentFragment() as ListFragment).listViewModel
    }
    /**
     * This gives access to the grandparent's view, so the shared SwipeRefreshLayout with id srl
     * can be found there.
     */
    private val listFragment by lazy {
        requireParentFragment().requireParentFragment() as ListFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_list_blood_pressure_top, container, false)

    /**
     * Order matters here. The spinner is turned on before the fetch starts, and the observer is
     * registered before getBloodPressureList, so the fetch's results reach a chart that is already
     * configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSrl()
        setupChart()
        observeBloodPressureList()
        listViewModel.getBloodPressureList()
    }

    private fun observeBloodPressureList() {

        listViewModel.apply {

            bloodPressureData.observe(viewLifecycleOwner) {
                when (it) {
                    // InProgress is matched as a single object, so no is-check is used for it.
                    InProgress -> {
                        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
                            .setRefreshing(true)
                    }

                    is Success -> {
                        // A Success result stops the spinner. It then builds both series from the
                        // same list, so point i of each series belongs to the same reading.
                        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
                            .setRefreshing(false)
                        it.data.apply {
                            val systolicListSet = getLineDataSet(
                                list.map { it.systolic },
                                list.map { Color.parseColor(it.color) },
                                getString(R.string.systolic)
                            )
                            val diastolicListSet = getLineDataSet(
                                list.map { it.diastolic },
                                list.map { Color.parseColor(it.color) }, getString(R.string.diastolic)
                            )
                            addLineData(systolicListSet, diastolicListSet)
                        }
                    }

                    is Failure -> {
                        // A Failure result only stops the spinner, so the chart keeps whatever
                        // data it last showed.
                        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
                            .setRefreshing(false)
                    }
                }
            }
        }
    }

    /**
     * Pulling to refresh calls getBloodPressureList again. The resulting InProgress and Success or
     * Failure emissions then drive the spinner through the observer.
     */
    private fun setupSrl() {
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
            .setRefreshing(true)

        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
            .setOnRefreshListener { listViewModel.getBloodPressureList() }
    }

    private fun setupChart() {
        requireView().findViewById<LineChart>(R.id.lineChart).apply {
            // An empty no-data text keeps the chart blank until data arrives. The separate empty
            // view handles the case where the list has no readings.
            setNoDataText("")
            setDrawGridBackground(false)
            setDragEnabled(true)
            setScaleEnabled(true)
            description.isEnabled = false
            legend.typeface = ResourcesCompat.getFont(requireContext(), R.font.droid_kufi_regular)
            // The legend, the description, both y-axes and the x-axis are all hidden, so only the
            // lines, the circles and the value labels are drawn.
            legend.isEnabled = false

            xAxis.setAvoidFirstLastClipping(true)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.isEnabled = false

            axisLeft.setDrawAxisLine(false)
            axisLeft.setDrawGridLines(false)
            axisLeft.isEnabled = false

            axisRight.setDrawAxisLine(false)
            axisRight.setDrawGridLines(false)
            axisRight.isEnabled = false
        }
    }

    /**
     * Besides building the series, this shows or hides the empty view. Both calls pass lists made
     * from the same readings, so they always agree on whether the list is empty.
     */
    private fun getLineDataSet(
        list: List<Int>,
        colors: List<Int>,
        name: String
    ): LineDataSet {
        //check if list is empty
        if (list.isEmpty()) {
            requireView().findViewById<View>(R.id.empty).animateShow {}
        } else {
            requireView().findViewById<View>(R.id.empty).animateHide {
            }
        }
        // Points are placed 10 x-units apart. For example, readings [120, 130, 125] become
        // (0,120), (10,130) and (20,125).
        val entries = list.mapIndexed { index, i ->
            Entry(index.toFloat() * 10, i.toFloat())
        }
        requireView().findViewById<LineChart>(R.id.lineChart).apply {
            setTouchEnabled(true)
        }
        return LineDataSet(entries, name).apply {
            lineWidth = 4f
            circleRadius = 8f
            valueTypeface = ResourcesCompat.getFont(requireContext(), R.font.droid_kufi_regular)
            setDrawCircleHole(false)
            circleColors = colors
            // The line itself is white, while each point's circle takes the color of its reading.
            color = Color.WHITE
        }
    }

    private fun addLineData(lineDataSet1: LineDataSet, lineDataSet2: LineDataSet) {

        val data = LineData(lineDataSet1, lineDataSet2).apply {
            setValueTextColor(Color.WHITE)
            setValueTextSize(12f)
            setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.droid_kufi_regular))
        }


        requireView().findViewById<LineChart>(R.id.lineChart).apply {
            this.data = data
            invalidate()
            // The visible window is 50 x-units wide. With the spacing of 10, x from 0 to 50 covers
            // six readings, and the remaining readings are reached by dragging.
            setVisibleXRange(50f, 50f)
        }
    }
}
