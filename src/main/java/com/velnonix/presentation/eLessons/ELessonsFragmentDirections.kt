/*
 * Gives the e-lessons screen typed NavDirections for every navigation it can trigger. Only the
 * move to the e-lesson completed screen is built here, by a private data class that supplies its
 * action id and argument bundle. Every other function forwards to the matching NavGraphDirections
 * function with the same arguments. The class itself cannot be instantiated, so callers use the
 * companion functions and hand the returned NavDirections to navigation.
 */
package com.velnonix.presentation.eLessons

import android.os.Bundle

import androidx.navigation.NavDirections

import com.velnonix.NavGraphDirections
import com.velnonix.R

class ELessonsFragmentDirections private constructor() {
    /**
     * Two instances with the same title, subTitle and weekNumber compare equal because this is a
     * data class. It is private, so callers see it only as the NavDirections returned by the
     * companion factory.
     */
    private data class ActionELessonsFragmentToELessonCompletedFragment(
        val title: String,
        val subTitle: String,
        val weekNumber: Int
    ) : NavDirections {
        /**
         * Navigation uses this action id from the generated R class to find the destination, so it
         * must name the action declared for this move.
         */
        override fun getActionId(): Int = R.id.action_ELessonsFragment_to_ELessonCompletedFragment

        /**
         * Builds a fresh Bundle on each call under the keys title, subTitle and weekNumber. No
         * lesson id is passed, so the completed screen receives only these three values, and
         * whatever reads them there must use the same key strings.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("subTitle", this.subTitle)
            result.putInt("weekNumber", this.weekNumber)
            return result
        }
    }

    companion object {
        /**
         * Wraps the three values without any checks and returns them typed as NavDirections.
         */
        fun actionELessonsFragmentToELessonCompletedFragment(
            title: String,
            subTitle: String,
            weekNumber: Int
        ): NavDirections =
            ActionELessonsFragmentToELessonCompletedFragment(title, subTitle, weekNumber)

        fun actionGlobalAddViewGlucoseFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * The single id and the id array are both passed through unchanged.
         */
        fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray): NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)

        fun actionGlobalAddViewBloodPressureFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewBloodPressureFragment()

        fun actionGlobalAddViewCheckupFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewCheckupFragment()

        fun actionGlobalAddViewDrugFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewDrugFragment()

        fun actionGlobalAddViewWeightFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewWeightFragment()

        fun actionGlobalComingSoonFragment(): NavDirections =
            NavGraphDirections.actionGlobalComingSoonFragment()

        fun actionGlobalConsultationReportFragment(
            id: Int
        ): NavDirections =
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
         * tabPosition defaults to 0 when a caller omits it, and the value is forwarded as is.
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
         * Here the id is a String, unlike the Int ids of the other detail actions, and section is
         * forwarded alongside it.
         */
        fun actionGlobalOfferDetailsFragment(
            id: String,
            section: Int
        ): NavDirections =
            NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
            NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections =
            NavGraphDirections.actionGlobalDoctorsFragment()

        fun actionGlobalListFragment(checkedId: Int): NavDirections =
            NavGraphDirections.actionGlobalListFragment(checkedId)

        /**
         * Takes the same four values that ELessonsFragmentArgs carries, so this screen can open
         * the e-lessons destination again with a different id, title, subtitle and week.
         */
        fun actionGlobalELessonsFragment(
            eLessonId: String,
            title: String,
            subTitle: String,
            weekNumber: Int
        ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

        fun actionGlobalBlogsListFragment(): NavDirections =
            NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * All three ids are Strings and are forwarded in the order blogId, sectionId, categoryId.
         * Swapping them would still compile but would send the wrong values.
         */
        fun actionGlobalBlogFragment(
            blogId: String,
            sectionId: String,
            categoryId: String
        ): NavDirections =
            NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
    }
}
