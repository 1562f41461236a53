/*
 * Drives the top half of a drug list screen: a spinner of drug titles fed by the parent
 * ListFragment's view model, plus back and add buttons. Choosing a spinner entry hands
 * replaceFragment the nestedTop container and an all-drugs, previous-drugs or single-drug
 * fragment, toggles the overflow icon, and forwards the item to the sibling DrugsBottomFragment.
 * The view model and the bottom fragment are both reached through the parent, so this fragment
 * needs a ListFragment parent whose child manager also holds a DrugsBottomFragment. drugStop
 * resets the spinner to its first entry and hides every toolbar menu item.
 */
package com.velnonix.presentation.list.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.presentation.add.drug.AddDrugFragment
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListViewModel
import com.velnonix.presentation.list.drugs.all.DrugsListAllFragment
import com.velnonix.presentation.list.drugs.one.DrugListOneDrugFragment
import com.velnonix.presentation.list.drugs.previous.DrugsListPreviousFragment
import com.velnonix.mazbootx.custom_view.MazbootSpinnerAdapter
import com.velnonix.mazbootx.replaceFragment

class DrugsTopFragment : Fragment() {

    /**
     * Resolved on first use; the cast throws if the parent is not a ListFragment.
     */
    private val listViewModel: ListViewModel by lazy { (parentFragment as ListFragment).listViewModel }
    private val bottomFragment: DrugsBottomFragment by lazy {
        // Searched among siblings in the parent's child fragment manager; if none exists on first
        // use, the null result fails the cast and throws.
        requireParentFragment().childFragmentManager.fragments.firstOrNull { it is DrugsBottomFragment } as DrugsBottomFragment
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_drugs_top, container, false)
    }

    /**
     * The setup calls rely on requireView(), which already returns the inflated view here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBack()
        setupAdd()
        setupSpinner()
    }

    private fun setupSpinner() {
        val spinner = requireView().findViewById<AppCompatSpinner>(R.id.spinner)
        // Starts empty; the observer below refills this same list in place on each emission.
        spinner.adapter = MazbootSpinnerAdapter(requireContext(), R.layout.simple_text_1, com.hbb20.R.id.text, mutableListOf())
        // Bound to viewLifecycleOwner, so it stops when the view is destroyed. Each emission
        // rebuilds the titles, restores the old selection and installs a new listener over the
        // latest items.
        listViewModel.drugsItems.observe(viewLifecycleOwner) { items ->
            val spinner = requireView().findViewById<AppCompatSpinner>(R.id.spinner)
            val oldSelectedItem = spinner.selectedItem as String?
            val firstSelectedItem = items.firstOrNull { it.drugTitle == oldSelectedItem }
            ((spinner.adapter as MazbootSpinnerAdapter).objects as MutableList<String>).clear()
            ((spinner.adapter as MazbootSpinnerAdapter).objects as MutableList<String>).addAll(items.map { it.drugTitle }.toMutableList())
            (spinner.adapter as MazbootSpinnerAdapter).notifyDataSetChanged()
            // Keeps the user's choice across reloads: if "Aspirin" was at 0 and now sits at 2,
            // setSelection(2). If the title is gone, indexOf gives -1 and the selection is left
            // alone.
            items.indexOf(firstSelectedItem).takeIf { it != -1 }
                ?.also { spinner.setSelection(items.indexOf(firstSelectedItem)) }

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    LogEventManager.logMedicationListClick()
                    // Position indexes items directly because the adapter list was built from
                    // items in the same order.
                    val selectedItem = items[position]
                    // "all" and "quit" are special entries; any other id is a single drug's numeric id
                    when (selectedItem.id) {
                        "all" -> {
                            addAllDrugsFragment()
                            bottomFragment.onSpinnerItemSelected(selectedItem)
                        }
                        "quit" -> {
                            replaceFragment(
                                R.id.nestedTop,
                                DrugsListPreviousFragment()
                            )
                            requireView().findViewById<AppCompatImageView>(R.id.overflowMenu).visibility = View.GONE
                            bottomFragment.onSpinnerItemSelected(selectedItem)
                        }
                        else -> {
                            replaceFragment(
                                R.id.nestedTop,
                                DrugListOneDrugFragment().also { fragment ->
                                    fragment.arguments =
                                        Bundle().also {
                                            // The id reaches the fragment as an Int under "id";
                                            // toInt throws for a non-numeric id. The overflow icon
                                            // is shown while the Bundle is built, before the
                                            // replace call.
                                            it.putInt("id", selectedItem.id.toInt())
                                            requireView().findViewById<AppCompatImageView>(R.id.overflowMenu).visibility = View.VISIBLE
                                        }
                                })
                            bottomFragment.onSpinnerItemSelected(selectedItem)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }

    /**
     * Shared by the "all" branch; the overflow icon is hidden for the all-drugs list.
     */
    internal fun addAllDrugsFragment() {
        replaceFragment(
            R.id.nestedTop,
            DrugsListAllFragment()
        )
        requireView().findViewById<AppCompatImageView>(R.id.overflowMenu).visibility = View.GONE
    }

    private fun setupAdd() {
        requireView().findViewById<AppCompatImageView>(R.id.add).setOnClickListener {
            // Shown through this fragment's own child manager, so the dialog belongs to it.
            AddDrugFragment().show(childFragmentManager, null)
        }
    }

    private fun setupBack() {
        requireView().findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            // The safe call makes the click do nothing once the fragment is detached.
            activity?.onBackPressed()
        }
    }

    /**
     * Unlike the spinner branches, this does not notify bottomFragment.
     */
    fun drugStop() {
        requireView().findViewById<AppCompatSpinner>(R.id.spinner).setSelection(0)
        replaceFragment(R.id.nestedTop, DrugsListAllFragment())
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.children.forEach {
            it.isVisible = false
        }
    }

}
