/*
 * Builds the NavDirections objects used to navigate away from the add/view weight screen. One
 * local action carries a checkedId argument packed into a Bundle. Another local action carries no
 * arguments. Every global action is forwarded unchanged to NavGraphDirections, so callers here can
 * reach those destinations through this class.
 */
package com.velnonix.presentation.add.weight

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor stops instances from being made, so callers use only the companion
 * functions.
 */
class AddViewWeightFragmentDirections private constructor() {
  /**
   * Because this is a data class, equality and hashCode depend only on checkedId. Two directions
   * built with the same id therefore compare equal.
   */
  private data class ActionAddViewWeightFragmentToListFragment(
    val checkedId: Int
  ) : NavDirections {
    /**
     * NavController looks up this id in the navigation graph from the current destination to find
     * the list screen.
     */
    override fun getActionId(): Int = R.id.action_addViewWeightFragment_to_listFragment

    override fun getArguments(): Bundle {
      // A new Bundle is built on every call, so the returned arguments are never shared between
      // navigations.
      val result = Bundle()
      // The key must match the argument name the destination reads. For example, checkedId =
      // R.id.physicalList gives a Bundle holding that id under "checkedId".
      result.putInt("checkedId", this.checkedId)
      return result
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle along with the action id.
     */
    fun actionAddViewWeightFragmentToAddWeightFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addViewWeightFragment_to_addWeightFragment)

    /**
     * The return type is the public NavDirections interface, so callers never see the private data
     * class.
     */
    fun actionAddViewWeightFragmentToListFragment(checkedId: Int): NavDirections =
        ActionAddViewWeightFragmentToListFragment(checkedId)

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
     * When the caller leaves out tabPosition, 0 is passed on.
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
     * Like the local action above, this one takes checkedId, but it goes through the global action
     * id instead.
     */
    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * The four arguments are forwarded in the same order they are received.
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
     * The three string ids are forwarded unchanged and in order.
     */
    fun actionGlobalBlogFragment(
        blogId: String,
        sectionId: String,
      categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
