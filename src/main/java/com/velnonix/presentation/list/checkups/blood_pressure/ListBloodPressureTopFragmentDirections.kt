/*
 * Gives typed navigation actions to callers that start from ListBloodPressureTopFragment. Each
 * function forwards to the function of the same name on NavGraphDirections, so all of these are
 * graph-wide global actions and none is specific to this fragment. Each function returns the
 * NavDirections it gets back without changing it. Arguments are passed through unchanged and in
 * the same order.
 */
package com.velnonix.presentation.list.checkups.blood_pressure

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

/**
 * The private constructor stops instances from being created, so callers use only the companion
 * functions.
 */
class ListBloodPressureTopFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    public fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * Both id and the ids array are forwarded as given, with no check that id appears in ids.
     */
    public fun actionGlobalGlucoseOverviewFragment(
      id: Int,
      ids: IntArray,
    ): NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)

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
     * If the caller omits tabPosition, the value 0 supplied by this default is what gets
     * forwarded.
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
     * The id here is a String rather than an Int, unlike the id arguments of the other actions. It
     * is passed along with section as is.
     */
    public fun actionGlobalOfferDetailsFragment(
      id: String,
      section: Int,
    ): NavDirections = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    /**
     * pagerPosition is forwarded without a range check, so whatever value is given reaches the
     * destination as is.
     */
    public fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    public fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    /**
     * checkedId is the only argument this action forwards, and no other state is added to the
     * returned NavDirections.
     */
    public fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * All four arguments are required and are forwarded in this order. The two strings are
     * forwarded unchanged, including when they are empty.
     */
    public fun actionGlobalELessonsFragment(
      eLessonId: String,
      title: String,
      subTitle: String,
      weekNumber: Int,
    ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title,
        subTitle, weekNumber)

    public fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    /**
     * The three String identifiers keep this order, so swapping two of them at a call site would
     * compile without error but send the wrong values.
     */
    public fun actionGlobalBlogFragment(
      blogId: String,
      sectionId: String,
      categoryId: String,
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
