/*
 * Exposes, under this screen's own name, navigation actions that belong to the app-wide graph.
 * Each companion function forwards to the same-named function on NavGraphDirections, passing its
 * arguments through unchanged and in the same order, and returns whatever that call returns.
 * Nothing is stored, so the functions can be called in any order.
 */
package com.velnonix.presentation.add.weight

import androidx.navigation.NavDirections

import com.velnonix.NavGraphDirections

/**
 * The private constructor leaves the companion object as the only way in, so no instance of this
 * class is ever created.
 */
class AddWeightFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAddViewGlucoseFragment() = NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment() = NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * Both arguments pass straight through, id first and then the ids array, so the
         * destination receives exactly the values given here.
         */
        fun actionGlobalGlucoseOverviewFragment(
            id: Int,
            ids: IntArray
        ) = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)

        fun actionGlobalAddViewBloodPressureFragment() = NavGraphDirections.actionGlobalAddViewBloodPressureFragment()

        fun actionGlobalAddViewCheckupFragment() = NavGraphDirections.actionGlobalAddViewCheckupFragment()

        fun actionGlobalAddViewDrugFragment() = NavGraphDirections.actionGlobalAddViewDrugFragment()

        fun actionGlobalAddViewWeightFragment() =
            NavGraphDirections.actionGlobalAddViewWeightFragment()

        fun actionGlobalComingSoonFragment() = NavGraphDirections.actionGlobalComingSoonFragment()

        fun actionGlobalConsultationReportFragment(
            id: Int
        ) = NavGraphDirections.actionGlobalConsultationReportFragment(id)

        fun actionGlobalMealDetailsFragment(
            id: Int
        ) = NavGraphDirections.actionGlobalMealDetailsFragment(id)

        fun actionGlobalGamificationHomeFragment() = NavGraphDirections.actionGlobalGamificationHomeFragment()

        fun actionGlobalChallengeDetailsFragment(
            id: Int
        ) = NavGraphDirections.actionGlobalChallengeDetailsFragment(id)

        fun actionGlobalPointsViewFragment() = NavGraphDirections.actionGlobalPointsViewFragment()

        fun actionGlobalChallengesListFragment() = NavGraphDirections.actionGlobalChallengesListFragment()

        fun actionGlobalPointsDetailsFragment() = NavGraphDirections.actionGlobalPointsDetailsFragment()

        fun actionGlobalContactUsFragment() = NavGraphDirections.actionGlobalContactUsFragment()

        fun actionGlobalOffersFragment() = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalCartListFragment() = NavGraphDirections.actionGlobalCartListFragment()

        /**
         * tabPosition defaults to 0, so a bare call forwards 0. To open another tab the caller
         * passes it explicitly, e.g. actionGlobalCartMyOrdersFragment(2) forwards 2.
         */
        fun actionGlobalCartMyOrdersFragment(tabPosition: Int = 0) = NavGraphDirections.actionGlobalCartMyOrdersFragment(tabPosition)

        fun actionGlobalBookMarketplaceItemFragment() = NavGraphDirections.actionGlobalBookMarketplaceItemFragment()

        fun actionGlobalOffer1Fragment() = NavGraphDirections.actionGlobalOffer1Fragment()

        fun actionGlobalOffer2Fragment() = NavGraphDirections.actionGlobalOffer2Fragment()

        fun actionGlobalOffer3Fragment() = NavGraphDirections.actionGlobalOffer3Fragment()

        fun actionGlobalSubscriptionsFragment() = NavGraphDirections.actionGlobalSubscriptionsFragment()

        /**
         * Unlike the other id-taking actions here, this one takes id as a String, alongside an Int
         * section.
         */
        fun actionGlobalOfferDetailsFragment(
            id: String,
            section: Int
        ) = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        fun actionGlobalOffersExtendedFragment(
            pagerPosition: Int
        ) = NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment() = NavGraphDirections.actionGlobalDoctorsFragment()

        fun actionGlobalListFragment(
            checkedId: Int
        ) = NavGraphDirections.actionGlobalListFragment(checkedId)

        /**
         * The four arguments are forwarded by position. title and subTitle are both Strings, so
         * swapping them at a call site still compiles.
         */
        fun actionGlobalELessonsFragment(
            eLessonId: String,
            title: String,
            subTitle: String,
            weekNumber: Int
        ) = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

        fun actionGlobalBlogsListFragment() = NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * All three identifiers are Strings and go through in blogId, sectionId, categoryId order,
         * so the compiler cannot catch a swapped pair.
         */
        fun actionGlobalBlogFragment(
            blogId: String,
            sectionId: String,
            categoryId: String
        ) = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
    }
}
