/*
 * Collects the global navigation actions available from the third offer screen behind a companion
 * object. Every function forwards its arguments, in order, to the same-named NavGraphDirections
 * factory and returns that NavDirections. The class holds no state and imposes no order of calls.
 * Values are not validated at this layer, so ids, positions and strings reach the graph exactly as
 * the caller supplied them. The action list mirrors Offer2FragmentDirections, and the two are kept
 * in step by hand.
 */
package com.velnonix.presentation.subscriptions.offers

import androidx.navigation.NavDirections

import com.velnonix.NavGraphDirections

/**
 * With no reachable constructor, the class serves purely as a namespace. Any global action missing
 * here cannot be reached through this class, even if the graph defines it.
 */
class Offer3FragmentDirections private constructor() {
    companion object {
        fun actionGlobalAddViewGlucoseFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * Forwards a selected id followed by the full id array. Membership of id in ids and an
         * empty array are both left unchecked.
         */
        fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray): NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)

        fun actionGlobalAddViewBloodPressureFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewBloodPressureFragment()

        fun actionGlobalAddViewCheckupFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewCheckupFragment()

        fun actionGlobalAddViewDrugFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewDrugFragment()

        fun actionGlobalAddViewWeightFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewWeightFragment()

        fun actionGlobalComingSoonFragment(): NavDirections = NavGraphDirections.actionGlobalComingSoonFragment()

        /**
         * The consultation id reaches the graph exactly as given, including zero or negative
         * numbers.
         */
        fun actionGlobalConsultationReportFragment(id: Int): NavDirections =
            NavGraphDirections.actionGlobalConsultationReportFragment(id)

        fun actionGlobalMealDetailsFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalMealDetailsFragment(id)

        fun actionGlobalGamificationHomeFragment(): NavDirections =
            NavGraphDirections.actionGlobalGamificationHomeFragment()

        fun actionGlobalChallengeDetailsFragment(id: Int): NavDirections =
            NavGraphDirections.actionGlobalChallengeDetailsFragment(id)

        fun actionGlobalPointsViewFragment(): NavDirections = NavGraphDirections.actionGlobalPointsViewFragment()

        fun actionGlobalChallengesListFragment(): NavDirections = NavGraphDirections.actionGlobalChallengesListFragment()

        fun actionGlobalPointsDetailsFragment(): NavDirections = NavGraphDirections.actionGlobalPointsDetailsFragment()

        fun actionGlobalContactUsFragment(): NavDirections = NavGraphDirections.actionGlobalContactUsFragment()

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalCartListFragment(): NavDirections = NavGraphDirections.actionGlobalCartListFragment()

        /**
         * When tabPosition is omitted it is 0, so a call with no argument yields the same
         * directions as actionGlobalCartMyOrdersFragment(0). Explicit values are passed through
         * without clamping.
         */
        fun actionGlobalCartMyOrdersFragment(
            tabPosition: Int = 0
        ): NavDirections = NavGraphDirections.actionGlobalCartMyOrdersFragment(
                        tabPosition)

        fun actionGlobalBookMarketplaceItemFragment(): NavDirections =
            NavGraphDirections.actionGlobalBookMarketplaceItemFragment()

        fun actionGlobalOffer1Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer1Fragment()

        fun actionGlobalOffer2Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer2Fragment()

        fun actionGlobalOffer3Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer3Fragment()

        fun actionGlobalSubscriptionsFragment(): NavDirections =
            NavGraphDirections.actionGlobalSubscriptionsFragment()

        /**
         * Takes a String id and an Int section. Their distinct types make an accidental swap a
         * compile error.
         */
        fun actionGlobalOfferDetailsFragment(id: String, section: Int):
                NavDirections =
            NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        /**
         * The pager position is handed on unchanged, with no check against the number of pages.
         */
        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
            NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections = NavGraphDirections.actionGlobalDoctorsFragment()

        fun actionGlobalListFragment(checkedId: Int): NavDirections =
            NavGraphDirections.actionGlobalListFragment(checkedId)

        /**
         * The argument order is eLessonId, title, subTitle, weekNumber. Mixing up the three String
         * parameters compiles fine but delivers wrong text to the lesson screen.
         */
        fun actionGlobalELessonsFragment(
            eLessonId: String,
            title: String,
            subTitle: String,
            weekNumber: Int
        ): NavDirections =
            NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title,
                     subTitle, weekNumber)

        fun actionGlobalBlogsListFragment(): NavDirections = NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * All three identifiers are Strings. A misordered call type-checks, so match the order
         * blogId, sectionId, categoryId expected by NavGraphDirections.actionGlobalBlogFragment.
         */
        fun actionGlobalBlogFragment(
            blogId: String,
            sectionId: String,
            categoryId: String
        ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId,
                     categoryId)
    }
}
