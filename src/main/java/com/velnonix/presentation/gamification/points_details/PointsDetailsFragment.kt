/*
 * Shows the points history screen: a header with total points, stage and level above a
 * swipe-to-refresh list of point entries. The view model is scoped to this fragment. Every result
 * it publishes goes through one observer, which fills the adapter and header on success and drives
 * the refresh spinner from the loading state. A swipe asks the view model to reload, and the new
 * result comes back through that same observer.
 */
package com.velnonix.presentation.gamification.points_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velnonix.R
import com.velnonix.R.id as ViewIds
import com.velnonix.entity.remote.PointsDetailsData
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.toLevel
import com.velnonix.mazbootx.toStage

class PointsDetailsFragment : Fragment() {
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
     * recreation but is not shared with other screens.
     */
    private val vm by lazy {
        ViewModelProvider(this)[PointsDetailsViewModel::class.java]
    }
    private val adapter by lazy {
        PointsDetailsAdapter(mutableListOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_points_details, container, false)

    /**
     * The list is attached before observing, so a result delivered at once has an adapter to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBack()
        setupList()
        setRefreshListener()
        observePointsDetails()
    }

    override fun onDestroyView() {
        // Runs before super while the view is still there. Dropping the listener stops a swipe
        // from reaching the view model once the view is gone.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srl).setOnRefreshListener(null)
        super.onDestroyView()
    }

    private fun setRefreshListener() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srl).setOnRefreshListener {
            vm.getPointsDetails()
        }
    }

    private fun setupList() {
        requireView().findViewById<RecyclerView>(ViewIds.list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PointsDetailsFragment.adapter
        }
    }

    private fun observePointsDetails() {
        vm.livePointsDetails.observe(viewLifecycleOwner, {
            when(it) {
                is Success<PointsDetailsData> -> {
                    adapter.updateAdapter(it.data.list)
                    requireView().findViewById<AppCompatTextView>(ViewIds.pointsCountTextView).text = getString(R.string.points_count, it.data.details.points)
                    requireView().findViewById<AppCompatTextView>(ViewIds.stageTextView).text = it.data.details.stage.toStage(requireContext())
                    requireView().findViewById<AppCompatTextView>(ViewIds.levelTextView).text = it.data.details.level.toLevel(requireContext())
                    setLoading(false)
                }
                is Failure -> {
                    setLoading(false)
                }
                // Loading starts the spinner, including for a reload started by a swipe.
                InProgress -> {
                    setLoading(true)
                }
            }
        })
    }

    private fun setLoading(isLoading: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srl).isRefreshing = isLoading
    }

    private fun setupBack() {
        requireView().findViewById<AppCompatImageView>(ViewIds.back).setOnClickListener {
            activity?.onBackPressed()
        }
    }
}
