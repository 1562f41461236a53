/*
 * Provides type-safe NavDirections factories for the add/view meal screen. Two private data
 * classes each pair a fixed action id with a Bundle built under fixed string keys. Actions that
 * take no arguments use ActionOnlyNavDirections, which carries just the action id. The companion
 * object is the only entry point. It exposes this screen's own actions, plus global actions that
 * forward unchanged to NavGraphDirections, so callers can reach every route from one place.
 */
package com.velnonix.presentation.add.meal

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor means the class is never instantiated, and all access goes through the
 * companion.
 */
class AddViewMealFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same checkedId are equal.
   */
  private data class ActionAddViewMealFragmentToListFragment(
    val checkedId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_addViewMealFragment_to_listFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "checkedId" must match the argument name that the list destination reads from its
      // Bundle.
      result.putInt("checkedId", this.checkedId)
      return result
    }
  }

  /**
   * Both fields default to -1, and getArguments always writes both keys. For example, view2Click
   * passes the subscriptions terms id as bottomMenuId, and articlesTabPosition is still sent as
   * -1.
   */
  private data class ActionAddViewMealFragmentToMainFragment(
    val bottomMenuId: Int = -1,
    val articlesTabPosition: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_addViewMealFragment_to_mainFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These snake_case keys differ from the Kotlin property names, so the destination must read
      // exactly these strings.
      result.putInt("bottom_menu_id", this.bottomMenuId)
      result.putInt("articles_tab_position", this.articlesTabPosition)
      return result
    }
  }

  companion object {
    /**
     * There are no arguments, so only R.id.action_addViewMealFragment_to_addMealFragment is
     * carried.
     */
    fun actionAddViewMealFragmentToAddMealFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addViewMealFragment_to_addMealFragment)

    fun actionAddViewMealFragmentToListFragment(checkedId: Int): NavDirections =
        ActionAddViewMealFragmentToListFragment(checkedId)

    fun actionAddViewMealFragmentToNutritionProgramFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addViewMealFragment_to_nutritionProgramFragment)

    /**
     * These defaults repeat the data class defaults, so callers may omit either argument and still
     * send -1.
     */
    fun actionAddViewMealFragmentToMainFragment(bottomMenuId: Int = -1, articlesTabPosition: Int =
            -1): NavDirections =
        ActionAddViewMealFragmentToMainFragment(bottomMenuId, articlesTabPosition)

    /**
     * From here on, each global action delegates to NavGraphDirections with its arguments passed
     * through in the same order.
     */
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
      NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
      NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * Both the single id and the ids array are forwarded unchanged.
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

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalCartListFragment(): NavDirections =
        NavGraphDirections.actionGlobalCartListFragment()

    /**
     * Unlike the -1 defaults above, tabPosition defaults to 0 here.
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
     * Note that id is a String while section is an Int, and both are forwarded as given.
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
     * All four lesson values are forwarded positionally, so argument order matters.
     */
    fun actionGlobalELessonsFragment(
      eLessonId: String,
      title: String,
      subTitle: String,
      weekNumber: Int
    ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId,
        title, subTitle, weekNumber)

    fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    /**
     * The three string ids are forwarded positionally in the order blog, section, category.
     */
    fun actionGlobalBlogFragment(
      blogId: String,
      sectionId: String,
      categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId,
        sectionId, categoryId)
  }
}
