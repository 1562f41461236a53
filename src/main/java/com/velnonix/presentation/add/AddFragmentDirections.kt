/*
 * Gives the add screen access to the app-wide navigation actions. Each function forwards its
 * arguments unchanged to the matching global action in NavGraphDirections and returns the
 * NavDirections, which a NavController can then navigate with. The private constructor means the
 * companion functions are the only way in.
 */
package com.velnonix.presentation.add

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

class AddFragmentDirections private constructor() {
  companion object {
    /**
     * Functions without parameters just return the fixed global action, with no arguments
     * attached.
     */
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * The id and ids array are passed in the same order the global action declares them.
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

    /**
     * The id is carried as the destination's argument, so the report screen receives exactly the
     * value given here.
     */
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
     * A call with no argument passes tabPosition 0; any other value goes through unchanged.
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
     * The String id comes before the Int section, matching the order of the global action's
     * parameters.
     */
    fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    /**
     * pagerPosition is forwarded as given; no range check is made here.
     */
    fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections = NavGraphDirections.actionGlobalDoctorsFragment()

    /**
     * checkedId is forwarded as given to the list destination.
     */
    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * The four arguments are passed in declared order: lesson id, title, subtitle, then week
     * number.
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
     * The three String ids share one type, so swapping blogId, sectionId or categoryId at a call
     * site would still compile; the order here matches the global action.
     */
    fun actionGlobalBlogFragment(
      blogId: String,
      sectionId: String,
      categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
