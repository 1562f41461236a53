/*
 * Shows the lower half of the checkup list: one RecyclerView whose adapter is swapped among the
 * blood pressure, A1C and lab investigation adapters. Data comes from the ListViewModel owned by
 * the parent ListFragment. Three observers started in onViewCreated feed each Success into its own
 * adapter and drive the parent's SwipeRefreshLayout. The sibling top fragment calls
 * onSpinnerItemSelected to pick the visible adapter, and this view must already exist because that
 * path uses requireView.
 */
package com.velnonix.presentation.list.checkups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velnonix.R
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel

class CheckupBottomFragment : Fragment() {

    /**
     * Shares the parent's view model instead of creating one, so this fragment only works nested
     * in a ListFragment; any other parent makes the cast throw on first access.
     */
    private val vm: ListViewModel by lazy {
        (parentFragment as ListFragment).listViewModel
    }

    private val listFragment: ListFragment by lazy {
        parentFragment as ListFragment
    }

    /**
     * Each adapter is created once and kept, so it holds the last list it received even while
     * another adapter is attached. Switching back shows that list again without waiting for a new
     * emission.
     */
    private val bloodPressureListingAdapter: BloodPressureItemAdapter by lazy {
        BloodPressureItemAdapter(mutableListOf())
    }

    private val labInvestigationAdapter: LabInvestigationItemAdapter by lazy {
        LabInvestigationItemAdapter(this, mutableListOf())
    }

    private val a1cAdapter: A1CItemAdapter by lazy {
        A1CItemAdapter(mutableListOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_checkup_bottom, container, false)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on the next onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeBloodPressure()
        observeLabInvestigations()
        observeA1C()
    }

    /**
     * The refresh indicator lives in the parent's view and is shared by all three streams, so
     * whichever emits last wins. For example, an A1C Success hides it even while blood pressure is
     * still InProgress.
     */
    private fun observeA1C() {
        vm.a1cListingResult.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Success -> {
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        false
                    a1cAdapter.updateAdapter(result.data.list)
                }
                is Failure ->
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        false
                // InProgress is matched by equality rather than by type, so it is a single object
                // carrying no data.
                InProgress ->
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        true
            }
        })
    }

    private fun observeLabInvestigations() {
        vm.labInvestigationsResult.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Success -> {
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        false
                    labInvestigationAdapter.updateAdapter(result.data.list)
                }
                is Failure ->
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        false
                InProgress ->
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        true
            }
        })
    }

    private fun observeBloodPressure() {
        vm.bloodPressureData.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Success -> {
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        false
                    bloodPressureListingAdapter.updateAdapter(result.data.list)
                }
                is Failure -> {
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        false
                }
                InProgress -> {
                    listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                        true
                }
            }
        })
    }

    /**
     * Positions follow the top fragment's spinner order: 0 is blood pressure, 1 is A1C and 2 is
     * lab investigations. Any other value leaves the current adapter attached.
     */
    fun onSpinnerItemSelected(position: Int) {
        when (position) {
            0 -> onBloodPressureSelected()
            1 -> onA1cSelected()
            2 -> onLabInvestigationsSelected()
        }
    }

    private fun onA1cSelected() {
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = a1cAdapter
    }

    private fun onLabInvestigationsSelected() {
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = labInvestigationAdapter
    }

    private fun onBloodPressureSelected() {
        requireView().findViewById<RecyclerView>(R.id.rv)
            .adapter = bloodPressureListingAdapter
    }
}
