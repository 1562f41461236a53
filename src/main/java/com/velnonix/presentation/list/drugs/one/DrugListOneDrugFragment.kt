/*
 * Shows one drug's adherence chart inside a DrugsTopFragment, which itself sits inside a
 * ListFragment whose ListViewModel it shares. When the view is created, it hooks into parent views
 * (the ListFragment's swipe-refresh layout and the parent's time tab layout and overflow icon),
 * then observes three view-model streams. Chart data flows into fillUI, and the load result drives
 * the refresh spinner. A successful stop result shows a message and hands control back through
 * drugsTopFragment.drugStop(). The time listener and toolbar menu listener on parent views are
 * detached in onDestroyView.
 */
package com.velnonix.presentation.list.drugs.one

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.remote.DrugListOneDrugData
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.custom_view.MazbootTimeTabLayout
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.setTextSize
import com.velnonix.mazbootx.showAlertDialog
import com.velnonix.mazbootx.showSuccess
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel
import com.velnonix.presentation.list.drugs.DrugsTopFragment
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class DrugListOneDrugFragment : Fragment() {

    /**
     * Read once on first access. requireArguments throws if the fragment has no arguments, and
     * getInt yields 0 when the "id" key is absent.
     */
    private val drugId: Int by lazy {
        requireArguments().getInt("id")
    }

    /**
     * Assumes this fragment is nested exactly two levels under a ListFragment; the cast throws
     * otherwise, and resolving lazily defers that until the fragment is attached.
     */
    private val listViewModel: ListViewModel by lazy {
        (requireParentFragment().requireParentFragment() as ListFragment).listViewModel
    }

    private val listFragment: ListFragment by lazy {
        requireParentFragment().requireParentFragment() as ListFragment
    }

    /**
     * The direct parent must be a DrugsTopFragment; the overflow icon, time tabs and toolbar are
     * all looked up in its view.
     */
    private val drugsTopFragment: DrugsTopFragment by lazy {
        requireParentFragment() as DrugsTopFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_drug_list_one_drug, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupSrl turns the spinner on before the result observer is attached. If
        // drugListOneDrugResult already holds a finished value, that observer switches the spinner
        // off again right away.
        setupSrl()
        setupTimeTabLayout()
        observeDrugsListOneDrugData()
        observeDrugListOneDrugResult()
        observeStopDrugResult()
        overflowMenuClick()
    }


    private fun overflowMenuClick() {
        // Each click builds a fresh PopupMenu anchored to the clicked icon.
        drugsTopFragment.requireView()
            .findViewById<AppCompatImageView>(R.id.overflowMenu).setOnClickListener {
                // show popup
                val popupMenu = PopupMenu(requireContext(), it)
                popupMenu.inflate(R.menu.one_drug_menu)
                popupMenu.show()
                val menu = popupMenu.menu
                menu.children.forEach {
                    // Applied to every item after show, so each popup's items get it.
                    it.setTextSize()
                }
                popupMenu.setOnMenuItemClickListener {
                    // Only stop_drug does anything, but every click returns true, so all items
                    // count as handled.
                    if (it.itemId == R.id.stop_drug) {
                        showAlertDialog(
                            R.string.stop_drug_message,
                            android.R.string.ok,
                            android.R.string.no,
                            {
                                // After asking to stop, the drug is looked up to log its title.
                                // The observer lives with the view lifecycle, so each value
                                // drugForId emits while the view exists is logged.
                                listViewModel.stopDrug(drugId)
                                listViewModel.drugForId(drugId).observe(viewLifecycleOwner) { drug ->
                                    LogEventManager.logStopMedication(drug.title, drugId)
                                }
                            },
                            {}
                        )
                    }
                    return@setOnMenuItemClickListener true
                }
            }
    }

    private fun observeStopDrugResult() {
        // InProgress goes to the shared handler. Success and Failure go through the one-time
        // handlers under their own keys, so each branch runs separately for its result type.
        listViewModel.stopDrugResult.observe(viewLifecycleOwner) {
            it.run {
                if (this == InProgress) handleInProgress()
                else if (this is Success) handleSuccessOneTime(
                    this,
                    "deleteDrugSuccess"
                ) {
                    showSuccess(
                        getString(R.string.drug_deleted_success)
                    )
                    // The parent is told only after the success message, so both happen for the
                    // same stop result.
                    drugsTopFragment.drugStop()
                } else if (this is Failure) handleFailureOneTime(
                    this,
                    "deleteDrugFailure"
                ) {

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logD(TAG.LISTING_ALL_DRUG, "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logD(TAG.LISTING_ALL_DRUG, "onDestroyView")
        // The parent's view outlives this one, so listeners pointing at this fragment are removed
        // from it here.
        drugsTopFragment.requireView()
            .findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).removeTimeListener()
        drugsTopFragment.requireView().findViewById<Toolbar>(R.id.toolbar)
            .setOnMenuItemClickListener(null)
    }

    private fun setupTimeTabLayout() {
        drugsTopFragment.requireView()
            .findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).setTimeListener {
                LogEventManager.logMedicationDurationClick()
                listViewModel.getDrugListOneDrug(
                    "Top1",
                    drugsTopFragment.requireView()
                        .findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                    drugId, false, true
                )
            }
    }

    private fun observeDrugListOneDrugResult() {
        listViewModel.drugListOneDrugResult.observe(
            viewLifecycleOwner
        ) {
            // The spinner stays on only while the result is InProgress; any other state, success
            // or failure, switches it off.
            listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                it is InProgress
        }
    }

    private fun fillUI(drugListOneDrugData: DrugListOneDrugData) {
        requireView().findViewById<AppCompatTextView>(R.id.title).text =
            drugListOneDrugData.chart.drugQty
        requireView().findViewById<CircularProgressBar>(R.id.pb).progress =
            drugListOneDrugData.chart.commitmentRate.toFloat()
        // Colour bands by rate: 95 gives white, 85 gives yellow, 79 gives red. Values above 100 or
        // below 0 fall to red too.
        when (drugListOneDrugData.chart.commitmentRate) {
            in 90..100 -> requireView().findViewById<CircularProgressBar>(R.id.pb)
                .progressBarColor = Color.WHITE
            in 80..89 -> requireView().findViewById<CircularProgressBar>(R.id.pb)
                .progressBarColor = Color.YELLOW
            else -> requireView().findViewById<CircularProgressBar>(R.id.pb)
                .progressBarColor = Color.RED
        }
        // Shows the rate with a space before the sign, for example "85 %".
        requireView().findViewById<AppCompatTextView>(R.id.centerText).text =
            "${drugListOneDrugData.chart.commitmentRate} %"
        // Only the first three dates get a slot, and further dates are ignored. Slots past the
        // list's size are emptied but keep their visibility.
        listOf(R.id.time1, R.id.time2, R.id.time3).forEach {
            requireView().findViewById<AppCompatTextView>(it).text = ""
        }
        drugListOneDrugData.chart.takenDates.forEachIndexed { index, s ->
            when (index) {
                0 -> requireView().findViewById<AppCompatTextView>(R.id.time1).run {
                    text = s
                    visibility = View.VISIBLE
                }
                1 -> requireView().findViewById<AppCompatTextView>(R.id.time2).run {
                    text = s
                    visibility = View.VISIBLE
                }
                2 -> requireView().findViewById<AppCompatTextView>(R.id.time3).run {
                    text = s
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun observeDrugsListOneDrugData() {
        listViewModel.drugListOneDrugData.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the last drawn chart stays on screen.
            if (it != null) fillUI(it)
        }
    }

    private fun setupSrl() {
        // Starts spinning at once, before the first result arrives.
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
            .setOnRefreshListener {
                // Pull-to-refresh repeats the time-tab reload with the tab's current time, tagged
                // "Top2".
                listViewModel.getDrugListOneDrug(
                    "Top2",
                    drugsTopFragment.requireView()
                        .findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                    drugId, false, true
                )
            }
    }
}
