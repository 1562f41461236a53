/*
 * Supplies the NavDirections this screen can follow: one local action to offer details, built
 * here, and a long set of global actions that each forward their arguments unchanged to
 * NavGraphDirections. Callers pass the result to a NavController; the class itself is never
 * instantiated, since its constructor is private and all factories live on the companion.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

class OffersExtendedFragmentDirections private constructor() {
  /**
   * Carries the offer id and section; as a data class, two instances with the same values compare
   * equal.
   */
  private data class ActionOffersExtendedFragmentToOfferDetailsFragment(
    val id: String,
    val section: Int
  ) : NavDirections {
    /**
     * Identifies which graph action to follow; the graph resolves it to a destination.
     */
    override fun getActionId(): Int = R.id.action_offersExtendedFragment_to_offerDetailsFragment

    /**
     * A new Bundle per call holding "id" as a string and "section" as an int; the receiving screen
     * must read the same keys.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("id", this.id)
      result.putInt("section", this.section)
      return result
    }
  }

  companion object {
    /**
     * The only factory that builds its action locally; every other one delegates.
     */
    fun actionOffersExtendedFragmentToOfferDetailsFragment(id: String, section: Int): NavDirections
        = ActionOffersExtendedFragmentToOfferDetailsFragment(id, section)

    /**
     * Most global factories take no arguments and return NavGraphDirections' action as is.
     */
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * Both the id and the ids array are passed straight through; no copy of the array is made
     * here.
     */
    fun actionGlobalGlucoseOverviewFragment(id: Int,
        ids: IntArray): NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id,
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
     * tabPosition defaults to 0 when omitted, so a call without arguments still supplies a
     * position.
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

    /**
     * Global counterpart of the local offer details action, taking the same id and section.
     */
    fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    /**
     * Forwards pagerPosition unchanged; its name matches the argument OffersExtendedFragmentArgs
     * stores, where 0 to 2 select that fragment's three sections.
     */
    fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * Four arguments forwarded in the same order they are declared.
     */
    fun actionGlobalELessonsFragment(
        eLessonId: String,
        title: String,
        subTitle: String,
        weekNumber: Int
    ): NavDirections =
        NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

    fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    /**
     * All three ids are strings, forwarded in the order blogId, sectionId, categoryId.
     */
    fun actionGlobalBlogFragment(blogId: String, sectionId: String,
        categoryId: String): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId,
        sectionId, categoryId)
  }
}
