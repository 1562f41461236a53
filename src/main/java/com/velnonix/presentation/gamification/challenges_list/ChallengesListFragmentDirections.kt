/*
 * Returns navigation actions for ChallengesListFragment. Each companion function passes its
 * arguments unchanged, in the same order, to the NavGraphDirections function of the same name and
 * returns its NavDirections. None of them keeps state or checks its arguments. So the graph's
 * global actions can be reached under this fragment's name, and the argument types shown are the
 * ones the graph declares.
 */
package com.velnonix.presentation.gamification.challenges_list

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

/**
 * The constructor is private, so the class is never created; only the companion functions are
 * used.
 */
public class ChallengesListFragmentDirections private constructor() {
  public companion object {
    /**
     * Takes no arguments, so the returned NavDirections is only the global action with no bundle.
     */
    public fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    public fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * id and ids are passed in this order; swapping arguments of the same type is not caught, so
     * callers must keep the graph's order.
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

    /**
     * The Int id goes straight to the graph action; no range or existence check is made here.
     */
    public fun actionGlobalConsultationReportFragment(id: Int): NavDirections =
        NavGraphDirections.actionGlobalConsultationReportFragment(id)

    public fun actionGlobalMealDetailsFragment(id: Int): NavDirections =
        NavGraphDirections.actionGlobalMealDetailsFragment(id)

    public fun actionGlobalGamificationHomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalGamificationHomeFragment()

    /**
     * The list's own row click builds a bundle with the key "id" by hand and does not call this
     * function. If the graph renames that argument, the two routes must be kept in line.
     */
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
     * @param tabPosition Default Value = 0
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
     * The id here is a String, not an Int, and section follows it as a separate Int.
     */
    public fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
        NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

    public fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
        NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

    public fun actionGlobalDoctorsFragment(): NavDirections =
        NavGraphDirections.actionGlobalDoctorsFragment()

    /**
     * checkedId is forwarded unchanged; what it selects is up to the destination.
     */
    public fun actionGlobalListFragment(checkedId: Int): NavDirections =
        NavGraphDirections.actionGlobalListFragment(checkedId)

    /**
     * All four values are passed in the order eLessonId, title, subTitle, weekNumber. Three of
     * them are Strings, so mixing them up still compiles.
     */
    public fun actionGlobalELessonsFragment(
        eLessonId: String,
        title: String,
        subTitle: String,
        weekNumber: Int
    ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title,
        subTitle, weekNumber)

    public fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    /**
     * blogId, sectionId and categoryId are all Strings, so their order is the only thing that
     * tells them apart when they are passed on.
     */
    public fun actionGlobalBlogFragment(
        blogId: String,
        sectionId: String,
        categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
