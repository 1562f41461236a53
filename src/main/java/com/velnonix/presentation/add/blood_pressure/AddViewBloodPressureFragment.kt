/*
 * Supplies the blood pressure texts and click handlers to the shared AddViewFragment screen.
 * Tapping add opens AddBloodPressureFragment through the child fragment manager with no tag.
 * Tapping view navigates to the list screen with the checkup list preselected. The second view
 * entry has empty text and does nothing when clicked.
 */
package com.velnonix.presentation.add.blood_pressure

import com.velnonix.R
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.presentation.add.AddViewFragment

/**
 * add view blood pressure fragment to add a blood pressure record and view previous blood pressure records
 *
 */

class AddViewBloodPressureFragment : AddViewFragment() {
    override fun addText() = getString(R.string.add_blood_pressure)

    override fun view1Text() = getString(R.string.view_pre_record)

    override fun view2Text() = ""

    override fun titleText() = getString(R.string.blood_pressure)

    override fun addClick() {
        AddBloodPressureFragment().show(childFragmentManager, null)
    }

    override fun viewClick() {
                // R.id.checkupList becomes the checkedId argument, which the directions class puts
                // in the bundle under "checkedId".
                findMainActivityNavController().navigate(
            AddViewBloodPressureFragmentDirections.actionAddViewBloodPressureFragmentToListFragment(
                R.id.checkupList
            )
        )
    }

    override fun view2Click() {
    }


}
