/*
 * Fills the shared add/view screen with glucose texts and click actions. Adding shows
 * AddGlucoseMeasurementFragment as a dialog on the child fragment manager. Viewing navigates the
 * main activity's controller to the list screen, passing R.id.glucoseList.
 */
package com.velnonix.presentation.add.glucose

import com.velnonix.R
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.presentation.add.AddViewFragment

class AddViewGlucoseMeasurementFragment : AddViewFragment() {

    override fun addText(): String = getString(R.string.add_glucose_measurement)

    override fun view1Text(): String = getString(R.string.view_pre_record)

    /**
     * The empty label, together with the empty view2Click, leaves the second view option with no
     * text and no action.
     */
    override fun view2Text(): String = ""

    override fun titleText(): String = getString(R.string.glucose_measurements)


    override fun addClick() {
        AddGlucoseMeasurementFragment().show(childFragmentManager, null)
    }

    override fun viewClick() {
        findMainActivityNavController().navigate(
            AddViewGlucoseMeasurementFragmentDirections
                .actionAddViewGlucoseFragmentToListFragment(
                    R.id.glucoseList
                )
        )
    }

    override fun view2Click() {

    }

}
