/*
 * Creates NavDirections for moving away from a lab booking screen. One action is local. A private
 * data class returns its own action id and a Bundle holding tab_position, and a companion function
 * exposes it only as NavDirections. Every other function forwards its arguments unchanged to
 * NavGraphDirections, so graph-wide actions can be reached through this screen's directions
 * object. Callers use only the companion, because the class cannot be instantiated.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class BookLabFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same tabPosition compare equal. Its default of 0
     * matches the companion function's default.
     */
    private data class ActionBookLabFragmentToCartMyOrdersFragment(
        val tabPosition: Int = 0
    ) : NavDirections {
        /**
         * This id selects the action defined for this screen, not the global action of the same
         * destination below.
         */
        override fun getActionId(): Int = R.id.action_bookLabFragment_to_cartMyOrdersFragment

        /**
         * The key "tab_position" must match the argument name the destination reads, or the
         * destination will not receive the value.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("tab_position", this.tabPosition)
            return result
        }
    }

    companion object {
        /**
         * The concrete class stays private, so callers can only use the returned NavDirections.
         */
        fun actionBookLabFragmentToCartMyOrdersFragment(tabPosition: Int = 0): NavDirections =
            ActionBookLabFragmentToCartMyOrdersFragment(tabPosition)

        /**
         * This and the later global functions build nothing themselves. They return whatever
         * NavGraphDirections creates for the same arguments.
         */
        fun actionGlobalAddViewGlucoseFragment():
                NavDirections = NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment():
                NavDirections = NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * id and the ids array are passed through without copying or checking.
         */
        fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray):
                NavDirections = NavGraphDirections.
            actionGlobalGlucoseOverviewFragment(id, ids)

        fun actionGlobalAddViewBloodPressureFragment():
                NavDirections = NavGraphDirections.actionGlobalAddViewBloodPressureFragment()

        fun actionGlobalAddViewCheckupFragment():
                NavDirections = NavGraphDirections.actionGlobalAddViewCheckupFragment()

        fun actionGlobalAddViewDrugFragment():
                NavDirections = NavGraphDirections.actionGlobalAddViewDrugFragment()

        fun actionGlobalAddViewWeightFragment():
                NavDirections = NavGraphDirections.actionGlobalAddViewWeightFragment()

        fun actionGlobalComingSoonFragment(): NavDirections =
            NavGraphDirections.actionGlobalComingSoonFragment()

        fun actionGlobalConsultationReportFragment(id: Int): NavDirections =
            NavGraphDirections.actionGlobalConsultationReportFragment(id)

        fun actionGlobalMealDetailsFragment(id: Int): NavDirections =
            NavGraphDirections.actionGlobalMealDetailsFragment(id)

        fun actionGlobalGamificationHomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalGamificationHomeFragment()

        fun actionGlobalChallengeDetailsFragment(id: Int): NavDirections =
            NavGraphDirections.actionGlobalChallengeDetailsFragment(id)

        fun actionGlobalPointsViewFragment(): NavDirections =
            NavGraphDirections.actionGlobalPointsViewFragment()

        fun actionGlobalChallengesListFragment(): NavDirections =
            NavGraphDirections.actionGlobalChallengesListFragment()

        fun actionGlobalPointsDetailsFragment(): NavDirections =
            NavGraphDirections.actionGlobalPointsDetailsFragment()

        fun actionGlobalContactUsFragment(): NavDirections =
            NavGraphDirections.actionGlobalContactUsFragment()

        fun actionGlobalOffersFragment(): NavDirections =
            NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalCartListFragment(): NavDirections =
            NavGraphDirections.actionGlobalCartListFragment()

        /**
         * This reaches the same destination as actionBookLabFragmentToCartMyOrdersFragment, but it
         * carries the action id defined in NavGraphDirections rather than the local one.
         */
        fun actionGlobalCartMyOrdersFragment(tabPosition: Int = 0): NavDirections =
            NavGraphDirections.actionGlobalCartMyOrdersFragment(tabPosition)

        fun actionGlobalBookMarketplaceItemFragment(): NavDirections =
            NavGraphDirections.actionGlobalBookMarketplaceItemFragment()

        fun actionGlobalOffer1Fragment(): NavDirections =
            NavGraphDirections.actionGlobalOffer1Fragment()

        fun actionGlobalOffer2Fragment(): NavDirections =
            NavGraphDirections.actionGlobalOffer2Fragment()

        fun actionGlobalOffer3Fragment(): NavDirections =
            NavGraphDirections.actionGlobalOffer3Fragment()

        fun actionGlobalSubscriptionsFragment(): NavDirections =
            NavGraphDirections.actionGlobalSubscriptionsFragment()

        /**
         * The string id comes before the integer section, in the same order NavGraphDirections
         * takes them.
         */
        fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
            NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        /**
         * pagerPosition is forwarded as given; no range is checked here.
         */
        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
            NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections =
            NavGraphDirections.actionGlobalDoctorsFragment()

        /**
         * checkedId is forwarded unchanged to the list destination.
         */
        fun actionGlobalListFragment(checkedId: Int): NavDirections =
            NavGraphDirections.actionGlobalListFragment(checkedId)

        /**
         * The four arguments are forwarded positionally, so their order must match
         * NavGraphDirections.actionGlobalELessonsFragment.
         */
        fun actionGlobalELessonsFragment(
            eLessonId: String,
            title: String,
            subTitle: String,
            weekNumber: Int
        ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(
            eLessonId,
            title,
            subTitle,
            weekNumber
        )

        fun actionGlobalBlogsListFragment(): NavDirections =
            NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * All three identifiers are strings and are forwarded positionally, so swapping any two of
         * them would still compile.
         */
        fun actionGlobalBlogFragment(
            blogId: String,
            sectionId: String,
            categoryId: String
        ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(
            blogId,
            sectionId,
            categoryId
        )
    }
}
