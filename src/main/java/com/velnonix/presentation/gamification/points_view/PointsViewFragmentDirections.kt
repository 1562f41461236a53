/*
 * Supplies the NavDirections for every destination this points screen can open. One action, to the
 * points details screen, is built here from a resource action id. All the others pass their
 * arguments unchanged to the matching NavGraphDirections function, which then decides the target
 * and the argument bundle. Callers use only the companion object, because the class itself cannot
 * be created.
 */
package com.velnonix.presentation.gamification.points_view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor stops anyone from creating the class, so it acts only as a namespace for
 * the companion functions.
 */
class PointsViewFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds only the action id and no argument bundle, so the details
     * screen receives no arguments by this route.
     */
    fun actionPointsViewFragmentToPointsDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pointsViewFragment_to_pointsDetailsFragment)

    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * The single id and the id array are both passed straight through in this order; nothing here
     * checks that id appears in ids or that the array has any entries.
     */
    fun actionGlobalGlucoseOverviewFragment(
        id: Int,
        ids: IntArray
    ): NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)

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
     * tabPosition defaults to 0 here, so a caller that leaves it out still sends an explicit 0 to
     * the graph-wide function.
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
     * The offer id is a String and section is an Int, and both are passed by position, so changing
     * their order in one definition means changing it in both.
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
     * The three strings are passed by position, so a caller that swaps title and subTitle still
     * compiles and the screen shows them the wrong way round.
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
     * blogId, sectionId and categoryId are all Strings passed by position, so the compiler cannot
     * catch a swap and the order must match the graph-wide function exactly.
     */
    fun actionGlobalBlogFragment(
        blogId: String,
        sectionId: String,
        categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
