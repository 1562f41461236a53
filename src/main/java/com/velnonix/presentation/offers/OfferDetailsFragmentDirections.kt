/*
 * Builds the navigation requests that the offer details screen can issue. One action, to the
 * book-lab screen, is defined here: a private data class holds its arguments and packs them into a
 * Bundle when the navigation library asks for them. Every other factory in the companion forwards
 * to the matching global action in NavGraphDirections, so those routes stay defined in one place.
 * Callers get back only the NavDirections interface, which they hand to a NavController.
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
 * The constructor is private, so this class is never instantiated and is reached only through its
 * companion factories.
 */
class OfferDetailsFragmentDirections private constructor() {
    /**
     * Holds the book-lab arguments exactly as passed in. Its defaults must match those of the
     * companion factory, or the two entry points would build different argument sets.
     */
    private data class ActionOfferDetailsFragmentToBookLabFragment(
        val labId: Int,
        val section: Int,
        val itemId: String,
        val steps: Int = 1,
        val cartItem: CartListResponse.Data.CartItem? = null,
        val mainDetails: MarketPlaceItemDetailsResponse.Data.MainDetails? = null,
        val packageList: Array<String>? = null
    ) : NavDirections {
        /**
         * The action id comes from the R resources. It must match an action declared in the
         * navigation graph, or navigating with it fails at runtime.
         */
        override fun getActionId(): Int = R.id.action_offerDetailsFragment_to_bookLabFragment

        /**
         * Builds a fresh Bundle on each call. The keys here must match the names the book-lab
         * destination reads, for example "lab_id" for labId and "package_list" for packageList.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("lab_id", this.labId)
                result.putInt("section", this.section)
                result.putString("item_id", this.itemId)
                result.putInt("steps", this.steps)
                // Picks the Bundle method by checking the declared class at runtime. If CartItem
                // implements Parcelable it is stored as a Parcelable, otherwise as a Serializable
                // if it implements that. If it implements neither, no "cart_item" entry is written
                // at all. A null cartItem is still written, as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(CartListResponse.Data.CartItem::class.java)) {
                    result.putParcelable("cart_item", this.cartItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CartListResponse.Data.CartItem::class.java)) {
                    result.putSerializable("cart_item", this.cartItem as Serializable?)
                }
                // Applies the same Parcelable-then-Serializable choice to MainDetails under
                // "main_details". A type implementing both is stored as a Parcelable, because that
                // branch is tested first.
                if (Parcelable::class.java.isAssignableFrom(MarketPlaceItemDetailsResponse.Data.MainDetails::class.java)) {
                    result.putParcelable("main_details", this.mainDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MarketPlaceItemDetailsResponse.Data.MainDetails::class.java)) {
                    result.putSerializable("main_details", this.mainDetails as Serializable?)
                }
                // A null packageList is stored as a null array under "package_list", so the key is
                // present either way.
                result.putStringArray("package_list", this.packageList)
                return result
            }
    }

    /**
     * The companion is the only way to obtain directions from this class.
     */
    companion object {
        /**
         * Returns the private data class typed as NavDirections. For example,
         * actionOfferDetailsFragmentToBookLabFragment(5, 2, "abc") yields steps 1 and null for
         * cartItem, mainDetails and packageList.
         */
        fun actionOfferDetailsFragmentToBookLabFragment(
            labId: Int,
            section: Int,
            itemId: String,
            steps: Int = 1,
            cartItem: CartListResponse.Data.CartItem? = null,
            mainDetails: MarketPlaceItemDetailsResponse.Data.MainDetails? = null,
            packageList: Array<String>? = null
        ): NavDirections =
            ActionOfferDetailsFragmentToBookLabFragment(labId, section, itemId, steps, cartItem,
                    mainDetails, packageList)

        /**
         * From here to the end, each factory passes its arguments unchanged to NavGraphDirections
         * and returns its result, adding no logic of its own.
         */
        fun actionGlobalAddViewGlucoseFragment(): NavDirections =
                NavGraphDirections.actionGlobalAddViewGlucoseFragment()

        fun actionGlobalAddViewMealFragment(): NavDirections =
                NavGraphDirections.actionGlobalAddViewMealFragment()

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

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalCartListFragment(): NavDirections =
                NavGraphDirections.actionGlobalCartListFragment()

        /**
         * The default tabPosition of 0 is applied here, before the value reaches the global
         * action.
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
         * The offer id is a String, while section is an Int. This is the same split of types as
         * itemId and section in the book-lab action.
         */
        fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
                NavGraphDirections.actionGlobalOfferDetailsFragment(id, section)

        fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
                NavGraphDirections.actionGlobalOffersExtendedFragment(pagerPosition)

        fun actionGlobalDoctorsFragment(): NavDirections =
                NavGraphDirections.actionGlobalDoctorsFragment()

        fun actionGlobalListFragment(checkedId: Int): NavDirections =
                NavGraphDirections.actionGlobalListFragment(checkedId)

        fun actionGlobalELessonsFragment(
            eLessonId: String,
            title: String,
            subTitle: String,
            weekNumber: Int
        ): NavDirections =
                NavGraphDirections.actionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

        fun actionGlobalBlogsListFragment(): NavDirections =
                NavGraphDirections.actionGlobalBlogsListFragment()

        /**
         * The blog, section and category ids are forwarded as Strings in that order, so arguments
         * in the wrong order would still compile.
         */
        fun actionGlobalBlogFragment(blogId: String, sectionId: String, categoryId: String):
                NavDirections = NavGraphDirections.actionGlobalBlogFragment(blogId, sectionId,
                categoryId)
    }
}
