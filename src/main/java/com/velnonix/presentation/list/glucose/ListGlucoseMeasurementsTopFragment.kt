/*
 * Shows the top part of a glucose list screen: a time-range tab layout, the average reading and a
 * line chart. All of it is fed by the view model owned by the parent ListFragment, whose view also
 * holds the pull-to-refresh control. onViewCreated wires the controls, observes three per-range
 * data streams and then requests data for the selected range. Each stream redraws only while its
 * range is the selected tab. The refresh spinner follows the request result.
 */
package com.velnonix.presentation.list.glucose

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.GlucoseMeasurementChartDataSetItem
import com.velnonix.entity.remote.ListGlucoseMeasurementsData
import com.velnonix.entity.result.InProgress
import com.velnonix.mazbootx.animateHide
import com.velnonix.mazbootx.animateShow
import com.velnonix.mazbootx.custom_view.MazbootTimeTabLayout
import com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel

class ListGlucoseMeasurementsTopFragment : Fragment() {

    /**
     * Resolved lazily, so the cast runs on first use, after the fragment is attached; it throws
     * ClassCastException if the parent is not a ListFragment.
     */
    private val listViewModel by lazy {
        (parentFragment as ListFragment).listViewModel
    }
    private val listFragment by lazy {
        parentFragment as ListFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_list_glucose_measurements_top, container, false)
    }

    /**
     * setupTimeTabLayout clears the chart before any data arrives. The data observers are
     * registered before the first request is sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBack()
        setupAdd()
        setupSrl()
        setupTimeTabLayout()
        setupChart()
        observeGlucoseMeasurementsList()
        getGlucoseMeasurementsList()
        observeGlucoseMeasurementsListResult()
    }

    private fun setupAdd() {
        requireView().findViewById<AppCompatImageView>(R.id.add).setOnClickListener {
            // Shown through the child fragment manager, so the dialog is tied to this fragment
            // rather than to the activity.
            AddGlucoseMeasurementFragment().show(childFragmentManager, null)
        }
    }

    private fun setupBack() {
        requireView().findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * The spinner is switched on at once because the first load starts in onViewCreated. The
     * result observer switches it off when the result stops being InProgress.
     */
    private fun setupSrl() {
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
            true

        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
            .setOnRefreshListener {
                // A pull refreshes the currently selected range from the first page, with reset
                // set, instead of loading the next page.
                listViewModel.getGlucoseMeasurementsList(
                    requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                    getNextPage = false,
                    reset = true
                )
            }
    }

    private fun observeGlucoseMeasurementsListResult() {
        // isRefreshing is true only for InProgress, so any other result, success or failure, hides
        // the spinner.
        listViewModel.getGlucoseMeasurementsListResult.observe(viewLifecycleOwner) {
            listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                it is InProgress
        }
    }

    /**
     * Axes, grid lines, description and legend are all hidden, so only the line, its points and
     * their value labels are drawn. The legend typeface has no visible effect while the legend is
     * disabled.
     */
    private fun setupChart() {
        requireView().findViewById<LineChart>(R.id.lineChart).apply {
            isDragEnabled = true
            setScaleEnabled(true)
            setDrawGridBackground(false)
            description.isEnabled = false
            legend.typeface = ResourcesCompat.getFont(requireContext(), R.font.droid_kufi_regular)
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

    private fun setupTimeTabLayout() {
        // Draws an empty list, which shows the empty label until data arrives.
        reset()
        requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout)
            .setTimeListener {
                // Switching tabs loads the first page of the new range without reset. The click is
                // logged after the request is made.
                listViewModel.getGlucoseMeasurementsList(
                    sort = it,
                    getNextPage = false
                )
                LogEventManager.logGlucoseDurationClick()
            }
    }

    private fun reset() {
        drawLineChart(emptyList())
    }

    private fun observeGlucoseMeasurementsList() {
        // getValue throws NoSuchElementException if the view model's map lacks this key. The tab
        // check drops updates for a range that is not currently selected.
        listViewModel.listGlucoseMeasurementsData.getValue("week").observe(viewLifecycleOwner) {
            if (it != null && requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == "week") {
                handleListGlucoseMeasurementsData(it)
            }
        }
        listViewModel.listGlucoseMeasurementsData.getValue("month").observe(viewLifecycleOwner) {
            if (it != null && requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == "month") {
                handleListGlucoseMeasurementsData(it)
            }
        }

        listViewModel.listGlucoseMeasurementsData.getValue("3-month").observe(
            viewLifecycleOwner
        ) {
            if (it != null && requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == "3-month") {
                handleListGlucoseMeasurementsData(it)
            }
        }
    }

    /**
     * The average is shown as a plain integer, and the chart is redrawn from the same data.
     */
    private fun handleListGlucoseMeasurementsData(it: ListGlucoseMeasurementsData) {
        setMeasurementsAvg(it.average)
        drawLineChart(it.listGlucoseMeasurementsChart)
    }

    private fun setMeasurementsAvg(avg: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.glucoseMeasurementAvg).text =
            avg.toString()
    }

    private fun getGlucoseMeasurementsList() {
        listViewModel.getGlucoseMeasurementsList(
            sort = requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
            getNextPage = false
        )
    }

    /**
     * The empty label is animated in or out first, and then the chart is rebuilt from scratch on
     * every call.
     */
    private fun drawLineChart(list: List<GlucoseMeasurementChartDataSetItem>) {
        if (list.isEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.empty)
                .animateShow {}
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.empty)
                .animateHide {}
        }

        // x is the list index, not a time, so points are evenly spaced. For example, amounts 110
        // and 140 become (0,110) and (1,140).
        val yVals = list
            .mapIndexed { index, glucoseMeasurementChartDataSetXItem ->
                Entry(
                    index.toFloat(),
                    glucoseMeasurementChartDataSetXItem.amount.toFloat()
                )
            }

        // Built in the same order as the entries, so each point is filled with its own item's
        // colour. parseColor throws IllegalArgumentException for a malformed hex string.
        val colors = list.map {
            Color.parseColor(it.hex)
        }

        requireView().findViewById<LineChart>(R.id.lineChart).apply {
            setTouchEnabled(true)
            val set1: LineDataSet

            set1 = LineDataSet(yVals, "")
            set1.color = Color.WHITE
            set1.lineWidth = 4f
            set1.circleRadius = 8f
            set1.valueTypeface = ResourcesCompat.getFont(requireContext(), R.font.droid_kufi_regular)
            set1.setDrawCircleHole(false)
            set1.circleColors = colors

            // create a data object with the data sets
            val data = LineData(set1)
            data.setValueTextColor(Color.WHITE)
            data.setValueTextSize(12f)
            data.setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.droid_kufi_regular))


            // set data
            this@apply.data = data
            this@apply.invalidate()

            // Called after the data is set, and it fixes the visible x window at a span of 5. With
            // index x values, that is about six consecutive points, and dragging reaches the rest.
            setVisibleXRange(5f, 5f)
        }

    }
}
