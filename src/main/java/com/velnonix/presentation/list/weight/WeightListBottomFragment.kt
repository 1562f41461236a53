/*
 * Shows the weight and activity list for the period selected in a sibling fragment's time tab
 * layout. It reads one LiveData per period ("week", "month", "3-month") from the parent
 * ListFragment's ListViewModel and only applies updates for the currently selected tab. Scrolling
 * to the end asks the ViewModel for more data for that period, and the result comes back through
 * the same observers. The adapter is created once and gets its whole list replaced on each update.
 */
package com.velnonix.presentation.list.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.WeightListData
import com.velnonix.mazbootx.custom_view.MazbootTimeTabLayout
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel

@Suppress("UNCHECKED_CAST")
class WeightListBottomFragment : Fragment() {

    /**
     * Fails with a ClassCastException if this fragment is not hosted inside a ListFragment.
     */
    private val listViewModel: ListViewModel by lazy { (parentFragment as ListFragment).listViewModel }

    /**
     * Looks up the sibling among the parent's child fragments on first use; first throws
     * NoSuchElementException if the top fragment has not been added yet.
     */
    private val topFragment: WeightListTopFragment by lazy {
        val fragment = requireParentFragment()
        fragment.childFragmentManager.fragments
            .first { it is WeightListTopFragment } as WeightListTopFragment
    }
    /**
     * Lazy, so the same adapter survives view recreation and is re-attached in setupRv.
     */
    private val adapter: WeightListAdapter by lazy {
        WeightListAdapter(mutableListOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_weight_list_bottom, container, false)
    }

    /**
     * The RecyclerView is set up before observing, so any value delivered immediately finds the
     * adapter attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRv()
        observeWeightListData()
    }

    private fun observeWeightListData() {
        // getValue throws if the map has no such key. All three periods feed one adapter, and only
        // the selected period fills the list.
        listViewModel.weightListData.getValue("week")
            .observe(viewLifecycleOwner, Observer {
                it?.takeIf { isSelectedRange("week") }?.let { data -> handleData(data) }
            })
        listViewModel.weightListData.getValue("month")
            .observe(viewLifecycleOwner, Observer {
                it?.takeIf { isSelectedRange("month") }?.let { data -> handleData(data) }
            })
        listViewModel.weightListData.getValue("3-month")
            .observe(viewLifecycleOwner, Observer {
                it?.takeIf { isSelectedRange("3-month") }?.let { data -> handleData(data) }
            })
    }

    /**
     * Requires the top fragment's view to exist; requireView throws IllegalStateException
     * otherwise.
     */
    private fun isSelectedRange(range: String): Boolean =
        topFragment.requireView().findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout).getTime() == range

    private fun handleData(data: WeightListData) {
        // Replaces the whole list rather than appending, so a load-more result must hold every
        // item to show.
        adapter.updateAdapter(data.list)
        // Ends XRecyclerView's load-more state so the next scroll to the end can trigger
        // onLoadMore again.
        requireView().findViewById<XRecyclerView>(R.id.rv).loadMoreComplete()
    }

    private fun setupRv() {
        requireView().findViewById<XRecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<XRecyclerView>(R.id.rv).adapter =
            adapter
        // Pull-to-refresh is off, which is why onRefresh below does nothing.
        requireView().findViewById<XRecyclerView>(R.id.rv).setPullRefreshEnabled(false)
        requireView().findViewById<XRecyclerView>(R.id.rv)
            .setLoadingListener(
                object : XRecyclerView.LoadingListener {
                    override fun onRefresh() {}

                    override fun onLoadMore() {
                        // Requests more for the period currently selected in the tab layout; the
                        // data reaches the list only through the observers, and only if that
                        // period is still selected.
                        listViewModel.getWeightList(
                            topFragment.requireView()
                                .findViewById<MazbootTimeTabLayout>(R.id.mazbootTimeTabLayout)
                                .getTime(),
                            true
                        )
                    }
                }
            )
    }
}
