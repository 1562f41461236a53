/*
 * Fills the shared AddViewFragment screen for checkups. Its add action shows AddCheckupFragment as
 * a dialog in the child fragment manager. Its view action navigates to the list screen with
 * checkupList preselected. The second view entry has empty text and does nothing.
 */
package com.velnonix.presentation.add.checkup

import com.velnonix.R
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.presentation.add.AddViewFragment

class AddViewCheckupFragment : AddViewFragment() {

    override fun titleText() = getString(R.string.checkups)
    override fun addText() = getString(R.string.add_checkup)
    override fun addClick() =
        AddCheckupFragment().show(childFragmentManager, null)


    override fun view1Text() = getString(R.string.view_pre_record)
    /**
     * checkupList is passed as checkedId, which the list destination receives under that argument
     * name.
     */
    override fun viewClick() =
        findMainActivityNavController().navigate(
            AddViewCheckupFragmentDirections.actionAddViewCheckupFragmentToListFragment(
                R.id.checkupList
            )
        )


    override fun view2Text() = ""
    override fun view2Click() {

    }
}
