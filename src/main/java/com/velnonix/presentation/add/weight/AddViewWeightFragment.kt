/*
 * Supplies the weight-specific labels and actions for the shared add/view screen. Adding opens the
 * weight entry bottom sheet, and viewing opens the list screen.
 */
package com.velnonix.presentation.add.weight

import com.velnonix.R
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.presentation.add.AddViewFragment

class AddViewWeightFragment : AddViewFragment() {

    override fun titleText(): String = getString(R.string.fitness)

    override fun addText(): String = getString(R.string.add_weight)

    override fun addClick() {
        // The sheet is shown with this fragment's child fragment manager and no tag.
        AddWeightFragment().show(childFragmentManager, null)
    }

    override fun view1Text(): String = getString(R.string.view_pre_record)

    override fun viewClick() {
        // R.id.physicalList is sent as the checkedId argument of the list destination.
        findMainActivityNavController().navigate(
            AddViewWeightFragmentDirections.actionAddViewWeightFragmentToListFragment(
                R.id.physicalList
            )
        )
    }

    override fun view2Text(): String = ""

    override fun view2Click() {

    }
}
