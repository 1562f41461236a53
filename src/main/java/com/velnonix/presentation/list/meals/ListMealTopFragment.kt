/*
 * Shows a pie chart of the user's meals for the time span picked in a tab layout, inside a parent
 * ListFragment whose ListViewModel and SwipeRefreshLayout it shares. onViewCreated wires the back
 * and add buttons and pull-to-refresh, then subscribes to the view model's load result and to one
 * LiveData per span ("week", "month", "3-month"). It clears and styles the chart, then requests
 * meals for the selected span. A span's data is drawn only while that span is still selected, and
 * the parent's refresh spinner follows whether the latest result is InProgress.
 */
package com.velnonix.presentation.list.meals

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.remote.ListMealsData
import com.velnonix.entity.result.InProgress
import com.velnonix.mazbootx.custom_view.MazbootTimeTabLayout
import com.velnonix.presentation.add.meal.AddMealFragment
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel

class ListMealTopFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_list_meal_top, container, false)
    }

    /**
     * Resolved lazily on first use, after the fragment is attached; the cast fails with an
     * exception unless the parent fragment is a ListFragment.
     */
    private val listViewModel: ListViewModel by lazy {
        (parentFragment as ListFragment).listViewModel
    }

    private val listFragment by lazy {
        parentFragment as ListFragment
    }

    /**
     * The final call starts the first load for whichever span the tab layout currently reports,
     * after the observers that react to it are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBack()
        setupAdd()
        setupSrl()
        observeMealsListData()
        observeMealsListResult()
        setupTimeTabLayout()
        setupChart()
        getMealsList()
    }

    private fun setupAdd() {
        requireView().findViewById<AppCompatImageView>(R.id.add).setOnClickListener {
            // The add dialog is shown through this fragment's childFragmentManager with no tag.
            AddMealFragment().show(childFragmentManager, null)
        }
    }

    private fun setupBack() {
        requireView().findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun observeMealsListResult() {
        // The parent's spinner is on while the result is InProgress and off for any other result.
        listViewModel.getMealsListResult.observe(viewLifecycleOwner) { result ->
            listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                result is InProgress
        }
    }

    private fun getMealsList() {
        // Same request as the tab listener makes; only the pull-to-refresh path adds a third
        // argument, true.
        listViewModel.getMealsList(
            requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
            false
        )
    }

    private fun setupTimeTabLayout() {
        reset()
        requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout)
            .setTimeListener {
                LogEventManager.logMealDurationClick()
                listViewModel.getMealsList(it, false)
            }
    }

    private fun reset() {
        // An empty data set keeps the chart free of slices until drawPieChart supplies real data.
        requireView().findViewById<PieChart>(R.id.pieChart).data = PieData(PieDataSet(listOf(), ""))
        requireView().findViewById<PieChart>(R.id.pieChart).invalidate()
    }

    private fun setupChart() {
        // Percent mode is off, so slices carry raw counts, and the center text is later filled
        // with the total by drawPieChart.
        requireView().findViewById<PieChart>(R.id.pieChart).apply {
            setUsePercentValues(false)
            setDrawCenterText(true)
            rotationAngle = 0f
            isRotationEnabled = false
            isHighlightPerTapEnabled = true
            legend.isEnabled = false
            holeRadius = 50f
            description.isEnabled = false
            setHoleColor(ContextCompat.getColor(requireContext(), R.color.colorDarkBlue))
            setCenterTextColor(Color.WHITE)
            setCenterTextSize(16f)
            setCenterTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.droid_kufi_regular))
            setEntryLabelTypeface(ResourcesCompat.getFont(requireContext(), R.font.droid_kufi_regular))
        }
    }

    private fun drawPieChart(data: ListMealsData) {
        val chartData = data.chart

        val entries = mutableListOf<PieEntry>()

        // If all four meal-time fields are null the chart shows the four recommendation
        // categories, otherwise the four meal times; a null inside the chosen group becomes 0.
        // Example: breakfast 3, lunch null, dinner 2, snacks null gives entries 3, 0, 2, 0.
        if (chartData.breakfast == null && chartData.lunch == null && chartData.dinner == null &&
            chartData.snacks == null
        ) {
            entries.add(PieEntry(chartData.notRecommend?.toFloat() ?: 0f, getString(R.string.not_recommended)))
            entries.add(PieEntry(chartData.dontTake?.toFloat() ?: 0f, getString(R.string.dont_take)))
            entries.add(PieEntry(chartData.notCommented?.toFloat() ?: 0f, getString(R.string.not_commented)))
            entries.add(PieEntry(chartData.healthy?.toFloat() ?: 0f, getString(R.string.healthy)))
        } else {
            entries.add(PieEntry(chartData.breakfast?.toFloat() ?: 0f, getString(R.string.breakfast)))
            entries.add(PieEntry(chartData.lunch?.toFloat() ?: 0f, getString(R.string.lunch)))
            entries.add(PieEntry(chartData.dinner?.toFloat() ?: 0f, getString(R.string.dinner)))
            entries.add(PieEntry(chartData.snacks?.toFloat() ?: 0f, getString(R.string.snack)))
        }

        // Empty slices are left out; their positions are kept so the matching colors can be dropped too
        val zeroValueIndices = mutableListOf<Int>()
        val filteredEntries = mutableListOf<PieEntry>()

        // For the example above, filteredEntries becomes [3, 2] and zeroValueIndices becomes [1,
        // 3].
        entries.forEachIndexed { index, entry ->
            if (entry.value == 0f) {
                zeroValueIndices.add(index)
            } else {
                filteredEntries.add(entry)
            }
        }

        val dataSet = PieDataSet(filteredEntries, getString(R.string.meals))

        dataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Values are counts, so the float is truncated to an integer string, for example
                // 2.0 becomes "2".
                return value.toInt().toString()
            }
        }

        dataSet.setDrawIcons(false)
        dataSet.selectionShift = 10f

        // The same null test as for the entries picks the palette, so each color lines up index by
        // index with its category.
        val colorsFormat =
            if (chartData.breakfast == null && chartData.lunch == null && chartData.dinner == null && chartData.snacks == null) {
                listOf("#FF7575", "#FFC215", "#BFDBE6", "#51CCA1")
            } else {
                listOf("#51CCA1", "#00AEEF", "#0076A3", "#DBA819")
            }
        val colors: List<Int> = colorsFormat.map { Color.parseColor(it) }

        // Colors at zero-value positions are dropped so the remaining colors still match their
        // slices; with indices [1, 3] only the first and third colors remain.
        val filteredColors = colors.filterIndexed { index, _ -> index !in zeroValueIndices }

        dataSet.colors = filteredColors.toMutableList()
        // Slice labels sit outside the slices, and their connector lines are made invisible.
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.valueLineColor = Color.TRANSPARENT

        val pieData = PieData(dataSet)
        pieData.setValueTextSize(14f)
        pieData.setValueTextColor(Color.WHITE)

        requireView().findViewById<PieChart>(R.id.pieChart).centerText =
            getString(R.string.meal_number, data.chart.all.toString())
        requireView().findViewById<PieChart>(R.id.pieChart).data = pieData
        requireView().findViewById<PieChart>(R.id.pieChart).invalidate()
    }

    private fun setupSrl() {
        // The spinner starts on because the first load begins in onViewCreated; the result
        // observer turns it off. Setting the listener replaces any listener already on the
        // parent's layout.
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // A pull reloads whichever span is selected at that moment.
            listViewModel.getMealsList(
                requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                false,
                true
            )
        }
    }

    private fun observeMealsListData() {
        // Each span has its own LiveData; a value is drawn only if it is non-null and its span is
        // the one selected now, so data arriving for another tab does not replace the chart.
        listViewModel.getMealsListData.getValue("week").observe(viewLifecycleOwner) { data ->
            if (data != null &&
                requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == "week"
            ) {
                drawPieChart(data)
            }
        }
        listViewModel.getMealsListData.getValue("month").observe(viewLifecycleOwner) { data ->
            if (data != null &&
                requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == "month"
            ) {
                drawPieChart(data)
            }
        }
        listViewModel.getMealsListData.getValue("3-month").observe(viewLifecycleOwner) { data ->
            if (data != null &&
                requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == "3-month"
            ) {
                drawPieChart(data)
            }
        }
    }
}
