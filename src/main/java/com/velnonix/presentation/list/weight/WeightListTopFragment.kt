/*
 * Shows a weight and activity summary inside a parent ListFragment, sharing that parent's
 * ListViewModel and its SwipeRefreshLayout. On view creation it checks Google Fit step
 * permissions, wires the back, add, pull-to-refresh and time-range tab controls, starts observing
 * the view model, then asks for data for the selected range. Per-range LiveData feeds
 * handleWeightListData, which fills the progress ring, texts, bar chart and the label row under
 * it. The refresh spinner is switched on in setupSrl and switched off by the result observer or by
 * any non-null data emission.
 */
package com.velnonix.presentation.list.weight

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.domain.scheduleReportFit
import com.velnonix.entity.remote.WeightListData
import com.velnonix.entity.result.InProgress
import com.velnonix.mazbootx.custom_view.BarChart
import com.velnonix.mazbootx.custom_view.MazbootTimeTabLayout
import com.velnonix.presentation.add.weight.AddWeightFragment
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class WeightListTopFragment : Fragment() {

    /**
     * Resolved lazily from the parent on first use; the cast throws ClassCastException if this
     * fragment is not hosted by a ListFragment.
     */
    private val listViewModel: ListViewModel by lazy { (parentFragment as ListFragment).listViewModel }
    private val listFragment by lazy { parentFragment as ListFragment }

    /**
     * The same step-count options are used both to check existing permissions and to request
     * missing ones, so the two calls agree on what is granted.
     */
    private val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA).build()

    companion object {
        // Links the permission request in signInToGoogleFitness to the matching branch in
        // onActivityResult.
        private const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 222
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_weight_list_top, container, false)
    }

    /**
     * The setup calls use requireView, which is valid here because the view already exists; the
     * initial load runs last so it reads the tab layout's current range after setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        signInToGoogleFitness()

        setupBack()
        setupAdd()
        setupSrl()
        setupTimeTabLayout()

        observeWeightList()
        observeWeightListResult()

        getWeightList()
    }

    private fun observeWeightListResult() {
        // Null results are ignored; the shared spinner shows only while the result is InProgress,
        // and any other result type stops it.
        listViewModel.weightListResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = it is InProgress
        }
    }

    override fun onDestroyView() {
        // Detaches the tab listener so range changes can no longer reach this fragment once its
        // view is gone.
        requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).removeTimeListener()

        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the Fit permission request schedules the report; cancelled or
        // unrelated results do nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE)
                scheduleReportFit(requireContext())
        }
    }

    private fun getWeightList() {
        // The initial load passes reset = false, unlike pull-to-refresh, which passes reset =
        // true.
        listViewModel.getWeightList(
            requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
            getNextPage = false,
            reset = false
        )
    }

    private fun signInToGoogleFitness() {
        // When permissions are already held the report is scheduled at once; otherwise scheduling
        // waits for the OK result delivered to onActivityResult.
        if (!GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(context),
                fitnessOptions)
        ) {
            GoogleSignIn.requestPermissions(
                this,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(requireContext()),
                fitnessOptions)
        } else {
            scheduleReportFit(requireContext())
        }
    }

    private fun setupBack() {
        requireView().findViewById<AppCompatImageView>(R.id.back).setOnClickListener { activity?.onBackPressed() }
    }

    private fun setupAdd() {
        requireView().findViewById<AppCompatImageView>(R.id.add).setOnClickListener {
            // Shown through childFragmentManager, so the dialog belongs to this fragment rather
            // than the activity.
            AddWeightFragment().show(childFragmentManager, null)
        }
    }

    private fun setupSrl() {
        // The spinner starts on because onViewCreated triggers a load right after setup.
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // Pull-to-refresh reloads the range currently selected in the tabs.
            listViewModel.getWeightList(
                requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                getNextPage = false,
                reset = true
            )
        }
    }

    private fun setupTimeTabLayout() {
        requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).setTimeListener {
            LogEventManager.logFitnessDurationClick()
            // A tab change logs the click and loads the chosen range, leaving reset to the view
            // model's default.
            listViewModel.getWeightList(it, getNextPage = false)
        }
    }

    private fun hideLoading() {
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
    }

    /**
     * True when the tab layout's current time string equals the given range key.
     */
    private fun isSelectedRange(range: String): Boolean =
        requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == range

    private fun observeWeightList() {
        // Each period's data goes through the same handler, and only the selected period is drawn.
        // Null values are skipped, and getValue throws if the key is missing from the map.
        listViewModel.weightListData.getValue("week").observe(viewLifecycleOwner) { it ?: return@observe; if (isSelectedRange("week")) handleWeightListData(it); hideLoading() }
        listViewModel.weightListData.getValue("month").observe(viewLifecycleOwner) { it ?: return@observe; if (isSelectedRange("month")) handleWeightListData(it); hideLoading() }
        listViewModel.weightListData.getValue("3-month").observe(viewLifecycleOwner) { it ?: return@observe; if (isSelectedRange("3-month")) handleWeightListData(it); hideLoading() }
    }

    /**
     * Uses first() and last() on weightLine, which throw NoSuchElementException on an empty list,
     * and indexes 0 to 5 below, so at least six entries are required.
     */
    private fun handleWeightListData(it: WeightListData) {
        requireView().findViewById<LinearLayout>(R.id.container).visibility = VISIBLE
        // The ring's progress and the percent text both come from activePercentage.
        requireView().findViewById<CircularProgressBar>(R.id.pb).progress = it.activePercentage.toFloat()
        requireView().findViewById<AppCompatTextView>(R.id.time).text =
            getString(R.string.n_minutes, it.activeMinutes)
        requireView().findViewById<AppCompatTextView>(R.id.stepsCount).text =
            getString(R.string.n_steps, it.steps)
        requireView().findViewById<AppCompatTextView>(R.id.percent).text = "${it.activePercentage} %"

        // The first bar's lower bound is used as the chart's base value.
        requireView().findViewById<BarChart>(R.id.barChart).by = it.weightLine.first().from
        requireView().findViewById<BarChart>(R.id.barChart).topNumbers = it.weightLine.map { w -> w.to }
        // Total span of all bars; for example, with a first from of 40 and a last to of 100 this
        // gives 60.
        requireView().findViewById<BarChart>(R.id.barChart)
            .maxBarValue = it.weightLine.last().to.toFloat() - it.weightLine.first().from
        // Color.parseColor throws IllegalArgumentException for a hex string it cannot parse.
        requireView().findViewById<BarChart>(R.id.barChart)
            .colors = it.weightLine.map { w -> Color.parseColor(w.hex) }.toTypedArray()
        requireView().findViewById<BarChart>(R.id.barChart)
            .names = it.weightLine.map { w -> w.status }.toTypedArray()
        // Bar ranges are shifted so that the first bar starts at zero
        requireView().findViewById<BarChart>(R.id.barChart)
            .startsAndEnds = it.weightLine.map { w ->
                Pair(
                    w.from - it.weightLine.first().from,
                    w.to - it.weightLine.first().from
                )
            }
        requireView().findViewById<BarChart>(R.id.barChart).value = it.currentWeight.toFloat()

        // Weight sum equals the same total span as maxBarValue, so each label's share of the row
        // matches its bar's share of the chart.
        requireView().findViewById<LinearLayout>(R.id.chartTextContainer)
            .setWeightSum(it.weightLine.last().to.toFloat() - it.weightLine.first().from)
        // Width 0 with a weight lets the row split space by range width; with a span of 60, a 40
        // to 55 range gets weight 15, a quarter of the row.
        requireView().findViewById<AppCompatTextView>(R.id.chartText1)
            .layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
            weight = (it.weightLine[0].to - it.weightLine[0].from).toFloat()
        }
        requireView().findViewById<AppCompatTextView>(R.id.chartText2)
            .layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
            weight = (it.weightLine[1].to - it.weightLine[1].from).toFloat()
        }
        requireView().findViewById<AppCompatTextView>(R.id.chartText3)
            .layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
            weight = (it.weightLine[2].to - it.weightLine[2].from).toFloat()
        }
        requireView().findViewById<AppCompatTextView>(R.id.chartText4)
            .layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
            weight = (it.weightLine[3].to - it.weightLine[3].from).toFloat()
        }
        requireView().findViewById<AppCompatTextView>(R.id.chartText5)
            .layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
            weight = (it.weightLine[4].to - it.weightLine[4].from).toFloat()
        }
        requireView().findViewById<AppCompatTextView>(R.id.chartText6)
            .layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
            weight = (it.weightLine[5].to - it.weightLine[5].from).toFloat()
        }
    }
}
