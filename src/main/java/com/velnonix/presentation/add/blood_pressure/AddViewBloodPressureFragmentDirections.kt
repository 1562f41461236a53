/*
 * Builds the NavDirections objects used to leave the blood pressure add/view screen. One local
 * action carries an int argument through a private data class that implements NavDirections.
 * Another local action takes no argument and uses ActionOnlyNavDirections. Every other function
 * forwards its arguments unchanged to the matching global action in NavGraphDirections. Callers
 * use only the companion functions, since the class itself cannot be instantiated.
 */
package com.velnonix.presentation.add.blood_pressure

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor blocks instances, so the class is only a namespace for the companion
 * functions.
 */
class AddViewBloodPressureFragmentDirections private constructor() {
  /**
   * Being a data class gives equals and hashCode based on checkedId, so two directions built with
   * the same id compare equal.
   */
  private data class ActionAddViewBloodPressureFragmentToListFragment(
    val checkedId: Int
  ) : NavDirections {
    /**
     * This action id must exist in the navigation graph for the blood pressure screen, or
     * navigate() fails when it is used.
     */
    override fun getActionId(): Int = R.id.action_addViewBloodPressureFragment_to_listFragment

    /**
     * Each call builds a new Bundle holding one int. For example, checkedId = R.id.checkupList
     * yields a bundle whose "checkedId" entry is that id. The key must match the argument name the
     * list destination reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("checkedId", this.checkedId)
      return result
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections gives only the action id and an empty argument bundle, because this
     * action takes no arguments.
     */
    fun actionAddViewBloodPressureFragmentToAddBloodPressureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addViewBloodPressureFragment_to_addBloodPressureFragment)

    /**
     * Returns the private class as a plain NavDirections, so callers cannot reach checkedId
     * directly.
     */
    fun actionAddViewBloodPressureFragmentToListFragment(checkedId: Int): NavDirections =
        ActionAddViewBloodPressureFragmentToListFragment(checkedId)

    /**
     * From here on, each function returns exactly what the global action in NavGraphDirections
     * returns, with the same arguments.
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
     * Defaults tabPosition to 0 so callers can leave it out, and passes it on unchanged.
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
     * The offer id is a String while section is an Int; both are forwarded in this order.
     */
    fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    /**
     * Takes the same checkedId as the local list action above, but goes through the global action
     * id instead of this screen's own action.
     */
    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * All four lesson values are forwarded in parameter order, with weekNumber last.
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
     * The three String ids are forwarded in order: blog, section, then category.
     */
    fun actionGlobalBlogFragment(
      blogId: String,
      sectionId: String,
      categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
