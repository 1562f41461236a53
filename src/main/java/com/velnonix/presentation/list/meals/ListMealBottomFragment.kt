/*
 * Shows the meals list for one time range, where the range comes from the tab layout in a sibling
 * ListMealTopFragment under the same ListFragment parent. Scrolling to the end asks the parent's
 * shared ListViewModel for more meals for the selected range. Per-range LiveData observers then
 * refill the single adapter and close the load-more state. Both the parent and the sibling must
 * exist by the time view setup, scrolling or data delivery first touch the lazy properties.
 */
package com.velnonix.presentation.list.meals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.ListMealsData
import com.velnonix.mazbootx.custom_view.MazbootTimeTabLayout
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel

class ListMealBottomFragment : Fragment() {
    /**
     * The cast throws unless the parent is a ListFragment, and the view model is the parent's, so
     * sibling fragments share it.
     */
    private val listViewModel: ListViewModel by lazy { (parentFragment as ListFragment).listViewModel }
    /**
     * Resolved on first use, not at creation. first throws if the parent has no
     * ListMealTopFragment child.
     */
    private val topFragment by lazy {
        (requireParentFragment().childFragmentManager.fragments.first { it is ListMealTopFragment } as ListMealTopFragment)
    }
    /**
     * Starts empty and is filled only by the observers below.
     */
    private val adapter by lazy {
        MealListAdapter((parentFragment as ListFragment), mutableListOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_list_meal_bottom, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRv()
        observeMealsList()
    }

    private fun setupRv() {
        view!!.findViewById<XRecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(requireContext())
        view!!.findViewById<XRecyclerView>(R.id.rv).adapter = adapter
        // Pull-to-refresh is turned off, so onRefresh below does nothing and only load-more
        // requests data.
        view!!.findViewById<XRecyclerView>(R.id.rv).setPullRefreshEnabled(false)
        view!!.findViewById<XRecyclerView>(R.id.rv).setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() = Unit
            override fun onLoadMore() {
                // Requests the range that is selected at scroll time, so switching tabs changes
                // which list the next page extends.
                listViewModel.getMealsList(
                    topFragment.view!!.findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime(),
                    true
                )
            }
        })
    }

    /**
     * All three ranges feed the same adapter, and only the selected range's data fills it.
     * getValue throws if the map lacks any of these keys.
     */
    private fun observeMealsList() {
        // Week
        listViewModel.getMealsListData.getValue("week")
            .observe(viewLifecycleOwner,
                Observer<ListMealsData?> { data ->
                    if (data != null && isSelectedRange("week")) {
                        adapter.updateAdapter(data.list)
                        // Ends XRecyclerView's loading state so that a later scroll to the end can
                        // trigger onLoadMore again.
                        view!!.findViewById<XRecyclerView>(R.id.rv).loadMoreComplete()
                    }
                }
            )
        // Month
        listViewModel.getMealsListData.getValue("month")
            .observe(viewLifecycleOwner,
                Observer<ListMealsData?> { data ->
                    if (data != null && isSelectedRange("month")) {
                        adapter.updateAdapter(data.list)
                        view!!.findViewById<XRecyclerView>(R.id.rv).loadMoreComplete()
                    }
                }
            )
        // 3Month
        listViewModel.getMealsListData.getValue("3-month")
            .observe(viewLifecycleOwner,
                Observer<ListMealsData?> { data ->
                    if (data != null && isSelectedRange("3-month")) {
                        adapter.updateAdapter(data.list)
                        view!!.findViewById<XRecyclerView>(R.id.rv).loadMoreComplete()
                    }
                })
    }

    /**
     * Compares the tab's current string with the map key, so a "month" selection makes the week
     * and 3-month observers ignore their data.
     */
    private fun isSelectedRange(range: String): Boolean =
        topFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == range
}
