/*
 * Builds NavDirections for the addViewCheckupFragment destination, each pairing a navigation
 * action id with its argument Bundle for NavController.navigate. Two factories use this
 * destination's own actions. All the others forward to NavGraphDirections for the global actions.
 * The private constructor means callers only use the companion factories.
 */
package com.velnonix.presentation.add.checkup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

class AddViewCheckupFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same checkedId are equal.
     */
    private data class ActionAddViewCheckupFragmentToListFragment(
        val checkedId: Int
    ) : NavDirections {
        /**
         * The action id is resolved in the navigation graph, which decides the target destination.
         */
        override fun getActionId(): Int = R.id.action_addViewCheckupFragment_to_listFragment

        /**
         * A fresh Bundle is built on each call, and the "checkedId" key must match the argument
         * name the list destination reads.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("checkedId", this@ActionAddViewCheckupFragmentToListFragment.checkedId)
        }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers never depend on the private class.
         */
        fun actionAddViewCheckupFragmentToListFragment(checkedId: Int): NavDirections = ActionAddViewCheckupFragmentToListFragment(checkedId)

        /**
         * ActionOnlyNavDirections carries only the action id and no arguments.
         */
        fun actionAddViewCheckupFragmentToAddCheckupFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addViewCheckupFragment_to_addCheckupFragment)

        /**
         * Global actions can be taken from any destination, so these factories just forward to
         * NavGraphDirections.
         */
        fun actionGlobalAddViewGlucoseFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * Both id and ids are forwarded unchanged and in the same order.
         */
        fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray): NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)

        fun actionGlobalAddViewBloodPressureFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewBloodPressureFragment()

        fun actionGlobalAddViewCheckupFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewCheckupFragment()

        fun actionGlobalAddViewDrugFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewDrugFragment()

        fun actionGlobalAddViewWeightFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewWeightFragment()

        fun actionGlobalComingSoonFragment(): NavDirections = NavGraphDirections.actionGlobalComingSoonFragment()

        fun actionGlobalConsultationReportFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalConsultationReportFragment(id)

        fun actionGlobalMealDetailsFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalMealDetailsFragment(id)

        fun actionGlobalGamificationHomeFragment(): NavDirections = NavGraphDirections.actionGlobalGamificationHomeFragment()

        fun actionGlobalChallengeDetailsFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalChallengeDetailsFragment(id)

        fun actionGlobalPointsViewFragment(): NavDirections = NavGraphDirections.actionGlobalPointsViewFragment()

        fun actionGlobalChallengesListFragment(): NavDirections = NavGraphDirections.actionGlobalChallengesListFragment()

        fun actionGlobalPointsDetailsFragment(): NavDirections = NavGraphDirections.actionGlobalPointsDetailsFragment()

        fun actionGlobalContactUsFragment(): NavDirections = NavGraphDirections.actionGlobalContactUsFragment()

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalCartListFragment(): NavDirections = NavGraphDirections.actionGlobalCartListFragment()

        /**
         * When the caller omits tabPosition, the default 0 is forwarded.
         */
        fun actionGlobalCartMyOrdersFragment(tabPosition: Int = 0): NavDirections = NavGraphDirections.actionGlobalCartMyOrdersFragment(tabPosition)

        fun actionGlobalBookMarketplaceItemFragment(): NavDirections = NavGraphDirections.actionGlobalBookMarketplaceItemFragment()

        fun actionGlobalOffer1Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer1Fragment()

        fun actionGlobalOffer2Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer2Fragment()

        fun actionGlobalOffer3Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer3Fragment()

        fun actionGlobalSubscriptionsFragment(): NavDirections = NavGraphDirections.actionGlobalSubscriptionsFragment()

        /**
         * The id string and section are forwarded unchanged.
         */
        fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections = NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections = NavGraphDirections.actionGlobalDoctorsFragment()

        /**
         * This also takes checkedId, like actionAddViewCheckupFragmentToListFragment, but it uses
         * the global action id instead of this destination's local action.
         */
        fun actionGlobalListFragment(checkedId: Int): NavDirections = NavGraphDirections.actionGlobalListFragment(checkedId)

        /**
         * All four lesson arguments are forwarded unchanged and in order.
         */
        fun actionGlobalELessonsFragment(eLessonId: String, title: String, subTitle: String, weekNumber: Int): NavDirections =
                NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

        fun actionGlobalBlogsListFragment(): NavDirections = NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * The blog, section and category ids are forwarded unchanged and in that order.
         */
        fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String): NavDirections =
                NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
    }
}
