/*
 * Supplies the NavDirections objects the sign-up screen can navigate with: one local action to the
 * patient-info screen, plus global actions that forward to the NavGraphDirections method of the
 * same name with the same arguments. A caller passes the returned object to a NavController's
 * navigate. Arguments pass through unchanged, so this class does no checking of its own.
 */
package com.velnonix.presentation.sign_up

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R

/**
 * The private constructor blocks instances, so every member is reached through the companion
 * object.
 */
class SignUpFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id with an empty argument set, so the
         * patient-info screen gets no arguments from this call.
         */
        fun actionSignUpFragmentToSignUpPatientInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpFragment_to_signUpPatientInfoFragment)

        /**
         * Delegating to NavGraphDirections means this screen and any other caller share one
         * definition of each global action.
         */
        fun actionGlobalAddViewGlucoseFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections =
            NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * id and ids are forwarded in the same order. For example, id=3 with ids=[1,3,5] reaches
         * NavGraphDirections as (3, [1,3,5]).
         */
        fun actionGlobalGlucoseOverviewFragment(
            id: Int,
            ids: IntArray
        ): NavDirections =
            NavGraphDirections.actionGlobalGlucoseOverviewFragment(id , ids)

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
         * tabPosition defaults to 0, so calling with no argument forwards 0. Any other Int is
         * passed on as given, with no range check.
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
         * The String id and the Int section are forwarded in that order, so swapping them at a
         * call site is a compile error.
         */
        fun actionGlobalOfferDetailsFragment(
            id: String,
            section: Int
        ): NavDirections = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        /**
         * pagerPosition is not checked here, so a negative or out-of-range value reaches
         * NavGraphDirections as is.
         */
        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
            NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections =
            NavGraphDirections.actionGlobalDoctorsFragment()

        /**
         * checkedId is forwarded as given, with no check against any known set of values.
         */
        fun actionGlobalListFragment(checkedId: Int): NavDirections =
            NavGraphDirections.actionGlobalListFragment(checkedId)

        /**
         * title and subTitle are both Strings. Passing them in the wrong order at a call site
         * still compiles and sends the texts to the wrong arguments.
         */
        fun actionGlobalELessonsFragment(
            eLessonId: String,
            title: String,
            subTitle: String,
            weekNumber: Int
        ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

        fun actionGlobalBlogsListFragment() : NavDirections = NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * All three ids are Strings, so only their order at the call site keeps them apart. For
         * example, (blogId, categoryId, sectionId) compiles but swaps the last two.
         */
        fun actionGlobalBlogFragment(
            blogId: String,
            sectionId: String,
            categoryId: String
        ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
    }
}
