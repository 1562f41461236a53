/*
 * Exposes the app's global navigation actions as callable from the blog screen's namespace. Each
 * function forwards to the NavGraphDirections function of the same name, passing its arguments
 * unchanged and in the same order, and returns the NavDirections it gets back. A caller hands that
 * result to navigation, so the destination and its arguments are defined by the shared graph
 * rather than here. No state is kept between calls.
 */
package com.velnonix.presentation.articles

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

/**
 * The private constructor blocks instances, so callers can only reach these functions through the
 * companion object.
 */
class BlogFragmentDirections private constructor() {
  /**
   * Companion members behave like static calls, for example
   * BlogFragmentDirections.actionGlobalDoctorsFragment(), with no object needed.
   */
  companion object {
    fun actionGlobalAddViewGlucoseFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * Both the single id and the ids array reach the glucose overview action unchanged, so any
     * check on whether id appears in ids belongs to the receiving side.
     */
    fun actionGlobalGlucoseOverviewFragment(
        id: Int, ids: IntArray
    ): NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)

    fun actionGlobalAddViewBloodPressureFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewBloodPressureFragment()

    fun actionGlobalAddViewCheckupFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewCheckupFragment()

    fun actionGlobalAddViewDrugFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewDrugFragment()

    fun actionGlobalAddViewWeightFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewWeightFragment()

    fun actionGlobalComingSoonFragment(): NavDirections = NavGraphDirections.actionGlobalComingSoonFragment()

    /**
     * The consultation report, meal details and challenge details actions below each take one Int
     * id and pass it straight through.
     */
    fun actionGlobalConsultationReportFragment(
        id: Int
    ): NavDirections = NavGraphDirections.actionGlobalConsultationReportFragment(id)

    fun actionGlobalMealDetailsFragment(
        id: Int
    ): NavDirections = NavGraphDirections.actionGlobalMealDetailsFragment(id)

    fun actionGlobalGamificationHomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalGamificationHomeFragment()

    fun actionGlobalChallengeDetailsFragment(
        id: Int
    ): NavDirections = NavGraphDirections.actionGlobalChallengeDetailsFragment(id)

    fun actionGlobalPointsViewFragment(): NavDirections = NavGraphDirections.actionGlobalPointsViewFragment()

    fun actionGlobalChallengesListFragment(): NavDirections =
        NavGraphDirections.actionGlobalChallengesListFragment()

    fun actionGlobalPointsDetailsFragment(): NavDirections = NavGraphDirections.actionGlobalPointsDetailsFragment()

    fun actionGlobalContactUsFragment(): NavDirections = NavGraphDirections.actionGlobalContactUsFragment()

    fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalCartListFragment(): NavDirections = NavGraphDirections.actionGlobalCartListFragment()

    /**
     * tabPosition defaults to 0, so a call with no argument forwards 0. Any other value, such as
     * 2, is passed through unchecked.
     */
    fun actionGlobalCartMyOrdersFragment(
        tabPosition: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalCartMyOrdersFragment(tabPosition)

    fun actionGlobalBookMarketplaceItemFragment(): NavDirections =
        NavGraphDirections.actionGlobalBookMarketplaceItemFragment()

    fun actionGlobalOffer1Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer1Fragment()

    fun actionGlobalOffer2Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer2Fragment()

    fun actionGlobalOffer3Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer3Fragment()

    fun actionGlobalSubscriptionsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSubscriptionsFragment()

    /**
     * The offer id is a String while section is an Int, and both are forwarded positionally, so
     * swapping argument order at a call site changes meaning.
     */
    fun actionGlobalOfferDetailsFragment(
        id: String, section: Int
    ): NavDirections = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    fun actionGlobalOffersExtendedFragment(
        pagerPosition: Int
    ): NavDirections = NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    fun actionGlobalDoctorsFragment(): NavDirections = NavGraphDirections.actionGlobalDoctorsFragment()

    fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * The four lesson arguments are forwarded in the order eLessonId, title, subTitle, weekNumber.
     * Reordering the three Strings would compile but send the wrong values.
     */
    fun actionGlobalELessonsFragment(
        eLessonId: String, title: String, subTitle: String, weekNumber: Int
    ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

    fun actionGlobalBlogsListFragment(): NavDirections = NavGraphDirections.actionGlobalBlogsListFragment()

    /**
     * blogId, sectionId and categoryId are all Strings, so the compiler cannot catch a mix-up
     * between them. Callers must keep this exact order.
     */
    fun actionGlobalBlogFragment(
        blogId: String, sectionId: String, categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
