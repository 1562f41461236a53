package com.velnonix.presentation.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.R
import com.velnonix.databinding.FragmentNotificationsBinding
import com.velnonix.entity.result.InProgress

class NotificationsFragment : Fragment() {
    /**
     * Scoped to this fragment, so the ViewModel and its loaded data survive configuration changes
     * that recreate the view.
     */
    private val vm by lazy { ViewModelProvider(this)[NotificationsViewModel::class.java] }
    /**
     * Built once per fragment instance and starts empty. It is reused when the view is recreated
     * and filled only through updateAdapter.
     */
    private val adapter by lazy { NotificationsAdapter(this, arrayListOf()) }
    private lateinit var binding: FragmentNotificationsBinding

    // Inflate the layout and set the binding variables.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notifications,
            container,
            false,
        )
        // Must run before returning the root so layout expressions have the ViewModel and owner on
        // the first bind.
        setBindingVariables()
        return binding.root
    }

    // When the notifications fragment is created,
    // we will observe the result of notifications request.
    // Also we will observe the notifications data.
    // Also we will observe the loading state.
    // And we will start the notifications request if there is no saved state.
    // The NotificationsViewModel class will handle the notifications request.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached before any observer can push a list into it.
        setupRv()
        setSrl()
        observeResult()
        observeNotifications()
        observeLoading()
        // Runs last, after every observer is registered.
        getNotifications(savedInstanceState)
    }

    // Observe the loading state.
    // If the loading false, we will stop the loading of the XRecyclerView.
    private fun observeLoading() {
        vm.loading.observe(viewLifecycleOwner) {
            // Only a false value resets the load-more footer. True leaves it as is.
            if (!it)
                binding.rv.loadMoreComplete()
        }
    }

    // Start the notifications request unless the state is being restored.
    private fun getNotifications(savedInstanceState: Bundle?) {
        // A non-null bundle means the view is being restored, and the scoped ViewModel is relied
        // on to still hold the list, so no new request is sent.
        if (savedInstanceState == null)
            vm.getNotifications(false)
    }

    // Observe the notifications data.
    private fun observeNotifications() {
        // We are using the notificationData property of the NotificationsViewModel class.
        // While this property is not null, we will set the data for the adapter.
        // Then, we will stop the loading of the XRecyclerView.
        vm.notificationData.observe(viewLifecycleOwner) {
            it?.let {data->
                // When the list is empty we show the emptyState linear layout,
                // otherwise we hide it.
                if (data.list.isEmpty())
                    // INVISIBLE keeps the empty-state view's layout space, unlike GONE.
                    binding.emptyState.visibility =LinearLayout.VISIBLE
                else
                    binding.emptyState.visibility=LinearLayout.INVISIBLE
                // we will set the data for the adapter.
                adapter.updateAdapter(data.list)
                // and we will stop the loading of the XRecyclerView.
                binding.rv.loadMoreComplete()
            }
        }
    }

    // Observe the result of notifications request.
    private fun observeResult() {
        vm.lastNotificationsResult.observe(viewLifecycleOwner) {
            // The spinner follows every in-progress request, including load-more ones, not only
            // swipe refreshes.
            binding.srl.isRefreshing = it is InProgress
            // Any finished result, success or not, resets the footer, so a failed page load does
            // not leave it spinning.
            if (it !is InProgress) binding.rv.loadMoreComplete()
        }
    }

    // Set up the Swipe-to-Refresh Layout.
    // This is where we specify the listener for when the user performs a swipe-to-refresh gesture.
    // In this case, when the user performs a swipe-to-refresh gesture,
    // we call the getNotifications() function to refresh the notifications list.
    private fun setSrl() {
        binding.srl.setOnRefreshListener {
            // true asks for a refresh, while false (initial load and load-more) asks for the next
            // data.
            vm.getNotifications(true)
        }
    }

    // Set up the RecyclerView.
    // This is where we specify the layout manager, the adapter, and
    // the loading listener for the recycler view.
    private fun setupRv() {
        binding.rv.apply {
            // Refresh is handled only by the surrounding srl layout, so the list's own pull header
            // stays off.
            setPullRefreshEnabled(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NotificationsFragment.adapter
            // Set the loading listener for the recycler view.
            // This is where we specify what happens when the user scrolls to the bottom
            // of the list and the recycler view needs to load more data.
            setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    // Pull refresh is disabled, so there is nothing to do here.
                }

                override fun onLoadMore() {
                    // When the user scrolls to the bottom of the list and
                    // the recycler view needs to load more data,
                    // we call the getNotifications() function to load more notifications
                    // by sending false as a parameter to say we don't need to refresh
                    // the notifications list.
                    vm.getNotifications(false)
                }
            })
        }
    }

    /**
     * Does nothing if the fragment is not attached to an activity.
     */
    fun onBackPressed() {
        activity?.onBackPressed()
    }

    private fun setBindingVariables() {
        binding.apply {
            // Uses the view lifecycle so layout observers stop when the view is destroyed, even
            // though the fragment may live on.
            lifecycleOwner = viewLifecycleOwner
            fragment = this@NotificationsFragment
            vm = this@NotificationsFragment.vm
        }
    }
}
