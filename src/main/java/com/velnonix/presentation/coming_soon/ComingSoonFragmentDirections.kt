/*
 * Supplies navigation directions for the coming-soon screen by passing each call, with its
 * arguments in the same order, to the matching NavGraphDirections factory and returning the
 * NavDirections it gives back. The class holds no state, and every factory sits on the companion
 * object, so callers write ComingSoonFragmentDirections.actionGlobalX(...). No argument is checked
 * or changed here, so any rule about valid ids or positions belongs to NavGraphDirections.
 */
package com.velnonix.presentation.coming_soon

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

/**
 * With a private constructor no instance can be made, so the type serves only as a namespace for
 * the companion factories.
 */
class ComingSoonFragmentDirections private constructor() {

    companion object {

        fun actionGlobalAddViewGlucoseFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * The selected id and the ids array are both passed on as given; an empty array, or an id
         * that is not in the array, is not rejected here.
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
         * With no argument, tabPosition defaults to 0, so actionGlobalCartMyOrdersFragment() and
         * actionGlobalCartMyOrdersFragment(0) give the same directions.
         */
        fun actionGlobalCartMyOrdersFragment(tabPosition: Int = 0): NavDirections =
            NavGraphDirections.actionGlobalCartMyOrdersFragment(tabPosition)

        fun actionGlobalBookMarketplaceItemFragment(): NavDirections = NavGraphDirections.actionGlobalBookMarketplaceItemFragment()

        fun actionGlobalOffer1Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer1Fragment()

        fun actionGlobalOffer2Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer2Fragment()

        fun actionGlobalOffer3Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer3Fragment()

        fun actionGlobalSubscriptionsFragment(): NavDirections = NavGraphDirections.actionGlobalSubscriptionsFragment()

        /**
         * The offer id is a String and section is an Int, so a call with the two swapped does not
         * type-check; both reach NavGraphDirections unchanged.
         */
        fun actionGlobalOfferDetailsFragment(
            id: String,
            section: Int
        ): NavDirections = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections = NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections = NavGraphDirections.actionGlobalDoctorsFragment()

        fun actionGlobalListFragment(checkedId: Int): NavDirections = NavGraphDirections.actionGlobalListFragment(checkedId)

        /**
         * The arguments are forwarded by position as eLessonId, title, subTitle, weekNumber. Three
         * of them are Strings, so a call with title and subTitle swapped still compiles and passes
         * them on mixed up.
         */
        fun actionGlobalELessonsFragment(
            eLessonId: String,
            title: String,
            subTitle: String,
            weekNumber: Int
        ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

        fun actionGlobalBlogsListFragment(): NavDirections = NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * All three ids are Strings forwarded in this order, so only their positions keep them
         * apart.
         */
        fun actionGlobalBlogFragment(
            blogId: String,
            sectionId: String,
            categoryId: String
        ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
    }
}
