/*
 * Draws a user's A1c history as a line chart inside a ListFragment two parent levels up, whose
 * view model and swipe-refresh layout it shares. On view creation it turns the refresh spinner on,
 * styles the chart, observes a1cListingResult and then requests the list; each pull-to-refresh
 * requests it again. InProgress turns the spinner on, Failure turns it off, and Success turns it
 * off and draws the amounts with one circle color per point.
 */
package com.velnonix.presentation.list.checkups.a1c

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.velnonix.R
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.animateHide
import com.velnonix.mazbootx.animateShow
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel

class A1cFragment : Fragment() {

    /**
     * Casts the grandparent fragment, so this fragment must sit two levels below a ListFragment or
     * the cast throws; being lazy, the lookup happens on first use in onViewCreated.
     */
    private val listViewModel: ListViewModel by lazy {
        (requireParentFragment().requireParentFragment() as ListFragment).listViewModel
    }

    private val listFragment: ListFragment by lazy {
        requireParentFragment().requireParentFragment() as ListFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_a1c, container, false)
    }

    /**
     * setupChart runs before the observer is attached, so styling is in place before any data is
     * drawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSrl()
        setupChart()
        observeA1CList()
        listViewModel.getA1CList()
    }

    /**
     * The spinner lives in ListFragment's view, not in this fragment's, and is shown at once
     * because a request starts right after this call.
     */
    private fun setupSrl() {
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
            true
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
            .setOnRefreshListener {
                listViewModel.getA1CList()
            }
    }

    private fun observeA1CList() {
        // Bound to viewLifecycleOwner so updates stop when this fragment's view is destroyed.
        listViewModel.a1cListingResult.observe(viewLifecycleOwner, {
            when (it) {
                InProgress -> {
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        true
                }
                is Success -> {
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        false
                    // Both lists are reversed together so each color stays paired with its amount;
                    // for server amounts [a, b, c], c is drawn at x = 0 and a at x = 2.
                    drawLineChart(
                        it.data.list.map { listItem -> listItem.a1cAmount }
                            .reversed(),
                        it.data.list.map { listItem -> listItem.color }
                            .reversed()
                    )
                }
                is Failure -> {
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        false
                }
            }
        })
    }

    /**
     * An empty list shows the empty label, but the chart is still given an empty data set.
     */
    private fun drawLineChart(list: List<Float>, inColors: List<String>) {
        if (list.isEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.empty).animateShow { }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.empty).animateHide { }
        }

        // The x value is the point's index, so points are evenly spaced regardless of dates.
        val values = list.mapIndexed { index, fl ->
            Entry(index.toFloat(), fl)
        }

        // Empty color strings fall back to a neutral gray
        val colors = inColors.map { Color.parseColor(it.ifEmpty {"#505050"}) }

        requireView().findViewById<LineChart>(R.id.lineChart).setTouchEnabled(true)
        LineDataSet(values, "").apply {
            color = Color.WHITE
            lineWidth = 4f
            circleRadius = 8f
            valueTypeface = ResourcesCompat.getFont(requireContext(), R.font.droid_kufi_regular)
            setDrawCircleHole(false)
            // Circle colors are matched to entries by index, which relies on colors having one
            // entry per amount.
            circleColors = colors
            // Prints values with Float.toString, so 7 shows as "7.0" and 6.5 as "6.5".
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toString()
                }
            }
            // The label lets the inner LineChart apply block set data to this LineData rather than
            // to the chart itself.
            LineData(listOf(this)).apply lineData@{
                setValueTextColor(Color.WHITE)
                setValueTextSize(12f)
                setValueTypeface(
                    ResourcesCompat.getFont(
                        requireContext(),
                        R.font.droid_kufi_regular
                    )
                )

                requireView().findViewById<LineChart>(R.id.lineChart).apply {
                    data = this@lineData
                    invalidate()
                }
            }
        }
        // Called after data is set, because MPAndroidChart derives the visible range from the
        // current data; a width of 5 x units shows about six points at a time, and longer
        // histories must be dragged.
        requireView().findViewById<LineChart>(R.id.lineChart).setVisibleXRange(5F, 5F)
    }

    /**
     * Hides grid, axes, legend and description so only the line, circles and value labels remain;
     * dragging and scaling stay on, and touch is enabled when data is drawn.
     */
    private fun setupChart() {
        requireView().findViewById<LineChart>(R.id.lineChart).apply {
            setDrawGridBackground(false)
            isDragEnabled = true
            setScaleEnabled(true)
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

}
