/*
 * Builds the navigation requests that leave the notifications screen, each handed back as a
 * NavDirections value for a navigation controller to act on. The nested data class carries the one
 * action specific to this screen, toward the main fragment, along with its two integer arguments.
 * Every other factory in the companion object forwards to NavGraphDirections, so those action ids
 * and arguments come from the shared graph rather than from here. Callers use only the companion
 * object; no instance of the outer class is ever created.
 */
package com.velnonix.presentation.notification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor blocks instantiation, which leaves the companion functions as the only
 * entry points.
 */
class NotificationsFragmentDirections private constructor() {
  /**
   * Being a data class gives equality over both fields, so two requests with the same arguments
   * compare equal. It stays private, so callers only ever see the NavDirections interface.
   */
  private data class ActionNotificationsFragmentToMainFragment(
    public val bottomMenuId: Int = -1,
    public val articlesTabPosition: Int = -1
  ) : NavDirections {
    /**
     * The navigation controller looks up this id in the graph to find the destination.
     */
    public override fun getActionId(): Int =
        R.id.action_notificationsFragment_to_mainFragment

    /**
     * A new Bundle is built on each call, and both keys are always written. A caller that omits a
     * value therefore sends -1 rather than leaving the key out; for example,
     * actionNotificationsFragmentToMainFragment(3) yields bottom_menu_id=3 and
     * articles_tab_position=-1.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("bottom_menu_id", this.bottomMenuId)
        result.putInt("articles_tab_position", this.articlesTabPosition)
        return result
      }
  }

  public companion object {
    /**
     * The defaults repeat those of the data class, so leaving out both arguments sends -1 for
     * each.
     */
    public fun actionNotificationsFragmentToMainFragment(bottomMenuId: Int = -1,
        articlesTabPosition: Int = -1): NavDirections =
        ActionNotificationsFragmentToMainFragment(bottomMenuId, articlesTabPosition)

    /**
     * From here on, each function delegates unchanged to the NavGraphDirections function of the
     * same name.
     */
    public fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    public fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * The single id and the id array are forwarded as given, with no check that the id is present
     * in the array.
     */
    public fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray):
        NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id,
        ids)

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
     * This default is 0, unlike the -1 defaults used for the main-fragment action.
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
     * The offer id is a String here, whereas most other ids in this object are Int.
     */
    public fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections
        = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    public fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    public fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    public fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * All four lesson arguments are forwarded in the same order in which they are received.
     */
    public fun actionGlobalELessonsFragment(eLessonId: String, title: String,
        subTitle: String, weekNumber: Int): NavDirections =
        NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title,
        subTitle, weekNumber)

    public fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    /**
     * The three String ids are forwarded in order, so swapping them at a call site would go
     * unnoticed.
     */
    public fun actionGlobalBlogFragment(blogId: String, sectionId: String,
        categoryId: String): NavDirections = NavGraphDirections.actionGlobalBlogFragment(
        blogId, sectionId, categoryId)
  }
}
