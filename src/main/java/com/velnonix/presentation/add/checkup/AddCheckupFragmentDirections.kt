/*
 * Builds NavDirections for leaving the checkup add screen. There are no local actions here: each
 * companion function returns whatever the matching global action in NavGraphDirections returns,
 * with its arguments passed through unchanged. The class only groups these functions, so a caller
 * can work from this screen's directions without switching to NavGraphDirections.
 */
package com.velnonix.presentation.add.checkup

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class AddCheckupFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * Forwards both the single id and the id array as they are, with no copy or check here.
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
     * The default of 0 lets callers open the orders screen without choosing a tab, and the value
     * is passed on unchanged.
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
     * Keeps the String id before the Int section, the same order NavGraphDirections takes them.
     */
    fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    /**
     * This goes through the global list action, since this class defines no list action of its
     * own.
     */
    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * Forwards the lesson id, title, subtitle and week number in the order they are declared.
     */
    fun actionGlobalELessonsFragment(
      eLessonId: String,
      title: String,
      subTitle: String,
      weekNumber: Int
    ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle,
        weekNumber)

    fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    /**
     * The blog, section and category ids are all Strings, so swapping two of them would still
     * compile. They are passed in declaration order.
     */
    fun actionGlobalBlogFragment(
      blogId: String,
      sectionId: String,
      categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
