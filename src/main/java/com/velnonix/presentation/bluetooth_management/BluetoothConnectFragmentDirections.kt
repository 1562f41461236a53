/*
 * Navigation shortcuts for BluetoothConnectFragment. Each companion function passes its arguments
 * unchanged to the global action of the same name in NavGraphDirections and returns its
 * NavDirections. Destinations, argument types and their checks all come from NavGraphDirections.
 * This class only re-exposes them under this fragment's name, so its code can call
 * BluetoothConnectFragmentDirections.actionGlobal... like any generated directions class.
 */
package com.velnonix.presentation.bluetooth_management

import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections

/**
 * The private constructor means no instances exist, and callers go through the companion only.
 */
class BluetoothConnectFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalAddViewGlucoseFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewGlucoseFragment()
        public fun actionGlobalAddViewMealFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewMealFragment()
        /**
         * id and ids are passed in that order, with ids as a primitive IntArray.
         */
        public fun  actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray): NavDirections = NavGraphDirections.actionGlobalGlucoseOverviewFragment(id, ids)
        public fun actionGlobalAddViewBloodPressureFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewBloodPressureFragment()
        public fun actionGlobalAddViewCheckupFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewCheckupFragment()
        public fun actionGlobalAddViewDrugFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewDrugFragment()
        public fun actionGlobalAddViewWeightFragment(): NavDirections = NavGraphDirections.actionGlobalAddViewWeightFragment()
        public fun actionGlobalComingSoonFragment(): NavDirections = NavGraphDirections.actionGlobalComingSoonFragment()
        public fun actionGlobalConsultationReportFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalConsultationReportFragment(id)
        public fun actionGlobalMealDetailsFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalMealDetailsFragment(id)
        public fun actionGlobalGamificationHomeFragment(): NavDirections = NavGraphDirections.actionGlobalGamificationHomeFragment()
        public fun actionGlobalChallengeDetailsFragment(id: Int): NavDirections = NavGraphDirections.actionGlobalChallengeDetailsFragment(id)
        public fun actionGlobalPointsViewFragment(): NavDirections = NavGraphDirections.actionGlobalPointsViewFragment()
        public fun actionGlobalChallengesListFragment(): NavDirections = NavGraphDirections.actionGlobalChallengesListFragment()
        public fun actionGlobalPointsDetailsFragment(): NavDirections = NavGraphDirections.actionGlobalPointsDetailsFragment()
        public fun actionGlobalContactUsFragment(): NavDirections = NavGraphDirections.actionGlobalContactUsFragment()
        public fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()
        public fun actionGlobalCartListFragment(): NavDirections = NavGraphDirections.actionGlobalCartListFragment()
        /**
         * tabPosition defaults to 0 here, so callers may omit it. The value is always passed on
         * explicitly.
         */
        public fun actionGlobalCartMyOrdersFragment(tabPosition: Int = 0): NavDirections = NavGraphDirections.actionGlobalCartMyOrdersFragment(tabPosition)
        public fun actionGlobalBookMarketplaceItemFragment(): NavDirections = NavGraphDirections.actionGlobalBookMarketplaceItemFragment()
        public fun actionGlobalOffer1Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer1Fragment()
        public fun actionGlobalOffer2Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer2Fragment()
        public fun actionGlobalOffer3Fragment(): NavDirections = NavGraphDirections.actionGlobalOffer3Fragment()
        public fun actionGlobalSubscriptionsFragment(): NavDirections = NavGraphDirections.actionGlobalSubscriptionsFragment()
        /**
         * The offer id is a String, unlike the Int ids of the other detail actions. section is
         * forwarded as given.
         */
        public fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections = NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)
        public fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections = NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)
        public fun actionGlobalDoctorsFragment(): NavDirections = NavGraphDirections.actionGlobalDoctorsFragment()
        public fun actionGlobalListFragment(checkedId: Int): NavDirections = NavGraphDirections.actionGlobalListFragment(checkedId)
        /**
         * The three String arguments are forwarded positionally, so swapping title and subTitle at
         * a call site compiles without error and shows the wrong text.
         */
        public fun actionGlobalELessonsFragment(eLessonId: String, title: String, subTitle: String, weekNumber: Int): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)
        public fun actionGlobalBlogsListFragment(): NavDirections = NavGraphDirections.actionGlobalBlogsListFragment()
        /**
         * blogId, sectionId and categoryId are all Strings passed by position, so their order must
         * match the call site.
         */
        public fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId, categoryId)
    }
}
