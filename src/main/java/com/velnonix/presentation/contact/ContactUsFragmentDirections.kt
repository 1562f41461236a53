/*
 * Gives the contact-us screen its set of navigation directions, and each factory returns whatever
 * the NavGraphDirections function of the same name produces for the same arguments. The class
 * keeps nothing between calls: it cannot be instantiated, and its factories are reached through
 * the companion as ContactUsFragmentDirections.actionGlobalX(...). Checking that an id or position
 * is valid is left to NavGraphDirections, since these methods pass every value straight through.
 */
package com.velnonix.presentation.contact

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

/**
 * The private constructor rules out instances, leaving the companion functions as the only members
 * in use.
 */
class ContactUsFragmentDirections private constructor() {

    companion object {

        fun actionGlobalAddViewGlucoseFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * The id and the ids array go on untouched, so nothing here ensures that the id is one of
         * the ids or that the array is non-empty.
         */
        fun actionGlobalGlucoseOverviewFragment(
            id: Int,
            ids: IntArray
        ): NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)

        fun actionGlobalAddViewBloodPressureFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewBloodPressureFragment()

        fun actionGlobalAddViewCheckupFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewCheckupFragment()

        fun actionGlobalAddViewDrugFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewDrugFragment()

        fun actionGlobalAddViewWeightFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewWeightFragment()

        fun actionGlobalComingSoonFragment(): NavDirections = NavGraphDirections.actionGlobalComingSoonFragment()

        fun actionGlobalConsultationReportFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalConsultationReportFragment(id)

        fun actionGlobalMealDetailsFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalMealDetailsFragment(id)

        fun actionGlobalGamificationHomeFragment(): NavDirections = NavGraphDirections.actionGlobalGamificationHomeFragment()

        fun actionGlobalChallengeDetailsFragment(id: Int): NavDirections =
            NavGraphDirections.actionGlobalChallengeDetailsFragment(id)

        fun actionGlobalPointsViewFragment(): NavDirections = NavGraphDirections.actionGlobalPointsViewFragment()

        fun actionGlobalChallengesListFragment(): NavDirections = NavGraphDirections.actionGlobalChallengesListFragment()

        fun actionGlobalPointsDetailsFragment(): NavDirections = NavGraphDirections.actionGlobalPointsDetailsFragment()

        fun actionGlobalContactUsFragment(): NavDirections = NavGraphDirections.actionGlobalContactUsFragment()

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalCartListFragment(): NavDirections = NavGraphDirections.actionGlobalCartListFragment()

        /**
         * Leaving out tabPosition uses 0, so a call with no argument and a call with 0 produce
         * identical directions.
         */
        fun actionGlobalCartMyOrdersFragment(tabPosition: Int = 0): NavDirections =
            NavGraphDirections.actionGlobalCartMyOrdersFragment(tabPosition)

        fun actionGlobalBookMarketplaceItemFragment(): NavDirections = NavGraphDirections.actionGlobalBookMarketplaceItemFragment()

        fun actionGlobalOffer1Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer1Fragment()

        fun actionGlobalOffer2Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer2Fragment()

        fun actionGlobalOffer3Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer3Fragment()

        fun actionGlobalSubscriptionsFragment(): NavDirections = NavGraphDirections.actionGlobalSubscriptionsFragment()

        /**
         * Because id is a String and section is an Int, reversing them is caught at type-check
         * time; both values are forwarded unaltered.
         */
        fun actionGlobalOfferDetailsFragment(
            id: String,
            section: Int
        ): NavDirections = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections = NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections = NavGraphDirections.actionGlobalDoctorsFragment()

        fun actionGlobalListFragment(checkedId: Int): NavDirections = NavGraphDirections.actionGlobalListFragment(checkedId)

        /**
         * The four values keep their positions on the way through. Since eLessonId, title and
         * subTitle are all Strings, mixing up their order compiles and carries the wrong text to
         * the destination.
         */
        fun actionGlobalELessonsFragment(
            eLessonId: String,
            title: String,
            subTitle: String,
            weekNumber: Int
        ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

        fun actionGlobalBlogsListFragment(): NavDirections = NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * blogId, sectionId and categoryId share the String type, so only the order of the
         * arguments distinguishes them when they are forwarded.
         */
        fun actionGlobalBlogFragment(
            blogId: String,
            sectionId: String,
            categoryId: String
        ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
    }
}
