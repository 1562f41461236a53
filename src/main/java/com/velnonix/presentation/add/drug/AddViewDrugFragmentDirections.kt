/*
 * Builds the navigation directions available from the add-drug screen. Its one local action, to
 * the list screen, is a private data class that carries `checkedId` and writes it into a Bundle.
 * Every other function returns the matching graph-wide action from `NavGraphDirections` and passes
 * its arguments through unchanged, so callers can reach all global destinations through this one
 * object. Callers only ever see the `NavDirections` interface.
 */
package com.velnonix.presentation.add.drug

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor means the class is never instantiated; it is used only through its
 * companion functions.
 */
class AddViewDrugFragmentDirections private constructor() {

  /**
   * As a data class, two instances with the same `checkedId` compare equal and share a hash code.
   */
  private data class ActionAddViewDrugFragmentToListFragment(val checkedId: Int) : NavDirections {
    /**
     * The navigation controller resolves this id against the actions of the current destination,
     * so it only works when navigating from the add-drug screen.
     */
    override fun getActionId(): Int = R.id.action_addViewDrugFragment_to_listFragment

    /**
     * Builds a new Bundle on every call; the key "checkedId" must match the argument name the list
     * destination reads. For example, `checkedId` 3 produces a Bundle with "checkedId" set to 3.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("checkedId", this.checkedId)
      return result
    }
  }

  companion object {
    /**
     * Returns the interface type, so the private class stays hidden from callers.
     */
    fun actionAddViewDrugFragmentToListFragment(checkedId: Int): NavDirections =
        ActionAddViewDrugFragmentToListFragment(checkedId)

    /**
     * This and all later functions forward to `NavGraphDirections`, so the action id and Bundle
     * come from the graph-wide action, not from this screen.
     */
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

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
     * Callers that omit `tabPosition` pass 0.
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

    fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    /**
     * Unlike the local action above, this uses the graph-wide list action, so it works from any
     * destination.
     */
    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * Arguments are forwarded by position; swapping two of the String parameters would compile but
     * deliver the wrong values.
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
     * The three String ids are forwarded in this order, so callers must keep the order blog,
     * section, category.
     */
    fun actionGlobalBlogFragment(
      blogId: String,
      sectionId: String,
      categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
