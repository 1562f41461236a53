/*
 * Builds the navigation actions that can start from the cart list screen, each returned as a
 * NavDirections value that a NavController can follow. The private data class
 * ActionCartListFragmentToBookLabFragment holds the book-lab arguments and writes them into a
 * fresh Bundle under fixed string keys, which must match the keys the destination reads. The
 * companion exposes a factory for that action and a set of global actions. Each global action
 * passes its arguments unchanged to the matching NavGraphDirections function, so callers can reach
 * them through this class as well. Nothing holds shared state, and no call order is required.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R.id as ViewIds
import com.velnonix.entity.remote.CartListResponse
import com.velnonix.entity.remote.MarketPlaceItemDetailsResponse
import java.io.Serializable

/**
 * The constructor is private, so this class is only used through its companion functions.
 */
class CartListFragmentDirections private constructor() {
    private data class ActionCartListFragmentToBookLabFragment(
        val labId: Int,
        val section: Int,
        val itemId: String,
        val steps: Int = 1,
        val cartItem: CartListResponse.Data.CartItem? = null,
        val mainDetails: MarketPlaceItemDetailsResponse.Data.MainDetails? = null,
        val packageList: Array<String>? = null
    ) : NavDirections {
        /**
         * The id comes from the R.id alias ViewIds, and the navigation graph resolves it to the
         * book-lab destination.
         */
        override fun getActionId(): Int = ViewIds.action_cartListFragment_to_bookLabFragment
        /**
         * A new Bundle is built on every call, so changing it does not affect this action or any
         * later call.
         */
        override fun getArguments(): Bundle {
            return Bundle().apply {
                // Inside apply, this refers to the Bundle, so the label reaches the action's own
                // properties.
                putInt("lab_id", this@ActionCartListFragmentToBookLabFragment.labId)
                putInt("section", this@ActionCartListFragmentToBookLabFragment.section)
                putString("item_id", this@ActionCartListFragmentToBookLabFragment.itemId)
                // The steps value is written even when the caller keeps the default of 1.
                putInt("steps", this@ActionCartListFragmentToBookLabFragment.steps)
                // This checks the declared class, not the value, so the same branch runs for every
                // call. If CartItem implements neither Parcelable nor Serializable, no "cart_item"
                // key is written. A null cartItem passes the nullable cast and is stored as null
                // under the key.
                if (Parcelable::class.java.isAssignableFrom(CartListResponse.Data.CartItem::class.java)) {
                    putParcelable("cart_item", this@ActionCartListFragmentToBookLabFragment.cartItem
                            as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CartListResponse.Data.CartItem::class.java)) {
                    // This is the Serializable path, used only when CartItem does not implement
                    // Parcelable.
                    putSerializable("cart_item", this@ActionCartListFragmentToBookLabFragment.cartItem
                            as Serializable?)
                }
                // main_details follows the same class check as cart_item, so it may be stored as
                // Parcelable, as Serializable, or left out.
                if (Parcelable::class.java.isAssignableFrom(MarketPlaceItemDetailsResponse.Data.MainDetails::class.java)) {
                    putParcelable("main_details", this@ActionCartListFragmentToBookLabFragment.mainDetails
                            as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MarketPlaceItemDetailsResponse.Data.MainDetails::class.java)) {
                    putSerializable("main_details", this@ActionCartListFragmentToBookLabFragment.mainDetails
                            as Serializable?)
                }
                // A null packageList is stored as a null value under "package_list"; the key is
                // still present.
                putStringArray("package_list",
                        this@ActionCartListFragmentToBookLabFragment.packageList)
            }
        }
    }

    companion object {
        /**
         * The defaults are steps = 1 and null for the optional objects. For example, (5, 2, "abc")
         * gives lab_id=5, section=2, item_id="abc", steps=1, and null cart_item, main_details and
         * package_list, as long as their classes pass the type check.
         */
        fun actionCartListFragmentToBookLabFragment(
            labId: Int,
            section: Int,
            itemId: String,
            steps: Int = 1,
            cartItem: CartListResponse.Data.CartItem? = null,
            mainDetails: MarketPlaceItemDetailsResponse.Data.MainDetails? = null,
            packageList: Array<String>? = null
        ): NavDirections = ActionCartListFragmentToBookLabFragment(
            labId,
            section,
            itemId,
            steps,
            cartItem,
            mainDetails,
            packageList
        )

        /**
         * This and each global action below only forward to NavGraphDirections, with the same
         * arguments in the same order.
         */
        fun actionGlobalAddViewGlucoseFragment(): NavDirections =
                NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections =
                NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * The id and the ids array are handed over as given, with no copying or checks here.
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
         * The default of 0 matches the fallback that CartMyOrdersFragment uses when "tab_position"
         * is absent.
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

        fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
                NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
                NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections =
                NavGraphDirections.actionGlobalDoctorsFragment()

        fun actionGlobalListFragment(checkedId: Int): NavDirections =
                NavGraphDirections.actionGlobalListFragment(checkedId)

        /**
         * All four lesson arguments are forwarded in the order they are declared.
         */
        fun actionGlobalELessonsFragment(
            eLessonId: String,
            title: String,
            subTitle: String,
            weekNumber: Int
        ): NavDirections = NavGraphDirections.actionGlobalELessonsFragment(eLessonId,
                title, subTitle, weekNumber)

        fun actionGlobalBlogsListFragment(): NavDirections =
                NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * The three string ids are forwarded as given, and none is checked for being empty.
         */
        fun actionGlobalBlogFragment(
            blogId: String,
            sectionId: String,
            categoryId: String
        ): NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId,
                categoryId)
    }
}
