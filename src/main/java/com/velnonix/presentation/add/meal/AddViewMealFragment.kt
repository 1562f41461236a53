/*
 * Builds the meals screen on top of AddViewFragment. It supplies the four label strings and the
 * three click handlers. The add action opens AddMealFragment as a child dialog. The first view
 * action opens the list screen with the meals entry selected. The second view action loads the
 * profile and opens the nutrition program only when the premium flag is 1; otherwise it shows an
 * alert that leads to the subscription terms. The profile subscription is kept in one field so
 * onDestroyView can dispose it.
 */
package com.velnonix.presentation.add.meal

import com.velnonix.R
import com.velnonix.domain.UserManager
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.printStackTraceDebugOnly
import com.velnonix.mazbootx.showSimpleAlertDialog
import com.velnonix.presentation.add.AddViewFragment
import androidx.navigation.fragment.findNavController
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.core.KoinComponent

class AddViewMealFragment : AddViewFragment(), KoinComponent {

    private val userManager: UserManager by inject()
    /**
     * Holds the subscription created by view2Click, so that onDestroyView can cancel a profile
     * request that is still pending.
     */
    private var disposable: Disposable? = null


    override fun onDestroyView() {
        // Disposing before super.onDestroyView stops a late profile result from navigating or
        // showing a dialog after the view has been torn down.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun addText(): String {
        return getString(R.string.add_meal)
    }

    override fun view1Text(): String {
        return getString(R.string.view_pre_record)
    }

    override fun view2Text(): String {
        return getString(R.string.nutrition_program)
    }

    override fun titleText(): String {
        return getString(R.string.meals)
    }

    override fun addClick() {
        // Using childFragmentManager ties the dialog to this fragment's lifecycle, and it is shown
        // without a tag.
        AddMealFragment().show(childFragmentManager, null)
    }

    override fun viewClick() {
        // Passes R.id.mealsList as the checkedId argument, and navigates through the main
        // activity's controller rather than this fragment's.
        findMainActivityNavController().navigate(AddViewMealFragmentDirections.actionAddViewMealFragmentToListFragment(
            R.id.mealsList))
    }

    override fun view2Click() {
        disposable = userManager.getProfileInfo().subscribe ({
            // An empty profile list ends the click silently, with neither navigation nor a dialog.
            if (it.isEmpty()) return@subscribe

            // Only premium users (isPremium == 1) can open the nutrition program
            if (it[0].userInfo.isPremium == 1)
                findMainActivityNavController().navigate(AddViewMealFragmentDirections.actionAddViewMealFragmentToNutritionProgramFragment())
            else {
                val msg = getString(R.string.nutrition_program_not_premium_msg)
                val subscribeNow = getString(R.string.subscribe_now)
                // The confirm button is labelled subscribe_now. It navigates with this fragment's
                // own nav controller, setting bottomMenuId to the subscriptions terms id and
                // leaving articlesTabPosition at its default of -1.
                showSimpleAlertDialog(msg, subscribeNow) {
                    findNavController().navigate(AddViewMealFragmentDirections.actionAddViewMealFragmentToMainFragment(R.id
                        .subscriptionsTermsFragment))
                }
            }
        }, {
            // Failures are only passed to printStackTraceDebugOnly, and the user sees no message.
            it.printStackTraceDebugOnly()
        })
    }

}
