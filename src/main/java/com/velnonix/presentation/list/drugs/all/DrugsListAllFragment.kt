/*
 * Shows the commitmentRate of the selected time period as a coloured circular progress bar with a
 * percentage label. The fragment sits two levels under ListFragment and works through views owned
 * by its parents. On view creation it attaches to the ListFragment's swipe-refresh layout and the
 * DrugsTopFragment's time tab layout, and observes period data and request state from the shared
 * ListViewModel. Data is requested again when the tab changes or the user pulls to refresh. Both
 * parent views must already exist by then, because every lookup uses !!.
 */
package com.velnonix.presentation.list.drugs.all

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.remote.DrugListAllData
import com.velnonix.entity.result.InProgress
import com.velnonix.mazbootx.custom_view.MazbootTimeTabLayout
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel
import com.velnonix.presentation.list.drugs.DrugsTopFragment
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class DrugsListAllFragment : Fragment() {
    // Hosted as ListFragment > DrugsTopFragment > DrugsListAllFragment
    private val listViewModel by lazy {
        (requireParentFragment().requireParentFragment() as ListFragment).listViewModel
    }

    /**
     * Resolved on first use, which is setupSrl during onViewCreated; the casts throw
     * ClassCastException if the fragment is hosted any other way.
     */
    private val listFragment by lazy { requireParentFragment().requireParentFragment() as ListFragment }
    private val drugsTopFragment by lazy { requireParentFragment() as DrugsTopFragment }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_drugs_list_all, container, false)
    }

    /**
     * setupSrl turns the spinner on before the result observer is attached, so the spinner stays
     * visible until the first result that is not InProgress arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSrl()
        observeDrugsListAllData()
        observeDrugListAllResult()
        getDrugListAll()
        setupTimeTabLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        logD(TAG.LISTING_ALL_DRUG, "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logD(TAG.LISTING_ALL_DRUG, "onDestroyView")

        // The tab layout belongs to the parent's view, so the listener set in setupTimeTabLayout
        // is detached here rather than left pointing at this fragment once its view is gone.
        drugsTopFragment.view!!.findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).removeTimeListener()
    }

    private fun setupTimeTabLayout() {
        drugsTopFragment.view!!.findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).setTimeListener {
            // Requests data for the newly selected period; the matching observer in
            // observeDrugsListAllData then renders it.
            listViewModel.getDrugsListAll("Top1", drugsTopFragment.view!!.findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(), false)
            LogEventManager.logMedicationDurationClick()
        }
    }

    private fun observeDrugListAllResult() {
        // Any result other than InProgress, success or failure alike, hides the shared spinner.
        listViewModel.drugsListAllResult.observe(viewLifecycleOwner, Observer { drugListAllResult ->
            listFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = drugListAllResult is InProgress

        })
    }

    /**
     * Compares the given key with the tab layout's current time string, so a value that arrives
     * for a period that is not selected is ignored.
     */
    private fun isSelectedRange(range: String): Boolean =
        drugsTopFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == range

    private fun observeDrugsListAllData() {
        // getValue throws NoSuchElementException for a missing key, so "week", "month" and
        // "3-month" must all exist. All three fill the same views, and only the selected period
        // is shown. Null values leave the views unchanged.
        listViewModel.drugsListAllData.getValue("week").observe(viewLifecycleOwner, Observer {
            if (it != null && isSelectedRange("week")) {
                fillUI(it)
            }
        })

        listViewModel.drugsListAllData.getValue("month").observe(viewLifecycleOwner, Observer {
            if (it != null && isSelectedRange("month")) {
                fillUI(it)
            }
        })

        listViewModel.drugsListAllData.getValue("3-month").observe(viewLifecycleOwner, Observer {
            if (it != null && isSelectedRange("3-month")) {
                fillUI(it)
            }
        })
    }


    /**
     * Colour bands follow the integer rate: 95 gives white, 85 gives yellow, and 79, 101 or any
     * negative value falls through to red. The label reads, for example, "85 %".
     */
    private fun fillUI(drugListAllData: DrugListAllData) {
        view!!.findViewById<CircularProgressBar>(R.id.pb).progress = drugListAllData.chart.commitmentRate.toFloat()
        if (drugListAllData.chart.commitmentRate in 90..100) {
            view!!.findViewById<CircularProgressBar>(R.id.pb).progressBarColor = Color.WHITE
        } else if (drugListAllData.chart.commitmentRate in 80..89) {
            view!!.findViewById<CircularProgressBar>(R.id.pb).progressBarColor = Color.YELLOW

        } else {
            view!!.findViewById<CircularProgressBar>(R.id.pb).progressBarColor = Color.RED

        }

        view!!.findViewById<AppCompatTextView>(R.id.centerText).text = drugListAllData.chart.commitmentRate.toString() + " %"
    }

    private fun setupSrl() {
        listFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        // A pull re-requests the currently selected period, passing an extra true argument that
        // the tab-change request does not pass.
        listFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            listViewModel.getDrugsListAll("Top2", drugsTopFragment.view!!.findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(), false, true)

        }
    }

    private fun getDrugListAll() {
    }
}
