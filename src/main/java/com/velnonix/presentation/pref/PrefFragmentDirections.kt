/*
 * Builds the navigation directions for leaving the preferences screen, each function returning a
 * NavDirections that a NavController can navigate with. The first six functions wrap fixed action
 * ids from R.id in ActionOnlyNavDirections, so they carry no arguments. All the remaining
 * functions hand off to the NavGraphDirections function of the same name and pass their parameters
 * through unchanged. The preferences screen can therefore reach graph-wide destinations through
 * the same NavDirections type. No state is kept, so the functions can be called in any order.
 */
package com.velnonix.presentation.pref

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor keeps the class from being instantiated, so every entry point is reached
 * through the companion object.
 */
class PrefFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections pairs the action id with an empty argument bundle, so the target
     * destination receives no arguments from this call.
     */
    fun actionPrefFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prefFragment_to_editProfileFragment)

    fun actionPrefFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prefFragment_to_profileFragment)

    fun actionPrefFragmentToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prefFragment_to_contactUsFragment)

    fun actionPrefFragmentToConnectBluetoothFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prefFragment_to_connectBluetoothFragment)

    fun actionPrefFragmentToTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prefFragment_to_termsFragment)

    fun actionPrefFragmentToPrivacyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prefFragment_to_privacyFragment)

    /**
     * From here on each function delegates to NavGraphDirections, so the argument handling for the
     * global actions is defined in that one place.
     */
    fun actionGlobalAddViewGlucoseFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewGlucoseFragment()

    fun actionGlobalAddViewMealFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddViewMealFragment()

    /**
     * Forwards id and ids in the order they are received, without checking or copying either value
     * here.
     */
    fun actionGlobalGlucoseOverviewFragment(id: Int,
        ids: IntArray): NavDirections =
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
     * tabPosition defaults to 0, so calling with no argument forwards 0, while calling with 2
     * forwards 2 unchanged.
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
     * Forwards id as a String and section as an Int, both positionally.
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
     * Forwards the four values in order: eLessonId, title, subTitle, weekNumber. The three Strings
     * share a type, so a positional call that swaps them still compiles.
     */
    fun actionGlobalELessonsFragment(eLessonId: String, title: String, subTitle: String,
        weekNumber: Int): NavDirections =
        NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

    fun actionGlobalBlogsListFragment(): NavDirections =
        NavGraphDirections.actionGlobalBlogsListFragment()

    /**
     * Forwards blogId, sectionId and categoryId in that order. All three are Strings, so the
     * compiler cannot catch them being swapped in a positional call.
     */
    fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
  }
}
