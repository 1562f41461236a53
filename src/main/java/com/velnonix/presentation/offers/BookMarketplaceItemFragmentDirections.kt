/*
 * Gathers factory functions for the navigation graph's global actions under one name, so code in
 * the offers screens can build navigation requests without referring to NavGraphDirections
 * directly. Each function passes its arguments unchanged, in the same order, to the
 * NavGraphDirections function of the same name and returns the NavDirections it gets back. Nothing
 * here navigates: a caller hands the result to a NavController's navigate call, which reads the
 * action id and argument bundle from it. No state is kept, so the functions can be called in any
 * order and any number of times.
 */
package com.velnonix.presentation.offers

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

/**
 * The private constructor leaves no way to create an instance from outside the class, so every
 * function is reached through the companion, as in
 * BookMarketplaceItemFragmentDirections.actionGlobalOffersFragment().
 */
class BookMarketplaceItemFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * id is a single Int and ids an IntArray, and both are passed on as given, with no check that
     * id appears in ids.
     */
    fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray):
        NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id,
        ids)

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

    fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalCartListFragment(): NavDirections =
        NavGraphDirections.actionGlobalCartListFragment()

    /**
     * tabPosition defaults to 0, so actionGlobalCartMyOrdersFragment() builds the same direction
     * as actionGlobalCartMyOrdersFragment(0), and any other Int is passed on without a range
     * check.
     */
    fun actionGlobalCartMyOrdersFragment(tabPosition: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCartMyOrdersFragment(tabPosition)

    fun actionGlobalBookMarketplaceItemFragment(): NavDirections =
        NavGraphDirections.actionGlobalBookMarketplaceItemFragment()

    fun actionGlobalOffer1Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer1Fragment()

    fun actionGlobalOffer2Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer2Fragment()

    fun actionGlobalOffer3Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer3Fragment()

    fun actionGlobalSubscriptionsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSubscriptionsFragment()

    fun actionGlobalOfferDetailsFragment(id: String, section: Int):
        NavDirections = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * The three String arguments share a type, so the compiler does not catch them being passed in
     * the wrong order. eLessonId, title, subTitle and weekNumber reach NavGraphDirections in
     * exactly this order.
     */
    fun actionGlobalELessonsFragment(eLessonId: String, title: String, subTitle: String,
        weekNumber: Int): NavDirections =
        NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle,
        weekNumber)

    fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    /**
     * blogId, sectionId and categoryId are all Strings and are passed on by position, so callers
     * that use named arguments avoid mixing them up.
     */
    fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String):
        NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId,
        categoryId)
  }
}
