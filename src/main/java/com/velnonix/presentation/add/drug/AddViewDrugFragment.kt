/*
 * Fills the shared add/view screen for drugs with string-resource labels. The add action opens
 * AddDrugFragment as a dialog in the child fragment manager, and the view action navigates to the
 * list screen with the drugs-list id. The second view action has an empty label and does nothing.
 */
package com.velnonix.presentation.add.drug

import com.velnonix.R
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.presentation.add.AddViewFragment

class AddViewDrugFragment : AddViewFragment(){

    override fun titleText() =  getString(R.string.drugs)

    override fun addText() = getString(R.string.add_drug)

    override fun addClick() =
        AddDrugFragment().show(childFragmentManager, null)

    override fun view1Text() = getString(R.string.view_pre_record)

    override fun viewClick() {
        findMainActivityNavController().navigate(AddViewDrugFragmentDirections.actionAddViewDrugFragmentToListFragment(R.id.drugsList))
    }

    override fun view2Text(): String  = ""

    override fun view2Click() {

    }
}
