/*
 * Creates the navigation requests the list screen uses to leave for other destinations. One
 * request is defined here: it goes to meal details and carries the meal id in a Bundle. The other
 * functions pass their arguments straight to NavGraphDirections for actions shared across the
 * whole graph. Each function returns a NavDirections, which holds an action id and an argument
 * Bundle for a NavController to follow.
 */
package com.velnonix.presentation.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor means no instance can be made, so callers use the companion functions
 * only.
 */
class ListFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same id are equal. It is private, so callers see it
   * only as NavDirections.
   */
  private data class ActionListFragmentToMealDetailsFragment(
    public val id: Int
  ) : NavDirections {
    /**
     * This resource id must match the action declared for the list fragment in the navigation
     * graph, or the NavController cannot resolve it.
     */
    public override fun getActionId(): Int =
      R.id.action_listFragment_to_mealDetailsFragment

    /**
     * A new Bundle is built on each call. The key "id" must match the argument name the meal
     * details destination reads, so id 42 yields a Bundle holding "id" = 42.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  public companion object {
    public
        /**
         * This takes the same meal id as actionGlobalMealDetailsFragment but uses this screen's
         * own action id instead of the global one.
         */
        fun actionListFragmentToMealDetailsFragment(id: Int): NavDirections =
        ActionListFragmentToMealDetailsFragment(id)

    public
        fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    public
        fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    public
        /**
         * Both values are passed through in order, with id as the first argument and the IntArray
         * as the second.
         */
        fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray):
        NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id,
        ids)

    public
        fun actionGlobalAddViewBloodPressureFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewBloodPressureFragment()

    public fun actionGlobalAddViewCheckupFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewCheckupFragment()

    public fun actionGlobalAddViewDrugFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewDrugFragment()

    public fun actionGlobalAddViewWeightFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewWeightFragment()

    public fun actionGlobalComingSoonFragment(): NavDirections =
        NavGraphDirections.actionGlobalComingSoonFragment()

    public
        fun actionGlobalConsultationReportFragment(id: Int): NavDirections =
        NavGraphDirections.actionGlobalConsultationReportFragment(id)

    public fun actionGlobalMealDetailsFragment(id: Int): NavDirections =
        NavGraphDirections.actionGlobalMealDetailsFragment(id)

    public fun actionGlobalGamificationHomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalGamificationHomeFragment()

    public fun actionGlobalChallengeDetailsFragment(id: Int): NavDirections =
        NavGraphDirections.actionGlobalChallengeDetailsFragment(id)

    public fun actionGlobalPointsViewFragment(): NavDirections =
        NavGraphDirections.actionGlobalPointsViewFragment()

    public fun actionGlobalChallengesListFragment(): NavDirections =
        NavGraphDirections.actionGlobalChallengesListFragment()

    public fun actionGlobalPointsDetailsFragment(): NavDirections =
        NavGraphDirections.actionGlobalPointsDetailsFragment()

    public fun actionGlobalContactUsFragment(): NavDirections =
        NavGraphDirections.actionGlobalContactUsFragment()

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalCartListFragment(): NavDirections =
        NavGraphDirections.actionGlobalCartListFragment()

    /**
     * The default of 0 lets callers omit the tab, so actionGlobalCartMyOrdersFragment() behaves
     * the same as passing 0.
     */
    public fun actionGlobalCartMyOrdersFragment(tabPosition: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalCartMyOrdersFragment(tabPosition)

    public fun actionGlobalBookMarketplaceItemFragment(): NavDirections =
        NavGraphDirections.actionGlobalBookMarketplaceItemFragment()

    public fun actionGlobalOffer1Fragment(): NavDirections =
        NavGraphDirections.actionGlobalOffer1Fragment()

    public fun actionGlobalOffer2Fragment(): NavDirections =
        NavGraphDirections.actionGlobalOffer2Fragment()

    public fun actionGlobalOffer3Fragment(): NavDirections =
        NavGraphDirections.actionGlobalOffer3Fragment()

    public fun actionGlobalSubscriptionsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSubscriptionsFragment()

    public
        /**
         * The offer id is a String while the section is an Int, and both are passed on in the same
         * order.
         */
        fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    public
        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    public fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    public fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    public
        /**
         * The four values are passed by position, so swapping title and subTitle here would swap
         * them on the destination without any compile error.
         */
        fun actionGlobalELessonsFragment(
            eLessonId: String,
      title: String,
      subTitle: String,
      weekNumber: Int,
        ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title,
        subTitle, weekNumber)

    public fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    public
        /**
         * All three ids are Strings passed by position, so their order must match
         * NavGraphDirections.actionGlobalBlogFragment.
         */
        fun actionGlobalBlogFragment(
            blogId: String,
      sectionId: String,
      categoryId: String,
        ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
