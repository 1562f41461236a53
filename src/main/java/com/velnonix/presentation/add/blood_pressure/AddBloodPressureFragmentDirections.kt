/*
 * Gives the blood pressure screen access to the graph's global navigation actions. Each function
 * forwards its arguments unchanged, in the same order, to the same-named function on
 * NavGraphDirections and returns its NavDirections, which can be passed to a NavController.
 * Nothing here adds checks or defaults of its own, except the tab position default in
 * actionGlobalCartMyOrdersFragment. Any change to an action's arguments in the graph has to be
 * mirrored here, or these wrappers stop compiling against NavGraphDirections.
 */
package com.velnonix.presentation.add.blood_pressure

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

/**
 * The private constructor means no instance can be made; every action is reached through the
 * companion object.
 */
class AddBloodPressureFragmentDirections private constructor() {
  companion object {
    /**
     * Actions without arguments simply return the graph-level NavDirections unchanged.
     */
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * Both the single id and the id array are passed through in the same positions they arrive in.
     */
    fun actionGlobalGlucoseOverviewFragment(
      id: Int,
      ids: IntArray
    ): NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id,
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

    /**
     * The integer id is forwarded as is, with no range check.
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
     * Calling it with no argument passes 0 as the tab position; any other value goes straight
     * through.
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
     * The id here is a String while section is an Int, matching the graph action's argument types.
     */
    fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    /**
     * The pager position is forwarded unchanged to the graph action.
     */
    fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    /**
     * The checked id is passed straight to the list action.
     */
    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * The four values are forwarded in this order: lesson id, title, subtitle, week number.
     * Reordering the parameters would silently swap the string arguments.
     */
    fun actionGlobalELessonsFragment(
      eLessonId: String,
      title: String,
      subTitle: String,
      weekNumber: Int
    ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title,
        subTitle, weekNumber)

    fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    /**
     * All three arguments are Strings, so their order (blog, section, category) must match the
     * graph action exactly.
     */
    fun actionGlobalBlogFragment(
      blogId: String,
      sectionId: String,
      categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
