/*
 * Builds the NavDirections for every navigation action that can start from the landing screen.
 * Callers reach them only through the companion's factories. The actions to the sign-up and main
 * screens are backed by private data classes. Those classes pack their arguments into a Bundle
 * when the navigation controller asks for them. Every other factory forwards its parameters
 * unchanged to the matching NavGraphDirections global action, which decides the destination and
 * the argument keys.
 */
package com.velnonix.presentation.landing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor keeps callers on the companion factories, and the outer class holds no
 * state of its own.
 */
class LandingFragmentDirections private constructor() {
  companion object {
    /**
     * Both flags are required and go straight into the sign-up action, reaching the destination
     * under the keys rest_fields and request_email_focus.
     */
    fun actionLandingFragmentToSignUpFragment(restFields: Boolean, requestEmailFocus: Boolean):
        NavDirections = ActionLandingFragmentToSignUpFragment(restFields, requestEmailFocus)

    /**
     * Either argument may be left out and then defaults to -1, so
     * actionLandingFragmentToMainFragment(articlesTabPosition = 2) yields bottom_menu_id -1 and
     * articles_tab_position 2.
     */
    fun actionLandingFragmentToMainFragment(bottomMenuId: Int = -1, articlesTabPosition: Int = -1):
        NavDirections = ActionLandingFragmentToMainFragment(bottomMenuId, articlesTabPosition)

    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * The single id and the whole id array are passed through unchanged.
     */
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

    fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalCartListFragment(): NavDirections =
        NavGraphDirections.actionGlobalCartListFragment()

    /**
     * The tab position defaults to 0 here, unlike the -1 defaults of the main-screen action.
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

    fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections = NavGraphDirections.actionGlobalDoctorsFragment()

    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * All four values are forwarded in the same order, and nothing checks them here, so empty
     * strings pass through as they are.
     */
    fun actionGlobalELessonsFragment(
        eLessonId: String,
        title: String,
        subTitle: String,
        weekNumber: Int
    ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle,
        weekNumber)

    fun actionGlobalBlogsListFragment(): NavDirections = NavGraphDirections.actionGlobalBlogsListFragment()

    fun actionGlobalBlogFragment(
        blogId: String,
        sectionId: String,
        categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }

  /**
   * As a data class, two instances with the same flags compare equal and share a hashCode.
   */
  private data class ActionLandingFragmentToSignUpFragment(
    val restFields: Boolean,
    val requestEmailFocus: Boolean,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_landingFragment_to_signUpFragment

    /**
     * A new Bundle is built on every call, so changing a returned Bundle does not affect later
     * calls. The labelled this is needed because inside apply the receiver is the Bundle.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putBoolean("rest_fields", this@ActionLandingFragmentToSignUpFragment.restFields)
      putBoolean("request_email_focus", this@ActionLandingFragmentToSignUpFragment.requestEmailFocus)
    }
  }

  private data class ActionLandingFragmentToMainFragment(
    val bottomMenuId: Int = -1,
    val articlesTabPosition: Int = -1,
  ) : NavDirections {
    /**
     * The navigation graph resolves this action resource id to the main destination.
     */
    override fun getActionId(): Int = R.id.action_landingFragment_to_mainFragment

    /**
     * Both ints are always written, so the destination sees -1 rather than a missing key when the
     * caller kept the defaults.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putInt("bottom_menu_id", this@ActionLandingFragmentToMainFragment.bottomMenuId)
      putInt("articles_tab_position", this@ActionLandingFragmentToMainFragment.articlesTabPosition)
    }
  }
}
