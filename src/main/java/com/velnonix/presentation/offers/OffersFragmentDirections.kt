/*
 * Supplies the NavDirections that the offers screen uses to move elsewhere. Its own two actions
 * are private data classes, each pairing an action resource id with a Bundle of arguments. Every
 * other function passes its arguments unchanged to NavGraphDirections. Callers go through the
 * companion object and see only the NavDirections interface, which a NavController reads through
 * getActionId and getArguments.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor leaves the companion functions as the only way in, so the outer class is
 * never instantiated.
 */
class OffersFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same pagerPosition are equal. Because it is private,
   * it can only be built through actionOffersFragmentToOffersExtendedFragment.
   */
  private data class ActionOffersFragmentToOffersExtendedFragment(
    public val pagerPosition: Int
  ) : NavDirections {
    /**
     * The NavController resolves this action id against the current destination when it navigates.
     */
    override fun getActionId(): Int =
        R.id.action_offersFragment_to_offersExtendedFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key is the contract with the receiving screen: pagerPosition 2 becomes
      // pager_position=2, and renaming the key on only one side loses the value.
      result.putInt("pager_position", this.pagerPosition)
      return result
    }
  }

  /**
   * Carries the offer id and section number to the details screen, and compares by value like the
   * class above.
   */
  private data class ActionOffersFragmentToOfferDetailsFragment(
    public val id: String,
    public val section: Int
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_offersFragment_to_offerDetailsFragment

    /**
     * A new Bundle is built on every call: id "a1" with section 3 gives id="a1" and section=3.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("id", this.id)
      result.putInt("section", this.section)
      return result
    }
  }

  /**
   * The local factories construct the private classes directly, while the global ones delegate to
   * NavGraphDirections; all of them return plain NavDirections.
   */
  companion object {
    public fun actionOffersFragmentToOffersExtendedFragment(pagerPosition: Int): NavDirections =
        ActionOffersFragmentToOffersExtendedFragment(pagerPosition)

    public fun actionOffersFragmentToOfferDetailsFragment(id: String, section: Int): NavDirections =
        ActionOffersFragmentToOfferDetailsFragment(id, section)

    /**
     * From here on, each global action is passed straight through, so offers-screen code gets the
     * same actions without importing NavGraphDirections.
     */
    public fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    public fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    public fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray): NavDirections =
        NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)

    public fun actionGlobalAddViewBloodPressureFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewBloodPressureFragment()

    public fun actionGlobalAddViewCheckupFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewCheckupFragment()

    public fun actionGlobalAddViewDrugFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewDrugFragment()

    public fun actionGlobalAddViewWeightFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewWeightFragment()

    public fun actionGlobalComingSoonFragment(): NavDirections =
        NavGraphDirections.actionGlobalComingSoonFragment()

    public fun actionGlobalConsultationReportFragment(id: Int): NavDirections =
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
     * Leaving out tabPosition passes 0 on to NavGraphDirections.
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

    /**
     * Takes the same arguments as the local details action but is built by NavGraphDirections, so
     * it uses the global action id rather than action_offersFragment_to_offerDetailsFragment.
     */
    public fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    public fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    public fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    public fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * Arguments are forwarded in declaration order, and title and subTitle are both String, so
     * swapping them at a call site still compiles.
     */
    public fun actionGlobalELessonsFragment(eLessonId: String, title: String, subTitle:
        String, weekNumber: Int): NavDirections =
        NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

    public fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    public fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String):
        NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
