/*
 * Shows a paged list of glucose measurements for the time range picked in the sibling top
 * fragment. It reads the shared view model from the parent ListFragment and finds the top fragment
 * among the parent's child fragments. Both lookups are lazy, so they first run in onViewCreated
 * and need both fragments in place by then. It watches three LiveData entries keyed "week",
 * "month" and "3-month", and renders only the one that matches the current tab. A tab change
 * clears the list, and scrolling to the end asks the view model for the next page of the selected
 * range.
 */
package com.velnonix.presentation.list.glucose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.ListGlucoseMeasurementsData
import com.velnonix.presentation.list.ListFragment

import kotlinx.android.synthetic.main.fragment_list_glucose_measurements_bottom.*
import kotlinx.android.synthetic.main.fragment_list_glucose_measurements_top.mazbootTimeTabLayout

class ListGlucoseMeasurementsBottomFragment : Fragment() {

    /**
     * The cast throws if the parent is not a ListFragment.
     */
    private val listViewModel by lazy { ((parentFragment) as ListFragment).listViewModel }

    private val topFragment by lazy {
        // first throws if the parent holds no ListGlucoseMeasurementsTopFragment.
        requireParentFragment().childFragmentManager.fragments.first { it is ListGlucoseMeasurementsTopFragment } as ListGlucoseMeasurementsTopFragment
    }

    private val adapter: GlucoseMeasurementListAdapter by lazy {
        GlucoseMeasurementListAdapter(
            this,
            ArrayList()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_list_glucose_measurements_bottom, container,
            false)
    }

    /**
     * setupRv runs first so the adapter is attached before any observed data reaches
     * handleListGlucoseMeasurementData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRv()
        setupTimeTabLayout()
        observeGlucoseMeasurementsList()
    }


    private fun setupTimeTabLayout() {
        topFragment.mazbootTimeTabLayout.setTimeListener {
            // Only empties the list; no new fetch starts here.
            reset()
        }
    }

    private fun reset() {
        adapter.updateAdapter(emptyList())
    }

    private fun setupRv() {

        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter

        // With pull-refresh off, onRefresh stays empty and load-more is the only fetch trigger.
        rv.setPullRefreshEnabled(false)
        rv.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                // Passes the current tab's range string, for example "month", and asks for the
                // following page of it.
                listViewModel.getGlucoseMeasurementsList(
                    topFragment.mazbootTimeTabLayout.getTime(),
                    getNextPage = true
                )
            }
        })
    }


    private fun observeGlucoseMeasurementsList() {
        // getValue throws if the map lacks a key. All three ranges stay observed, so takeIf drops
        // late data: "week" results arriving after a switch to "month" are ignored.
        listViewModel.listGlucoseMeasurementsData.getValue("week").observe(viewLifecycleOwner, Observer {
            it?.takeIf { isSelectedRange("week") }?.let { handleListGlucoseMeasurementData(it) }
        })
        listViewModel.listGlucoseMeasurementsData.getValue("month").observe(viewLifecycleOwner, Observer {
            it?.takeIf { isSelectedRange("month") }?.let { handleListGlucoseMeasurementData(it) }
        })
        listViewModel.listGlucoseMeasurementsData.getValue("3-month").observe(viewLifecycleOwner, Observer {
            it?.takeIf { isSelectedRange("3-month") }?.let { handleListGlucoseMeasurementData(it) }
        })
    }

    private fun isSelectedRange(range: String): Boolean =
        topFragment.mazbootTimeTabLayout.getTime() == range

    private fun handleListGlucoseMeasurementData(data: ListGlucoseMeasurementsData) {
        adapter.updateAdapter(data.list)
        // Ends the load-more state begun by onLoadMore.
        rv.loadMoreComplete()
    }


}
