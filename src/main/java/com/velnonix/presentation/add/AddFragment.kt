/*
 * A screen that inflates a data-binding layout and exposes itself to that layout as addFragment,
 * so bound click handlers call its methods. Each of those methods opens one dialog fragment for
 * its entry type through the child fragment manager. After the view exists, it starts a showcase
 * hint on the add-drug button. The binding must be set in onCreateView before onViewCreated reads
 * binding.addDrug.
 */
package com.velnonix.presentation.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.velnonix.R
import com.velnonix.databinding.FragmentAddBinding
import com.velnonix.mazbootx.showMaterialShowCase
import com.velnonix.presentation.add.checkup.AddCheckupFragment
import com.velnonix.presentation.add.drug.AddDrugFragment
import com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment
import com.velnonix.presentation.add.meal.AddMealFragment
import com.velnonix.presentation.add.weight.AddWeightFragment

class AddFragment : Fragment() {

    // region Private Data Members
    private lateinit var binding: FragmentAddBinding
    // endregion

    // region Override Functions
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add, container, false)
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The label, view and id lists hold one entry each and are matched by position under the
        // "main_add" key.
        showMaterialShowCase(
            "main_add",
            listOf(R.string.show_case_add_medication).map { getString(it) },
            listOf(binding.addDrug),
            listOf("add_Drug")
        )
    }

    // endregion

    // region Helper Functions

    // region Public Functions
    fun onBackPressed() {
        // Hands the back action to the host activity; when the fragment is detached, activity is
        // null and nothing happens.
        activity?.onBackPressed()
    }
    // endregion

    // region private functions
    private fun setBindingVariables() {
        setLifeCycleOwner()
        setAddFragment()
    }

    private fun setLifeCycleOwner() {
        // Bound observers follow the view's lifecycle, so they stop with the view rather than
        // living on with the fragment instance.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setAddFragment() {
        // Gives the layout's click expressions a reference to this fragment so they can call
        // addMeal, addDrug and the other handlers.
        binding.addFragment = this
    }
    // endregion

    // endregion

    // region Click Events
    fun addMeal() {
        // Showing the dialog in childFragmentManager ties it to this fragment, so it is removed
        // along with the fragment.
        AddMealFragment().show(childFragmentManager, null)
    }

    fun addCheckup() {
        AddCheckupFragment().show(childFragmentManager, null)
    }

    fun addGlucoseMeasurement() {
        AddGlucoseMeasurementFragment().show(childFragmentManager, null)
    }

    fun addDrug() {
        AddDrugFragment().show(childFragmentManager, null)
    }

    fun addWeight() {
        AddWeightFragment().show(childFragmentManager, null)
    }

    // endregion
}
