/*
 * Builds the NavDirections objects used to leave the add-glucose screen. One action that carries
 * an Int is built by a local private data class, which packs the value into a Bundle under the key
 * "checkedId". One action with no arguments wraps its id in ActionOnlyNavDirections. Every other
 * factory passes its parameters unchanged to the matching NavGraphDirections function and returns
 * that result. The class keeps no state, and callers reach it only through the companion
 * functions.
 */
package com.velnonix.presentation.add.glucose

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class AddViewGlucoseMeasurementFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same checkedId are equal and share a hash code.
   */
  private data class ActionAddViewGlucoseFragmentToListFragment(
    val checkedId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_addViewGlucoseFragment_to_listFragment

    /**
     * Each call builds a new Bundle; the "checkedId" key string is what the receiving side has to
     * look up, so renaming it on one side only loses the value.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("checkedId", this.checkedId)
      return result
    }
  }

  companion object {
    /**
     * No arguments travel with this action; ActionOnlyNavDirections supplies an empty Bundle.
     */
    fun actionAddViewGlucoseFragmentToAddGlucoseMeasurementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addViewGlucoseFragment_to_addGlucoseMeasurementFragment)

    /**
     * Wraps checkedId in the local class, so checkedId 3 yields a Bundle holding checkedId=3 under
     * action_addViewGlucoseFragment_to_listFragment.
     */
    fun actionAddViewGlucoseFragmentToListFragment(checkedId: Int): NavDirections =
        ActionAddViewGlucoseFragmentToListFragment(checkedId)

    /**
     * The global actions from here down add no logic: each passes its parameters in the same order
     * to NavGraphDirections.
     */
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * Both id and the ids array are handed on in that order.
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

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalCartListFragment(): NavDirections =
        NavGraphDirections.actionGlobalCartListFragment()

    /**
     * When a caller omits tabPosition, the default of 0 is what NavGraphDirections receives.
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
     * Here id is a String and section an Int, unlike the Int ids of the other detail actions.
     */
    fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    /**
     * Takes the same checkedId as actionAddViewGlucoseFragmentToListFragment, but the result comes
     * from NavGraphDirections rather than the local class.
     */
    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * The two String titles sit next to each other, so swapping title and subTitle at a call site
     * still compiles.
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
     * All three ids are Strings, so the order blogId, sectionId, categoryId is not checked by the
     * types.
     */
    fun actionGlobalBlogFragment(
      blogId: String,
      sectionId: String,
      categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
