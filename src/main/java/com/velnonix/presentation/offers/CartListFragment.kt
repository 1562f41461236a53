/*
 * Hosts the cart list screen. It fetches the cart through the activity-scoped OffersViewModel,
 * shows the result in a CartListAdapter and keeps the swipe-refresh spinner in step with the view
 * model's loading state. The adapter calls back into vm and showLoading for its row actions.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velnonix.R
import com.velnonix.R.id as ViewIds
import com.velnonix.entity.remote.CartListResponse

class CartListFragment : Fragment() {
    /**
     * Scoped to the activity, so this view model and its LiveData are shared with other fragments
     * in the same activity.
     */
    val vm by lazy { ViewModelProvider(requireActivity()).get(OffersViewModel::class.java) }
    /**
     * Created once per fragment and reattached whenever the view is recreated.
     */
    private val adapter: CartListAdapter by lazy { CartListAdapter(mutableListOf(), this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetches once when the fragment is created. Later reloads come from swipe-to-refresh or a
        // successful delete.
        vm.getCartList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cart_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<SwipeRefreshLayout>(ViewIds.srl).setOnRefreshListener { vm.getCartList() }
        setupViews()
        observeLoading()
        observeCartList()
    }

    /**
     * Called by the adapter. It needs the view to exist, because view!! throws otherwise.
     */
    fun showLoading(isLoading: Boolean) {
        view!!.findViewById<SwipeRefreshLayout>(ViewIds.srl).isRefreshing = isLoading
    }

    private fun observeLoading() {
        vm.liveLoading.observe(viewLifecycleOwner, Observer { view!!.findViewById<SwipeRefreshLayout>(ViewIds.srl).isRefreshing = it })
    }

    private fun observeCartList() {
        vm.liveCartList.observe(viewLifecycleOwner, Observer<CartListResponse.Data> {
            it ?: return@Observer
            // INVISIBLE, unlike GONE, keeps the empty-state view's space in the layout.
            if (it.list.isEmpty()) view!!.findViewById<AppCompatTextView>(ViewIds.emptyState).visibility = View.VISIBLE else view!!.findViewById<AppCompatTextView>(ViewIds.emptyState).visibility = View.INVISIBLE
            adapter.updateAdapter(it.list)
        })
    }

    private fun setupViews() {
        // Must run after onCreateView has returned the view, because view!! needs it.
        view!!.findViewById<RecyclerView>(ViewIds.list).adapter = adapter
    }
}
