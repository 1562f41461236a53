/*
 * Builds the NavDirections objects used to navigate away from the email-code step of sign-up. A
 * private data class carries the action to the main screen and packs its two Int arguments into a
 * Bundle. Every other factory in the companion forwards unchanged to NavGraphDirections, so the
 * graph-wide actions can also be reached through this screen's own directions type. Callers pass
 * the returned object to a NavController's navigate call.
 */
package com.velnonix.presentation.sign_up

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor means the class is never instantiated; only the companion factories are
 * used.
 */
class SignUpEmailCodeFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two directions with the same action and arguments are
   * equal; both arguments default to -1.
   */
  private data class ActionSignUpEmailCodeFragmentToMainFragment(
    val bottomMenuId: Int = -1,
    val articlesTabPosition: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signUpEmailCodeFragment_to_mainFragment

    /**
     * A new Bundle is built on each call, and both keys are always written, even at -1, so the
     * destination reads -1 rather than finding a missing key; the key strings must match the
     * argument names the destination declares.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("bottom_menu_id", this.bottomMenuId)
      result.putInt("articles_tab_position", this.articlesTabPosition)
      return result
    }
  }

  companion object {
    /**
     * The -1 defaults mirror the data class; for example,
     * actionSignUpEmailCodeFragmentToMainFragment(bottomMenuId = 3) yields a bundle with
     * bottom_menu_id = 3 and articles_tab_position = -1.
     */
    fun actionSignUpEmailCodeFragmentToMainFragment(bottomMenuId: Int = -1,
        articlesTabPosition: Int = -1): NavDirections =
        ActionSignUpEmailCodeFragmentToMainFragment(bottomMenuId, articlesTabPosition)

    /**
     * From here on each factory only delegates, so the action id and arguments come entirely from
     * NavGraphDirections.
     */
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * The single id and the whole id array are passed through as given.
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
     * Unlike the main-screen arguments, this tab position defaults to 0, not -1.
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
     * The offer id is a String here while section is an Int; both are forwarded in this order.
     */
    fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections = NavGraphDirections.actionGlobalDoctorsFragment()

    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * The four lesson values are forwarded in the same positional order, so swapping title and
     * subTitle at a call site would not be caught by the types.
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
     * All three ids are Strings, so their order matters and is not checked by the compiler.
     */
    fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String): NavDirections =
        NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
