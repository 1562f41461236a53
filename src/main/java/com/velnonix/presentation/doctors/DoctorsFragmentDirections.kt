/*
 * Supplies the navigation actions available from the doctors screen as NavDirections values that a
 * NavController can follow. Only the move to the main screen is built here: a private data class
 * carries its two integer arguments and packs them into a Bundle on request. Every other factory
 * forwards to NavGraphDirections, so those actions and their arguments are defined in the shared
 * graph. Callers use only the companion functions, since the outer class cannot be instantiated.
 */
package com.velnonix.presentation.doctors

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor leaves the companion object as the only entry point, and the class holds
 * no state of its own.
 */
class DoctorsFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two instances with the same arguments are equal. It
   * stays private, so callers see it only through the NavDirections type that the factory below
   * returns.
   */
  private data class ActionDoctorsFragmentToMainFragment(
    val bottomMenuId: Int = -1,
    val articlesTabPosition: Int = -1
  ) : NavDirections {
    /**
     * The NavController uses this id to find the target destination.
     */
    override fun getActionId(): Int = R.id.action_doctorsFragment_to_mainFragment

    /**
     * A new Bundle is built on each call, so changes to one returned bundle do not carry over to
     * later calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // These keys must match the argument names the main screen reads. A default of -1 is
        // passed through unchanged, e.g. actionDoctorsFragmentToMainFragment(2) yields
        // bottom_menu_id 2 and articles_tab_position -1.
        result.putInt("bottom_menu_id", this@ActionDoctorsFragmentToMainFragment.bottomMenuId)
        result.putInt("articles_tab_position",
            this@ActionDoctorsFragmentToMainFragment.articlesTabPosition)
        return result
      }
  }

  companion object {
    /**
     * Both defaults are -1, so a call with no arguments still fills both keys in the bundle.
     */
    fun actionDoctorsFragmentToMainFragment(bottomMenuId: Int = -1, articlesTabPosition: Int = -1):
        NavDirections = ActionDoctorsFragmentToMainFragment(bottomMenuId, articlesTabPosition)

    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * Passes id and the ids array on as given, with no checking at this layer.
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
     * This is the only global action here that declares a default argument: tabPosition 0, so
     * callers may leave it out.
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
     * The offer id is a String and section is an Int. Both go to NavGraphDirections in the same
     * order.
     */
    fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * All four arguments are required, with no defaults, and are passed on in the order they are
     * declared.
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
     * The three String ids are forwarded in blog, section, category order. Swapping two of them
     * would still compile, because they share a type.
     */
    fun actionGlobalBlogFragment(
      blogId: String,
      sectionId: String,
      categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
