/*
 * Supplies NavDirections factories for the destinations the main screen can open. Six methods wrap
 * local action ids from R.id in ActionOnlyNavDirections, which carry no arguments. The rest pass
 * their arguments unchanged to the NavGraphDirections method of the same name, so callers can
 * reach both local and global destinations through one class. Each call returns a new
 * NavDirections object for a NavController's navigate, and nothing is kept between calls.
 */
package com.velnonix.presentation.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor means no instance is ever made, so the companion object is the only way
 * in.
 */
class MainFragmentDirections private constructor() {
  companion object {
    /**
     * Local actions return an ActionOnlyNavDirections that holds only the action id, so its
     * arguments Bundle is empty and the target destination gets no parameters.
     */
    fun actionMainFragmentToPrefFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_prefFragment)

    fun actionMainFragmentToAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_addFragment)

    fun actionMainFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_notificationsFragment)

    /**
     * The three offer destinations appear both here as local actions and further down as global
     * ones; the local form is built from an R.id action, while the global form is taken from
     * NavGraphDirections.
     */
    fun actionMainFragmentToOffer1Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_offer1Fragment)

    fun actionMainFragmentToOffer2Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_offer2Fragment)

    fun actionMainFragmentToOffer3Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_offer3Fragment)

    /**
     * From here on, each method passes its arguments unchanged and in the same order to the
     * NavGraphDirections method of the same name, so any parameter rules there apply to callers
     * here.
     */
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * id and ids are passed on as given; nothing here checks that id appears in ids or that the
     * array is non-empty.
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
     * tabPosition defaults to 0 here, so a caller that passes no argument sends 0 on to
     * NavGraphDirections.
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
     * Unlike the other ids in this class, the offer id is a String, and it travels with an Int
     * section.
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
     * All four lesson values are passed straight through, and none is checked for emptiness here.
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
     * The three String ids are passed in the order blogId, sectionId, categoryId; because all
     * three have the same type, swapping them at a call site would still compile.
     */
    fun actionGlobalBlogFragment(
        blogId: String,
        sectionId: String,
        categoryId: String
    ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
