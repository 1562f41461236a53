/*
 * Shows the previous-drugs section: up to six chips naming the drugs for the selected time range,
 * plus drug and dose counts. It takes its ListViewModel from the grandparent ListFragment and the
 * current time key from the MazbootTimeTabLayout in the parent DrugsTopFragment. When no chip is
 * checked, a tab change or pull-to-refresh asks for the whole list through getDrugListPre; when a
 * chip is checked, it asks for that one drug through getDrugListOneDrug. The InProgress state of
 * either result drives the shared SwipeRefreshLayout spinner. Incoming lists are shown only when
 * their key matches the current tab, and the last one shown is kept so chip positions can be
 * mapped back to drug ids.
 */
package com.velnonix.presentation.list.drugs.previous

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.DrugListPreData
import com.velnonix.entity.result.InProgress
import com.velnonix.mazbootx.custom_view.MazbootTimeTabLayout
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel
import com.velnonix.presentation.list.drugs.DrugsTopFragment

class DrugsListPreviousFragment : Fragment() {
    /**
     * The view model belongs to the grandparent, so this fragment must sit inside a
     * DrugsTopFragment, which must sit inside a ListFragment; any other nesting throws
     * ClassCastException on first access.
     */
    private val listViewModel: ListViewModel by lazy { (requireParentFragment().requireParentFragment() as ListFragment).listViewModel }
    private val listFragment by lazy { requireParentFragment().requireParentFragment() as ListFragment }
    private val drugsTopFragment by lazy { requireParentFragment() as DrugsTopFragment }
    /**
     * Holds the last list passed to fillUIData. It stays null until the selected range first sends
     * non-null data, and while it is null, chip clicks and chip-based refreshes send nothing.
     */
    private var drugListPreData: DrugListPreData? = null
    /**
     * A chip's position here equals its index in chart.drugList, so chip3 maps to drugList[2].
     */
    private val chipsIds = listOf(R.id.chip1, R.id.chip2, R.id.chip3, R.id.chip4, R.id.chip5, R.id.chip6)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_drugs_list_previous, container, false)

    /**
     * setupSrl runs before the observers are attached, so the spinner stays on until a result
     * observer sees a value that is not InProgress.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSrl()
        setupChipGroup()
        observePreDrugsListResult()
        observePreDrugsListData()
        setupTimeTabLayout()
    }

    /**
     * The tab layout belongs to the parent's view and outlives this one; dropping the listener
     * stops it calling requireView() on a destroyed view.
     */
    override fun onDestroyView() {
        drugsTopFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout)
            .removeTimeListener()

        super.onDestroyView()
    }

    /**
     * When nothing is checked, checkedChipId is not in chipsIds, so the method returns -1; it also
     * returns -1 before any data arrives. For example, with chip2 checked it returns
     * drugList[1].id.
     */
    fun selectedDrugId(): Int {
        if (chipsIds.indexOf(requireView().findViewById<ChipGroup>(R.id.chipGroup).checkedChipId) == -1) return -1
        return drugListPreData
            ?.chart
            ?.drugList
            ?.get(chipsIds.indexOf(requireView().findViewById<ChipGroup>(R.id.chipGroup).checkedChipId))
            ?.id ?: -1
    }

    private fun setupChipGroup() {
        // Unchecking reports an id that matches no branch, so clearing a chip sends no request.
        // Clicks made before the first data arrives are ignored.
        requireView().findViewById<ChipGroup>(R.id.chipGroup).setOnCheckedChangeListener { _, id ->
            drugListPreData?.let {
                when (id) {
                    R.id.chip1 -> getPreviousDrugWithIndex(it, 0)
                    R.id.chip2 -> getPreviousDrugWithIndex(it, 1)
                    R.id.chip3 -> getPreviousDrugWithIndex(it, 2)
                    R.id.chip4 -> getPreviousDrugWithIndex(it, 3)
                    R.id.chip5 -> getPreviousDrugWithIndex(it, 4)
                    R.id.chip6 -> getPreviousDrugWithIndex(it, 5)
                }
            }
        }
    }

    private fun getPreviousDrugWithIndex(drugListPreData: DrugListPreData, index: Int) {
        // The time key is read when the call is made, so each one-drug request uses whichever
        // range is selected at that moment.
        listViewModel.getDrugListOneDrug(
            "DrugsListPreviousFragmentChip",
            drugsTopFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
            drugListPreData.chart.drugList[index].id,
            false,
            true
        )
    }

    private fun observePreDrugsListResult() {
        // Both result streams drive the same spinner in the grandparent, so whichever stream emits
        // last decides whether the spinner shows.
        listViewModel.drugListPreDrugsResult.observe(viewLifecycleOwner) {
            listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = it is InProgress
        }

        listViewModel.drugListOneDrugResult.observe(viewLifecycleOwner) {
            listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = it is InProgress
        }
    }

    private fun observePreDrugsListData() {
        // Each period's data is observed separately, and only the selected period's data is shown.
        // A null value leaves the current chips as they are.
        listViewModel.drugListPreDrugsData.getValue("week").observe(viewLifecycleOwner) {
            if (it != null && isSelectedRange("week")) {
                fillUIData(it)
            }
        }
        listViewModel.drugListPreDrugsData.getValue("month").observe(viewLifecycleOwner) {
            if (it != null && isSelectedRange("month")) {
                fillUIData(it)
            }
        }
        listViewModel.drugListPreDrugsData.getValue("3-month").observe(viewLifecycleOwner) {
            if (it != null && isSelectedRange("3-month")) {
                fillUIData(it)
            }
        }
    }

    /**
     * Compares the tab's current key with a LiveData key; for example, a late "week" emission is
     * dropped while "month" is selected.
     */
    private fun isSelectedRange(range: String): Boolean =
        drugsTopFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == range

    /**
     * Stores the list first so that selectedDrugId and later chip clicks index into the list now
     * on screen.
     */
    private fun fillUIData(it: DrugListPreData) {
        drugListPreData = it
        restUI()
        // Hiding chips does not uncheck them, so a check past the new list's end is cleared; for
        // example, chip5 (index 4) is cleared against a three-item list. When nothing is checked
        // the index is -1, which is never at or beyond the size.
        if (chipsIds.indexOf(requireView().findViewById<ChipGroup>(R.id.chipGroup).checkedChipId) >= it.chart.drugList.size) {
            requireView().findViewById<ChipGroup>(R.id.chipGroup).clearCheck()
        }
        requireView().findViewById<AppCompatTextView>(R.id.drugsCount).text = "${it.chart.drugCount}"
        requireView().findViewById<AppCompatTextView>(R.id.dosesCount).text = "${it.chart.allDosages}"
        // Items after the sixth get no chip; only the counts above include them.
        it.chart.drugList.forEachIndexed { index, drugListPreItem ->
            when (index) {
                0 -> {
                    requireView().findViewById<Chip>(R.id.chip1).visibility = View.VISIBLE
                    requireView().findViewById<Chip>(R.id.chip1).text = drugListPreItem.drugTitle
                }
                1 -> {
                    requireView().findViewById<Chip>(R.id.chip2).visibility = View.VISIBLE
                    requireView().findViewById<Chip>(R.id.chip2).text = drugListPreItem.drugTitle
                }
                2 -> {
                    requireView().findViewById<Chip>(R.id.chip3).visibility = View.VISIBLE
                    requireView().findViewById<Chip>(R.id.chip3).text = drugListPreItem.drugTitle
                }
                3 -> {
                    requireView().findViewById<Chip>(R.id.chip4).visibility = View.VISIBLE
                    requireView().findViewById<Chip>(R.id.chip4).text = drugListPreItem.drugTitle
                }
                4 -> {
                    requireView().findViewById<Chip>(R.id.chip5).visibility = View.VISIBLE
                    requireView().findViewById<Chip>(R.id.chip5).text = drugListPreItem.drugTitle
                }
                5 -> {
                    requireView().findViewById<Chip>(R.id.chip6).visibility = View.VISIBLE
                    requireView().findViewById<Chip>(R.id.chip6).text = drugListPreItem.drugTitle
                }
            }
        }
    }

    /**
     * Hides and blanks all six chips so that chips left from a longer earlier list do not remain
     * visible.
     */
    private fun restUI() {
        requireView().findViewById<Chip>(R.id.chip1).visibility = View.GONE
        requireView().findViewById<Chip>(R.id.chip1).text = ""
        requireView().findViewById<Chip>(R.id.chip2).visibility = View.GONE
        requireView().findViewById<Chip>(R.id.chip2).text = ""
        requireView().findViewById<Chip>(R.id.chip3).visibility = View.GONE
        requireView().findViewById<Chip>(R.id.chip3).text = ""
        requireView().findViewById<Chip>(R.id.chip4).visibility = View.GONE
        requireView().findViewById<Chip>(R.id.chip4).text = ""
        requireView().findViewById<Chip>(R.id.chip5).visibility = View.GONE
        requireView().findViewById<Chip>(R.id.chip5).text = ""
        requireView().findViewById<Chip>(R.id.chip6).visibility = View.GONE
        requireView().findViewById<Chip>(R.id.chip6).text = ""
    }

    private fun setupTimeTabLayout() {
        drugsTopFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout)
            .setTimeListener {
                LogEventManager.logMedicationDurationClick()
                // On a tab change with no chip checked, the full list for the new range is
                // requested with the "Top2" tag. Otherwise the checked drug is requested again for
                // the new range.
                if (requireView().findViewById<ChipGroup>(R.id.chipGroup).checkedChipIds.isEmpty()) listViewModel.getDrugListPre(
                    "Top2",
                    drugsTopFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                    false
                ) else {
                    drugListPreData?.let {
                        getPreviousDrugWithIndex(
                            it,
                            chipsIds.indexOf(requireView().findViewById<ChipGroup>(R.id.chipGroup).checkedChipId)
                        )
                    }
                }
            }
    }

    private fun setupSrl() {

        // Turned on at once to cover the first load; the result observers turn it off.
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // Branches the same way as the tab listener, except that the full-list request passes
            // an extra fourth argument, true.
            if (requireView().findViewById<ChipGroup>(R.id.chipGroup).checkedChipIds.isEmpty()) listViewModel.getDrugListPre(
                "Top2",
                drugsTopFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                false,
                true
            ) else {
                drugListPreData?.let {
                    getPreviousDrugWithIndex(
                        it,
                        chipsIds.indexOf(requireView().findViewById<ChipGroup>(R.id.chipGroup).checkedChipId)
                    )
                }
            }
        }
    }
}
