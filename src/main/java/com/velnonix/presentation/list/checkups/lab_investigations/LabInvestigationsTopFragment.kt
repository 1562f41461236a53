/*
 * Shows up to four lab-investigation checkup types, each with a full or empty tick, inside a
 * ListFragment two levels up, and borrows that fragment's ListViewModel and its
 * SwipeRefreshLayout. onViewCreated first turns the parent's refresh spinner on, then observes
 * labInvestigationsResult, then asks the view model for the list. InProgress and Failure only
 * toggle the spinner. Success fills the slots and reveals the container. A pull-to-refresh sends
 * the same request again, and its result comes back through the same observer.
 */
package com.velnonix.presentation.list.checkups.lab_investigations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velnonix.R
import com.velnonix.entity.remote.LabInvestigationsListingData
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel

class LabInvestigationsTopFragment : Fragment() {

    /**
     * The grandparent fragment must be a ListFragment, or the cast throws on first access; being
     * lazy, it is first read in onViewCreated, once the fragment is attached.
     */
    private val listViewModel: ListViewModel by lazy {
        (requireParentFragment().requireParentFragment() as ListFragment).listViewModel
    }
    /**
     * The same grandparent; only its view, which holds the shared SwipeRefreshLayout, is used.
     */
    private val listFragment: ListFragment by lazy {
        requireParentFragment().requireParentFragment() as ListFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lab_investigations_top, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the request so the spinner is already showing when loading starts; it needs
        // the parent's view to exist, or requireView throws.
        setupSrl()

        // Tied to viewLifecycleOwner, so updates stop reaching views that have been destroyed.
        listViewModel.labInvestigationsResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                // InProgress is matched by equality as a single object, while Success and Failure
                // are matched by type.
                InProgress -> {
                    setLoading(true)
                }
                is Success -> {
                    handleSuccess(it)
                }
                is Failure -> {
                    // A failure keeps whatever titles, ticks and container visibility were already
                    // shown.
                    setLoading(false)
                }
            }
        })

        // The list is fetched again each time this fragment's view is created.
        listViewModel.getLabInvestigationsList()
    }

    /**
     * The listener re-sends the request, so refresh results reach the UI through the observer set
     * up in onViewCreated.
     */
    private fun setupSrl() {
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).apply {
            isRefreshing = true
        }

        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).apply {
            setOnRefreshListener {
                listViewModel.getLabInvestigationsList()
            }
        }
    }

    private fun handleSuccess(it: Success<LabInvestigationsListingData>) {
        setLoading(false)

        // Only the first four checkup types have a slot in the layout.
        it.data.checkupTypes.forEachIndexed { index, checkupType ->
            when (index) {
                // Status 1 gives a full tick and any other value an empty one. With five types,
                // indexes 0 to 3 fill the four slots and index 4 is dropped. With two types, the
                // third and fourth slots keep their earlier content.
                0 -> {
                    requireView().findViewById<AppCompatTextView>(R.id.firstLabInvestigationText).text = checkupType.title
                    requireView().findViewById<AppCompatImageView>(R.id.firstLabInvestigationTick).setImageResource(
                        if (checkupType.status == 1) {
                            R.drawable.ic_tick_full
                        } else {
                            R.drawable.ic_tick_empty
                        }
                    )
                }
                1 -> {
                    requireView().findViewById<AppCompatTextView>(R.id.secondLabInvestigationText).text = checkupType.title
                    requireView().findViewById<AppCompatImageView>(R.id.secondLabInvestigationTick).setImageResource(
                        if (checkupType.status == 1) {
                            R.drawable.ic_tick_full
                        } else {
                            R.drawable.ic_tick_empty
                        }
                    )
                }
                2 -> {
                    requireView().findViewById<AppCompatTextView>(R.id.thirdLabInvestigationText).text = checkupType.title
                    requireView().findViewById<AppCompatImageView>(R.id.thirdLabInvestigationTick).setImageResource(
                        if (checkupType.status == 1) {
                            R.drawable.ic_tick_full
                        } else {
                            R.drawable.ic_tick_empty
                        }
                    )
                }
                3 -> {
                    requireView().findViewById<AppCompatTextView>(R.id.fourthLabInvestigationText).text = checkupType.title
                    requireView().findViewById<AppCompatImageView>(R.id.fourthLabInvestigationTick).setImageResource(
                        if (checkupType.status == 1) {
                            R.drawable.ic_tick_full
                        } else {
                            R.drawable.ic_tick_empty
                        }
                    )
                }
            }
        }

        // The container becomes visible only on a success, so a failure on the first load leaves
        // it at its layout visibility.
        requireView().findViewById<LinearLayout>(R.id.labInvestigations).visibility = View.VISIBLE
    }

    /**
     * Changes only the shared indicator, which also drives the pull-to-refresh spinner in the
     * parent.
     */
    private fun setLoading(isLoading: Boolean) {
        listFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).apply {
            isRefreshing = isLoading
        }
    }

}
