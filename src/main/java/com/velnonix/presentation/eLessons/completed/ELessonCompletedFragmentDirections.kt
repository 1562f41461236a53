/*
 * Gathers the navigation actions reachable from the completion screen. Every companion function
 * calls the NavGraphDirections function of the same name with the same arguments in the same order
 * and returns its NavDirections unchanged. None adds logic or arguments of its own, so these
 * wrappers only need to keep their signatures in step with NavGraphDirections.
 */
package com.velnonix.presentation.eLessons.completed

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

/**
 * The private constructor means the companion functions are the only entry points, and the class
 * is never instantiated.
 */
class ELessonCompletedFragmentDirections private constructor() {
    companion object {

        fun actionGlobalAddViewGlucoseFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * The Int and the IntArray are passed through in order, and nothing here checks whether id
         * appears in ids.
         */
        fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray): NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)

        fun actionGlobalAddViewBloodPressureFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewBloodPressureFragment()

        fun actionGlobalAddViewCheckupFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewCheckupFragment()

        fun actionGlobalAddViewDrugFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewDrugFragment()

        fun actionGlobalAddViewWeightFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewWeightFragment()

        fun actionGlobalComingSoonFragment(): NavDirections = NavGraphDirections.actionGlobalComingSoonFragment()

        /**
         * The id is forwarded with no range check, so 0 or a negative value reaches
         * NavGraphDirections as is.
         */
        fun actionGlobalConsultationReportFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalConsultationReportFragment(id)

        fun actionGlobalMealDetailsFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalMealDetailsFragment(id)

        fun actionGlobalGamificationHomeFragment(): NavDirections = NavGraphDirections.actionGlobalGamificationHomeFragment()

        fun actionGlobalChallengeDetailsFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalChallengeDetailsFragment(id)

        fun actionGlobalPointsViewFragment(): NavDirections = NavGraphDirections.actionGlobalPointsViewFragment()

        fun actionGlobalChallengesListFragment(): NavDirections = NavGraphDirections.actionGlobalChallengesListFragment()

        fun actionGlobalPointsDetailsFragment(): NavDirections = NavGraphDirections.actionGlobalPointsDetailsFragment()

        fun actionGlobalContactUsFragment(): NavDirections = NavGraphDirections.actionGlobalContactUsFragment()

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalCartListFragment(): NavDirections = NavGraphDirections.actionGlobalCartListFragment()

        /**
         * The default applies only in this wrapper: a call with no argument passes tabPosition 0
         * explicitly.
         */
        fun actionGlobalCartMyOrdersFragment(tabPosition: Int = 0): NavDirections = NavGraphDirections.actionGlobalCartMyOrdersFragment(tabPosition)

        fun actionGlobalBookMarketplaceItemFragment(): NavDirections = NavGraphDirections.actionGlobalBookMarketplaceItemFragment()

        fun actionGlobalOffer1Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer1Fragment()

        fun actionGlobalOffer2Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer2Fragment()

        fun actionGlobalOffer3Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer3Fragment()

        fun actionGlobalSubscriptionsFragment(): NavDirections = NavGraphDirections.actionGlobalSubscriptionsFragment()

        /**
         * A String id and an Int section are forwarded untouched, in that order.
         */
        fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections = NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections = NavGraphDirections.actionGlobalDoctorsFragment()

        fun actionGlobalListFragment(checkedId: Int): NavDirections = NavGraphDirections.actionGlobalListFragment(checkedId)

        /**
         * title, subTitle and weekNumber have the same names and types as
         * ELessonCompletedFragmentArgs, plus a String eLessonId; all four are forwarded in the
         * order given.
         */
        fun actionGlobalELessonsFragment(eLessonId: String, title: String, subTitle: String, weekNumber: Int): NavDirections =
            NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

        fun actionGlobalBlogsListFragment(): NavDirections = NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * All three ids are Strings, so swapping two of them at a call site still compiles and
         * passes them on in the wrong slots.
         */
        fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String): NavDirections =
            NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
    }
}
