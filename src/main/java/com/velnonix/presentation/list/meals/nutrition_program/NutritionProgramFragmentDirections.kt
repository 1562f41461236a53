/*
 * Exposes the graph's global navigation actions under this screen's name, so code here can build
 * NavDirections without going to NavGraphDirections directly. Each function is a plain forward
 * with the same name, the same argument order and no checks, and it returns what
 * NavGraphDirections builds. Because nothing is added, a change to an action's arguments in the
 * graph must be mirrored here or the calls stop compiling.
 */
package com.velnonix.presentation.list.meals.nutrition_program

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

/**
 * The private constructor stops outside code from creating instances, so the companion functions
 * are the only entry points.
 */
class NutritionProgramFragmentDirections private constructor() {
    companion object {
        /**
         * Actions without arguments return the graph's directions object unchanged.
         */
        fun actionGlobalAddViewGlucoseFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * id and ids are forwarded in that order, and nothing here checks that id relates to the
         * contents of ids.
         */
        fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray): NavDirections =
            NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)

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

        /**
         * The single Int arguments of this and the following id-based actions are passed through
         * unvalidated, so zero or negative values reach the destination as they are.
         */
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
         * tabPosition defaults to 0 here, so a caller that omits it still passes 0 explicitly to
         * the graph action, whatever default the graph itself declares.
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
         * id is a String and section is an Int, and both are forwarded in that order without
         * validation.
         */
        fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
            NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        /**
         * pagerPosition is forwarded untouched, so no range check against the destination's pager
         * happens here.
         */
        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
            NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections =
            NavGraphDirections.actionGlobalDoctorsFragment()

        /**
         * checkedId is forwarded unchanged to the global list action.
         */
        fun actionGlobalListFragment(checkedId: Int): NavDirections =
            NavGraphDirections.actionGlobalListFragment(checkedId)

        /**
         * The arguments are positional, so swapping title and subTitle, both Strings, would
         * compile but deliver each value under the other's name.
         */
        fun actionGlobalELessonsFragment(
            eLessonId: String,
            title: String,
            subTitle: String,
            weekNumber: Int
        ): NavDirections =
            NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

        fun actionGlobalBlogsListFragment(): NavDirections =
            NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * blogId, sectionId and categoryId are all Strings, so the compiler cannot catch a mix-up
         * in their order.
         */
        fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String): NavDirections =
            NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
    }
}
