/*
 * Shows one of three drug lists inside a parent ListFragment and switches between them by making
 * exactly one of three XRecyclerViews visible: all drugs, a single drug, or previous drugs.
 * Requests go to the shared listViewModel with the period read from ListFragment's
 * MazbootTimeTabLayout, either from load-more at a list's end or from onSpinnerItemSelected, which
 * a caller outside this class invokes. LiveData observers then put the result into the matching
 * adapter, stop the load-more spinners and show that list. Which list to load is decided from the
 * spinner and children of the sibling DrugsTopFragment.
 */
package com.velnonix.presentation.list.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.ChipGroup
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.CurrentDrug
import com.velnonix.mazbootx.custom_view.MazbootTimeTabLayout
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.drugs.previous.DrugsListPreviousFragment

class DrugsBottomFragment : Fragment() {


    /**
     * Resolved on first use; the non-null assertion and the cast make it throw if there is no
     * parent or the parent is not a ListFragment.
     */
    private val listViewModel by lazy {
        parentFragment?.let {
            (it as ListFragment).listViewModel
        }!!
    }
    private val listFragment by lazy {
        parentFragment?.let {
            it as ListFragment
        }!!
    }

    /**
     * Same adapter class as drugListOneAdapter but a separate instance, so rows set for all drugs
     * never replace rows of the single-drug list.
     */
    private val drugListAllAdapter by lazy { DrugListAllAdapter(arrayListOf()) }
    private val drugListOneAdapter by lazy { DrugListAllAdapter(arrayListOf()) }
    private val drugListPreAdapter by lazy { DrugListPreAdapter(arrayListOf()) }

    /**
     * Looks up the sibling DrugsTopFragment among the parent's children; first throws
     * NoSuchElementException if none is attached at first read, and the found instance is cached
     * for the fragment's life.
     */
    private val topFragment by lazy {
        requireParentFragment()
            .childFragmentManager.fragments
            .first { it is DrugsTopFragment } as DrugsTopFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_drugs_bottom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRv()
        observeDrugListAll()
        observeDrugOne()
        observePreDrugs()

    }

    private fun setupRv() {
        requireView().findViewById<XRecyclerView>(R.id.allRv).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = drugListAllAdapter
            // Pull-to-refresh is off, so the empty onRefresh never matters; only reaching the
            // list's end triggers a request.
            setPullRefreshEnabled(false)
            setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {}

                override fun onLoadMore() {
                    onAllDrugsSelected()
                    // Load-more passes true as the last argument, while the spinner path in
                    // onSpinnerItemSelected passes false for the same call.
                    listViewModel.getDrugsListAll(
                        "Bottom1",
                        listFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                        true
                    )
                }

            })
        }
        requireView().findViewById<XRecyclerView>(R.id.rv)
            .apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = drugListOneAdapter
                setPullRefreshEnabled(false)
                setLoadingListener(object : XRecyclerView.LoadingListener {
                    override fun onRefresh() {}

                    override fun onLoadMore() {

                        // When DrugsTopFragment hosts a DrugsListPreviousFragment, its chip group
                        // decides: a checked chip loads that single drug, no checked chip loads
                        // the previous-drugs list again.
                        if (topFragment.childFragmentManager.fragments.filterIsInstance<DrugsListPreviousFragment>()
                                .isNotEmpty()
                        ) {
                            val fragment =
                                topFragment.childFragmentManager.fragments.filterIsInstance<DrugsListPreviousFragment>()
                                    .first()
                            if (fragment.requireView().findViewById<ChipGroup>(R.id.chipGroup).checkedChipIds.isNotEmpty()) {
                                // A selectedDrugId of -1 means no drug to load, so only the
                                // spinners are stopped; the return yields Unit from onLoadMore.
                                if (fragment.selectedDrugId() == -1) return hideRvLoading()
                                onDrugSelected()
                                listViewModel.getDrugListOneDrug(
                                    "DrugsBottomFragment",
                                    listFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                                    fragment.selectedDrugId(),
                                    true, false
                                )
                            } else {
                                onPreviousDrugsSelected()
                                listViewModel.getDrugListPre(
                                    "Bottom",
                                    listFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                                    true
                                )
                            }

                        } else {
                            // Takes the first period entry of drugsListAllData, reads its current
                            // LiveData value and finds the drug whose title equals the spinner's
                            // text; it is null if the map is empty, no value is loaded yet or no
                            // title matches.
                            var currentDrug = listViewModel.drugsListAllData.entries
                                .takeIf { it.isNotEmpty() }
                                ?.first()
                                ?.value
                                ?.value
                                ?.currentDrugs
                                ?.find {
                                    it.drugTitle ==
                                            topFragment.requireView()
                                                .findViewById<AppCompatSpinner>(R.id.spinner)
                                                .selectedItem as String
                                }
                            onDrugSelected()
                            // On a null drug the elvis returns through hideRvLoading before any
                            // request, though onDrugSelected has already made the single-drug list
                            // visible.
                            listViewModel.getDrugListOneDrug(
                                "Bottom",
                                listFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                                currentDrug?.id?.toInt() ?: return hideRvLoading(),
                                true
                            )
                        }


                    }

                })
            }
        requireView().findViewById<XRecyclerView>(R.id.preRv)
            .apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = drugListPreAdapter
                setPullRefreshEnabled(false)
                setLoadingListener(object : XRecyclerView.LoadingListener {
                    override fun onRefresh() {}

                    override fun onLoadMore() {
                        onPreviousDrugsSelected()
                        listViewModel.getDrugListPre(
                            "Bottom",
                            listFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                            true
                        )
                    }

                })
            }
    }


    /**
     * Spinner position decides the list: with five items, position 0 loads all drugs, position 4
     * (count minus 1) loads previous drugs, and positions 1 to 3 load currentDrug. Only that
     * middle branch reads currentDrug.id, and its non-null assertion throws if the id is null.
     */
    fun onSpinnerItemSelected(currentDrug: CurrentDrug) {
        if (topFragment.requireView()
                .findViewById<AppCompatSpinner>(R.id.spinner).selectedItemPosition == 0
        ) {
            onAllDrugsSelected()
            listViewModel.getDrugsListAll(
                "Bottom2",
                listFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                false
            )
        } else if (topFragment.requireView()
                .findViewById<AppCompatSpinner>(R.id.spinner).count - 1 == topFragment.requireView()
                .findViewById<AppCompatSpinner>(R.id.spinner).selectedItemPosition
        ) {
            onPreviousDrugsSelected()
            // Unlike the load-more calls, this passes a fourth argument, true.
            listViewModel.getDrugListPre(
                "Bottom",
                listFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                false,
                true
            )
        } else {
            onDrugSelected()
            // Here the last two flags are false then true, the reverse of the chip-driven
            // load-more call.
            listViewModel.getDrugListOneDrug(
                "Bottom",
                listFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                currentDrug.id!!.toInt(),
                false,
                true
            )
        }


    }

    /**
     * Each of these three helpers sets all three lists, so after any call exactly one is visible.
     */
    private fun onDrugSelected() {
        requireView().findViewById<XRecyclerView>(R.id.allRv).visibility = View.GONE
        requireView().findViewById<XRecyclerView>(R.id.preRv).visibility = View.GONE
        requireView().findViewById<XRecyclerView>(R.id.rv).visibility = View.VISIBLE
    }

    private fun onPreviousDrugsSelected() {
        requireView().findViewById<XRecyclerView>(R.id.allRv).visibility = View.GONE
        requireView().findViewById<XRecyclerView>(R.id.preRv).visibility = View.VISIBLE
        requireView().findViewById<XRecyclerView>(R.id.rv).visibility = View.GONE
    }

    private fun onAllDrugsSelected() {
        requireView().findViewById<XRecyclerView>(R.id.allRv).visibility = View.VISIBLE
        requireView().findViewById<XRecyclerView>(R.id.preRv).visibility = View.GONE
        requireView().findViewById<XRecyclerView>(R.id.rv).visibility = View.GONE
    }

    /**
     * Null emissions are skipped; any result stops the load-more spinner on all three lists and
     * shows the single-drug list.
     */
    private fun observeDrugOne() {
        listViewModel.drugListOneDrugData.observe(viewLifecycleOwner) {
            if (it != null) {
                hideRvLoading()
                drugListOneAdapter.updateAdapter(it.list)
                onDrugSelected()
            }

        }
    }

    private fun observeDrugListAll() {
        // getValue throws NoSuchElementException if the map has no "week", "month" or "3-month"
        // key. All three periods feed one adapter, and only the selected period's rows are set.
        listViewModel.drugsListAllData.getValue("week").observe(viewLifecycleOwner) {
            // Each period has its own LiveData, and its result is used only while the tab shows
            // that period; with "month" selected, emissions for "week" and "3-month" are dropped
            // and their spinners keep running.
            if (it != null && isSelectedRange("week")) {
                hideRvLoading()
                drugListAllAdapter.updateAdapter(it.list)
                onAllDrugsSelected()
            }
        }
        listViewModel.drugsListAllData.getValue("month").observe(viewLifecycleOwner) {
            if (it != null && isSelectedRange("month")) {
                hideRvLoading()
                drugListAllAdapter.updateAdapter(it.list)
                onAllDrugsSelected()
            }
        }
        listViewModel.drugsListAllData.getValue("3-month").observe(viewLifecycleOwner) {
            if (it != null && isSelectedRange("3-month")) {
                hideRvLoading()
                drugListAllAdapter.updateAdapter(it.list)
                onAllDrugsSelected()
            }
        }
    }

    private fun observePreDrugs() {
        // Same scheme for previous drugs, filling drugListPreAdapter; getValue here likewise
        // throws if drugListPreDrugsData lacks one of the three keys.
        listViewModel.drugListPreDrugsData.getValue("week").observe(viewLifecycleOwner) {
            if (it != null && isSelectedRange("week")) {
                hideRvLoading()
                drugListPreAdapter.updateAdapter(it.list)
                onPreviousDrugsSelected()
            }
        }
        listViewModel.drugListPreDrugsData.getValue("month").observe(viewLifecycleOwner) {
            if (it != null && isSelectedRange("month")) {
                hideRvLoading()
                drugListPreAdapter.updateAdapter(it.list)
                onPreviousDrugsSelected()
            }
        }
        listViewModel.drugListPreDrugsData.getValue("3-month").observe(viewLifecycleOwner) {
            if (it != null && isSelectedRange("3-month")) {
                hideRvLoading()
                drugListPreAdapter.updateAdapter(it.list)
                onPreviousDrugsSelected()
            }
        }
    }

    /**
     * Reads the tab layout inside DrugsTopFragment's view, whereas requests read the one found in
     * ListFragment's view; the match is by exact string, so "week", "month" and "3-month" must
     * equal what getTime returns.
     */
    private fun isSelectedRange(range: String): Boolean =
        topFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == range

    /**
     * Calls loadMoreComplete on all three lists because observers do not track which list started
     * the load.
     */
    private fun hideRvLoading() {
        requireView().findViewById<XRecyclerView>(R.id.allRv).loadMoreComplete()
        requireView().findViewById<XRecyclerView>(R.id.preRv).loadMoreComplete()
        requireView().findViewById<XRecyclerView>(R.id.rv).loadMoreComplete()
    }
}
