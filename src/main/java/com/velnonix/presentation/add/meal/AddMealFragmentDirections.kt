/*
 * Builds, for the add-meal screen, the app-wide navigation actions as factory functions that each
 * return a NavDirections object. Every function passes its arguments unchanged to the function of
 * the same name on NavGraphDirections and returns that result, so destinations and argument
 * handling are defined there. Callers hand the returned NavDirections to a navigation controller.
 * The class holds no state and is used only through its companion object.
 */
package com.velnonix.presentation.add.meal

import androidx.navigation.NavDirections

import com.velnonix.NavGraphDirections

/**
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
class AddMealFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAddViewGlucoseFragment(): NavDirections =
                NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections =
                NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * Both the single id and the id array are passed on in this order, and nothing here checks
         * that id is one of the values in ids.
         */
        fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray):
                NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(
            id, ids
        )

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

        fun actionGlobalConsultationReportFragment(id: Int):
                NavDirections = NavGraphDirections.actionGlobalConsultationReportFragment(
            id
        )

        fun actionGlobalMealDetailsFragment(id: Int): NavDirections =
                NavGraphDirections.actionGlobalMealDetailsFragment(id)

        fun actionGlobalGamificationHomeFragment(): NavDirections =
                NavGraphDirections.actionGlobalGamificationHomeFragment()

        fun actionGlobalChallengeDetailsFragment(id: Int):
                NavDirections = NavGraphDirections.actionGlobalChallengeDetailsFragment(
            id
        )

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
         * tabPosition defaults to 0, so calling with no argument, as in
         * actionGlobalCartMyOrdersFragment(), passes 0 on to NavGraphDirections.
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
         * Here id is a String, unlike the Int ids of the other detail actions, and section is
         * passed on beside it unchanged.
         */
        fun actionGlobalOfferDetailsFragment(id: String, section: Int):
                NavDirections = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        fun actionGlobalOffersExtendedFragment(pagerPosition: Int):
                NavDirections = NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections =
                NavGraphDirections.actionGlobalDoctorsFragment()

        /**
         * checkedId is passed on as given, with no range check here.
         */
        fun actionGlobalListFragment(checkedId: Int):
                NavDirections = NavGraphDirections.actionGlobalListFragment(
            checkedId
        )

        /**
         * All four lesson arguments are required and passed by position, so swapping title and
         * subTitle at a call site still compiles but sends each value to the wrong argument.
         */
        fun actionGlobalELessonsFragment(eLessonId: String, title: String, subTitle: String, weekNumber: Int):
                NavDirections = NavGraphDirections.actionGlobalELessonsFragment(
            eLessonId, title, subTitle, weekNumber
        )

        fun actionGlobalBlogsListFragment(): NavDirections =
                NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * The three ids are all Strings and passed by position, so a call must keep the order
         * blogId, sectionId, categoryId or the compiler will not catch the mix-up.
         */
        fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String): NavDirections =
                NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
    }
}
