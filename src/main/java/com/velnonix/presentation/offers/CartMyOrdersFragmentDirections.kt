/*
 * Builds the NavDirections values that the cart and orders screen passes to Android Navigation to
 * move to other destinations. Nearly every factory in the companion forwards its arguments
 * unchanged to NavGraphDirections. The single exception is the book-lab action, which a private
 * data class builds here and which fills its own argument Bundle. A caller gets a NavDirections
 * from the companion and hands it to a navigation call, which reads the action id and the Bundle
 * from it. No state is kept between calls.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velnonix.NavGraphDirections
import com.velnonix.R
import com.velnonix.entity.remote.CartListResponse
import com.velnonix.entity.remote.MarketPlaceItemDetailsResponse
import java.io.Serializable

/**
 * The private constructor stops instances from being made, so code can only reach these factories
 * through the companion.
 */
class CartMyOrdersFragmentDirections private constructor() {
    /**
     * Data class equality compares packageList by array reference, not by content. Two actions
     * built from separate arrays with equal strings are therefore not equal.
     */
    private data class ActionCartMyOrdersFragmentToBookLabFragment(
        val labId: Int,
        val section: Int,
        val itemId: String,
        val steps: Int = 1,
        val cartItem: CartListResponse.Data.CartItem? = null,
        val mainDetails: MarketPlaceItemDetailsResponse.Data.MainDetails? = null,
        val packageList: Array<String>? = null
    ) : NavDirections {
        /**
         * This resource id must name an action that leaves the current destination in the
         * navigation graph, or navigating with it fails.
         */
        override fun getActionId(): Int = R.id.action_cartMyOrdersFragment_to_bookLabFragment

        /**
         * The suppressed warning covers the nullable casts below, which are only reached after a
         * runtime check confirms that the type implements that interface.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle = Bundle().apply {
            // These string keys must match the ones the receiving destination reads, and the
            // compiler does not check them. Renaming a key on one side only makes that argument
            // look absent.
            putInt("lab_id", this@ActionCartMyOrdersFragmentToBookLabFragment.labId)
            putInt("section", this@ActionCartMyOrdersFragmentToBookLabFragment.section)
            putString("item_id", this@ActionCartMyOrdersFragmentToBookLabFragment.itemId)
            putInt("steps", this@ActionCartMyOrdersFragmentToBookLabFragment.steps)
            // The check runs on the declared class, not on the value, so it also works when
            // cartItem is null. If the class implements both interfaces, Parcelable wins and
            // putParcelable is used.
            if (Parcelable::class.java.isAssignableFrom(CartListResponse.Data.CartItem::class.java)) {
                putParcelable("cart_item",
                        this@ActionCartMyOrdersFragmentToBookLabFragment.cartItem as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CartListResponse.Data.CartItem::class.java)) {
                // If CartItem implements neither interface, no "cart_item" entry is written at
                // all. The receiver then finds the key missing instead of holding null.
                putSerializable("cart_item",
                        this@ActionCartMyOrdersFragmentToBookLabFragment.cartItem as
                        Serializable?)
            }
            // Same selection as for cart_item: Parcelable first, then Serializable, and no
            // "main_details" entry if neither applies.
            if (Parcelable::class.java.isAssignableFrom(MarketPlaceItemDetailsResponse.Data.MainDetails::class.java)) {
                putParcelable("main_details",
                        this@ActionCartMyOrdersFragmentToBookLabFragment.mainDetails as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MarketPlaceItemDetailsResponse.Data.MainDetails::class.java)) {
                putSerializable("main_details",
                        this@ActionCartMyOrdersFragmentToBookLabFragment.mainDetails as
                        Serializable?)
            }
            // A null packageList is still written, stored as a null value under "package_list".
            putStringArray("package_list",
                    this@ActionCartMyOrdersFragmentToBookLabFragment.packageList)
        }
    }

    /**
     * The entries below mirror the graph's global actions, so this screen can reach them without
     * depending on the graph-level object directly.
     */
    companion object {
        fun actionGlobalAddViewGlucoseFragment(): NavDirections =
                NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections =
                NavGraphDirections.actionGlobalAddViewMealFragment()

        /**
         * Both values are forwarded in order, with no checks here.
         */
        fun actionGlobalGlucoseOverviewFragment(
            id: Int,
            ids: IntArray
        ): NavDirections =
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

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalCartListFragment(): NavDirections =
                NavGraphDirections.actionGlobalCartListFragment()

        /**
         * Omitting tabPosition passes 0.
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
         * The id is a String while section is an Int, matching the types used by the book-lab
         * action below.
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
         * The defaults match the data class. For example, calling (5, 2, "abc") yields lab_id=5,
         * section=2, item_id="abc", steps=1 and package_list null. It also holds null cart_item
         * and main_details entries when those types implement either interface.
         */
        fun actionCartMyOrdersFragmentToBookLabFragment(
            labId: Int,
            section: Int,
            itemId: String,
            steps: Int = 1,
            cartItem: CartListResponse.Data.CartItem? = null,
            mainDetails: MarketPlaceItemDetailsResponse.Data.MainDetails? = null,
            packageList: Array<String>? = null
        ): NavDirections = ActionCartMyOrdersFragmentToBookLabFragment(
                labId, section, itemId, steps, cartItem, mainDetails, packageList)

        /**
         * The four arguments go through positionally. The three Strings share a type, so the
         * compiler would not catch them being swapped.
         */
        fun actionGlobalELessonsFragment(eLessonId: String, title: String, subTitle: String, weekNumber: Int): NavDirections =
            NavGraphDirections.actionGlobalELessonsFragment(eLessonId,title,subTitle,weekNumber)

        fun actionGlobalBlogsListFragment(): NavDirections =
            NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * All three ids are Strings passed by position, so reordering them at a call site compiles
         * but sends the wrong values.
         */
        fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String): NavDirections =
            NavGraphDirections.actionGlobalBlogFragment(blogId,sectionId,categoryId)
    }
}
