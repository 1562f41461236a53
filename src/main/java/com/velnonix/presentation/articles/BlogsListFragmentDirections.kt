/*
 * Provides navigation actions for the blogs list screen. Each one forwards its arguments unchanged
 * to the matching global action on NavGraphDirections and returns that result. Callers use the
 * companion functions directly, so a changed global action in the graph needs only its one
 * forwarding line here to change.
 */
package com.velnonix.presentation.articles

import androidx.navigation.NavDirections

import com.velnonix.NavGraphDirections

/**
 * The private constructor leaves the companion object as the only way in; no instance of this
 * class can be created.
 */
class BlogsListFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAddViewGlucoseFragment() = NavGraphDirections.actionGlobalAddViewGlucoseFragment()
        fun actionGlobalAddViewMealFragment() = NavGraphDirections.actionGlobalAddViewMealFragment()
        /**
         * Both the selected id and the full id array are passed on in the same order; nothing here
         * checks that id appears in ids.
         */
        fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray) = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)
        fun actionGlobalAddViewBloodPressureFragment() = NavGraphDirections.actionGlobalAddViewBloodPressureFragment()
        fun actionGlobalAddViewCheckupFragment() = NavGraphDirections.actionGlobalAddViewCheckupFragment()
        fun actionGlobalAddViewDrugFragment() = NavGraphDirections.actionGlobalAddViewDrugFragment()
        fun actionGlobalAddViewWeightFragment() = NavGraphDirections.actionGlobalAddViewWeightFragment()
        fun actionGlobalComingSoonFragment() = NavGraphDirections.actionGlobalComingSoonFragment()
        fun actionGlobalConsultationReportFragment(id: Int) = NavGraphDirections.actionGlobalConsultationReportFragment(id)
        fun actionGlobalMealDetailsFragment(id: Int) = NavGraphDirections.actionGlobalMealDetailsFragment(id)
        fun actionGlobalGamificationHomeFragment() = NavGraphDirections.actionGlobalGamificationHomeFragment()
        fun actionGlobalChallengeDetailsFragment(id: Int) = NavGraphDirections.actionGlobalChallengeDetailsFragment(id)
        fun actionGlobalPointsViewFragment() = NavGraphDirections.actionGlobalPointsViewFragment()
        fun actionGlobalChallengesListFragment() = NavGraphDirections.actionGlobalChallengesListFragment()
        fun actionGlobalPointsDetailsFragment() = NavGraphDirections.actionGlobalPointsDetailsFragment()
        fun actionGlobalContactUsFragment() = NavGraphDirections.actionGlobalContactUsFragment()
        fun actionGlobalOffersFragment() = NavGraphDirections.actionGlobalOffersFragment()
        fun actionGlobalCartListFragment() = NavGraphDirections.actionGlobalCartListFragment()
        /**
         * The default lives in this wrapper, so a call with no argument forwards 0 as the tab
         * position explicitly.
         */
        fun actionGlobalCartMyOrdersFragment(tabPosition: Int = 0) = NavGraphDirections.actionGlobalCartMyOrdersFragment(tabPosition)
        fun actionGlobalBookMarketplaceItemFragment() = NavGraphDirections.actionGlobalBookMarketplaceItemFragment()
        fun actionGlobalOffer1Fragment() = NavGraphDirections.actionGlobalOffer1Fragment()
        fun actionGlobalOffer2Fragment() = NavGraphDirections.actionGlobalOffer2Fragment()
        fun actionGlobalOffer3Fragment() = NavGraphDirections.actionGlobalOffer3Fragment()
        fun actionGlobalSubscriptionsFragment() = NavGraphDirections.actionGlobalSubscriptionsFragment()
        /**
         * The offer id is a String while section is an Int, so the compiler catches a swapped pair
         * here.
         */
        fun actionGlobalOfferDetailsFragment(id: String, section: Int) = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)
        fun actionGlobalOffersExtendedFragment(pagerPosition: Int) = NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)
        fun actionGlobalDoctorsFragment() = NavGraphDirections.actionGlobalDoctorsFragment()
        fun actionGlobalListFragment(checkedId: Int) = NavGraphDirections.actionGlobalListFragment(checkedId)
        /**
         * Arguments are passed by position, and title and subTitle share a type, so swapping them
         * would still compile.
         */
        fun actionGlobalELessonsFragment(eLessonId: String, title: String, subTitle: String, weekNumber: Int) = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber
        )
        fun actionGlobalBlogsListFragment() = NavGraphDirections.actionGlobalBlogsListFragment()
        /**
         * All three ids are Strings passed by position, so the order blogId, sectionId, categoryId
         * must match NavGraphDirections; otherwise the wrong ids would be sent with no compile
         * error.
         */
        fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String) = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId
        )
    }
}
