/*
 * Builds the navigation directions for leaving the sign-up phone-number-code screen. Two actions
 * are defined here and pack their arguments into a Bundle under fixed string keys; every other
 * factory hands off to NavGraphDirections for actions shared across the graph. Callers get each
 * result typed only as NavDirections, and navigation reads the destination from getActionId and
 * the arguments from getArguments. The private data classes give value equality, so two directions
 * with the same arguments compare equal.
 */
package com.velnonix.presentation.sign_up

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The constructor is private, so no instance is ever made and callers reach every action through
 * the companion object.
 */
class SignUpPhoneNumberCodeFragmentDirections private constructor() {
  /**
   * Both fields default to -1 and are always written, so the destination receives -1 under each
   * key rather than a missing key.
   */
  private data class ActionSignUpPhoneNumberCodeFragmentToMainFragment(
    val bottomMenuId: Int = -1,
    val articlesTabPosition: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_signUpPhoneNumberCodeFragment_to_mainFragment

    /**
     * Calling actionSignUpPhoneNumberCodeFragmentToMainFragment(3) gives a Bundle with
     * bottom_menu_id set to 3 and articles_tab_position set to -1. A fresh Bundle is built on
     * every call.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // These key strings are the only link to what the destination reads, so renaming one here
        // alone changes what arrives there.
        result.putInt("bottom_menu_id", this.bottomMenuId)
        result.putInt("articles_tab_position", this.articlesTabPosition)
        return result
      }
  }

  /**
   * Unlike the main-screen action, neither flag has a default, so every caller must choose both
   * values.
   */
  private data class ActionSignUpPhoneNumberCodeFragmentToSignUpFragment(
    val restFields: Boolean,
    val requestEmailFocus: Boolean
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_signUpPhoneNumberCodeFragment_to_signUpFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Both booleans are always put into the Bundle, including when they are false.
        result.putBoolean("rest_fields", this.restFields)
        result.putBoolean("request_email_focus", this.requestEmailFocus)
        return result
      }
  }

  companion object {
    /**
     * The defaults repeat those of the data class. A caller who omits both arguments gets -1 for
     * each.
     */
    fun actionSignUpPhoneNumberCodeFragmentToMainFragment(bottomMenuId: Int = -1,
        articlesTabPosition: Int = -1): NavDirections =
        ActionSignUpPhoneNumberCodeFragmentToMainFragment(bottomMenuId,
        articlesTabPosition)

    /**
     * This factory and the one above return the private data class as NavDirections, so its fields
     * cannot be read from outside.
     */
    fun actionSignUpPhoneNumberCodeFragmentToSignUpFragment(restFields: Boolean,
        requestEmailFocus: Boolean): NavDirections =
        ActionSignUpPhoneNumberCodeFragmentToSignUpFragment(restFields, requestEmailFocus)

    /**
     * From here on each factory forwards its arguments unchanged to NavGraphDirections, which sets
     * the action id and the argument keys.
     */
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * The IntArray is passed by reference, so changes the caller makes to it later are visible to
     * the returned directions.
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
     * The default tab here is 0, not the -1 used by the local actions above.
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

    fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * The four arguments are passed by position, so the two String values title and subTitle must
     * not be swapped.
     */
    fun actionGlobalELessonsFragment(eLessonId: String, title: String, subTitle: String,
        weekNumber: Int): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId,
        title, subTitle, weekNumber)

    fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    /**
     * The three identifiers are all plain Strings, so the types give no protection against passing
     * them in the wrong order.
     */
    fun actionGlobalBlogFragment(
      blogId: String,
      sectionId: String,
      categoryId: String
    ): NavDirections =
        NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
