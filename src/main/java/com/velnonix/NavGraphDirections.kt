/*
 * Builds the navigation requests for the nav graph's global actions, each pairing an action id
 * from R.id with the argument Bundle its destination reads. Callers use the companion factory
 * functions. Actions without arguments get an ActionOnlyNavDirections, which carries only the id
 * and an empty Bundle. Actions with arguments get a private data class whose getArguments writes
 * each property under a fixed string key. Navigation then reads getActionId and getArguments from
 * the returned NavDirections, so the concrete classes stay hidden behind that interface.
 */
package com.velnonix

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means no instance of the outer class can be made, so every use goes
 * through the companion object.
 */
class NavGraphDirections private constructor() {
    /**
     * Because this is a data class holding an IntArray, equals and hashCode compare the array by
     * reference, not by contents. Two directions with equal id values but separate arrays are
     * therefore unequal.
     */
    private data class ActionGlobalGlucoseOverviewFragment(
        val id: Int,
        val ids: IntArray
    ) : NavDirections {
        /**
         * A fresh Bundle is built on every call, so editing a returned Bundle does not change this
         * object. The keys "id" and "ids" are what the receiving side must read back, so renaming
         * a property does not rename its key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("id", this.id)
            result.putIntArray("ids", this.ids)
            return result
        }

        /**
         * The id comes from the generated R class and must match an action declared in the
         * navigation resources, or navigation cannot resolve it.
         */
        override fun getActionId(): Int = R.id.action_global_glucoseOverviewFragment

    }

    /**
     * Only the Int id is forwarded, under the key "id".
     */
    private data class ActionGlobalConsultationReportFragment(
        val id: Int
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("id", this.id)
            return result
        }

        override fun getActionId(): Int = R.id.action_global_consultationReportFragment

    }

    /**
     * Same shape as the consultation report direction: one Int under "id", differing only in the
     * action id.
     */
    private data class ActionGlobalMealDetailsFragment(
        val id: Int
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("id", this.id)
            return result
        }

        override fun getActionId(): Int = R.id.action_global_mealDetailsFragment

    }

    /**
     * Same single-key layout as the meal details direction, pointing at the challenge details
     * action.
     */
    private data class ActionGlobalChallengeDetailsFragment(
        val id: Int
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("id", this.id)
            return result
        }

        override fun getActionId(): Int = R.id.action_global_challengeDetailsFragment

    }

    /**
     * The key is snake_case "tab_position" while the property is camelCase, so code reading the
     * Bundle must use the key, not the property name.
     */
    private data class ActionGlobalCartMyOrdersFragment(
        val tabPosition: Int = 0
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // With the default, actionGlobalCartMyOrdersFragment() yields a Bundle with
            // tab_position = 0.
            result.putInt("tab_position", this.tabPosition)
            return result
        }

        override fun getActionId(): Int = R.id.action_global_cartMyOrdersFragment

    }

    /**
     * Here "id" holds a String, unlike the Int "id" of the other directions. A reader calling
     * getInt on this key would not get the stored value.
     */
    private data class ActionGlobalOfferDetailsFragment(
        val id: String,
        val section: Int
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Example: actionGlobalOfferDetailsFragment("42", 2) gives the offer details action id
            // with id = "42" and section = 2.
            result.putString("id", this.id)
            result.putInt("section", this.section)
            return result
        }

        override fun getActionId(): Int = R.id.action_global_offerDetailsFragment

    }

    /**
     * The one Int is stored under the snake_case key "pager_position".
     */
    private data class ActionGlobalOffersExtendedFragment(
        val pagerPosition: Int
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("pager_position", this.pagerPosition)
            return result
        }

        override fun getActionId(): Int = R.id.action_global_offersExtendedFragment

    }

    /**
     * This key keeps camelCase "checkedId", unlike the snake_case keys used elsewhere.
     */
    private data class ActionGlobalListFragment(
        val checkedId: Int
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("checkedId", this.checkedId)
            return result
        }

        override fun getActionId(): Int = R.id.action_global_listFragment

    }

    /**
     * Key styles are mixed within this one Bundle: "e_lesson_id" is snake_case while "subTitle"
     * and "weekNumber" are camelCase. Each must be read back exactly as written here.
     */
    private data class ActionGlobalELessonsFragment(
        val eLessonId: String,
        val title: String,
        val subTitle: String,
        val weekNumber: Int
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("e_lesson_id", this.eLessonId)
            result.putString("title", this.title)
            result.putString("subTitle", this.subTitle)
            result.putInt("weekNumber", this.weekNumber)
            return result
        }

        override fun getActionId(): Int = R.id.action_global_ELessonsFragment

    }

    /**
     * All three values are Strings, stored under snake_case keys built from the property names.
     */
    private data class ActionGlobalBlogFragment(
        val blogId: String,
        val sectionId: String,
        val categoryId: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("blog_id", this.blogId)
            result.putString("section_id", this.sectionId)
            result.putString("category_id", this.categoryId)
            return result
        }

        override fun getActionId(): Int = R.id.action_global_blogFragment

    }

    /**
     * Factory functions are the public entry points, and each returns the NavDirections interface
     * type. A caller never needs to know whether the result is ActionOnlyNavDirections or one of
     * the private classes.
     */
    companion object {
        /**
         * No arguments are sent, so the destination must not require any.
         */
        public fun actionGlobalAddViewGlucoseFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_addViewGlucoseFragment)

        public fun actionGlobalAddViewMealFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_addViewMealFragment)

        /**
         * The ids array is passed through without a copy in this code, so later changes by the
         * caller to that array are seen by this object.
         */
        public fun actionGlobalGlucoseOverviewFragment(id: Int, ids: IntArray): NavDirections =
                ActionGlobalGlucoseOverviewFragment(id, ids)

        public fun actionGlobalAddViewBloodPressureFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_addViewBloodPressureFragment)

        public fun actionGlobalAddViewCheckupFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_addViewCheckupFragment)

        public fun actionGlobalAddViewDrugFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_addViewDrugFragment)

        public fun actionGlobalAddViewWeightFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_addViewWeightFragment)

        public fun actionGlobalComingSoonFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_comingSoonFragment)

        public fun actionGlobalConsultationReportFragment(id: Int): NavDirections =
                ActionGlobalConsultationReportFragment(id)

        public fun actionGlobalMealDetailsFragment(id: Int): NavDirections =
                ActionGlobalMealDetailsFragment(id)

        public fun actionGlobalGamificationHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_gamificationHomeFragment)

        public fun actionGlobalChallengeDetailsFragment(id: Int): NavDirections =
                ActionGlobalChallengeDetailsFragment(id)

        public fun actionGlobalPointsViewFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_pointsViewFragment)

        public fun actionGlobalChallengesListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_challengesListFragment)

        public fun actionGlobalPointsDetailsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_pointsDetailsFragment)

        public fun actionGlobalContactUsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_contactUsFragment)

        public fun actionGlobalOffersFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_offersFragment)

        public fun actionGlobalCartListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_cartListFragment)

        /**
         * The default 0 here repeats the data class default, so omitting the argument gives the
         * same Bundle either way.
         */
        public fun actionGlobalCartMyOrdersFragment(tabPosition: Int = 0): NavDirections =
                ActionGlobalCartMyOrdersFragment(tabPosition)

        public fun actionGlobalBookMarketplaceItemFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_bookMarketplaceItemFragment)

        public fun actionGlobalOffer1Fragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_offer1Fragment)

        public fun actionGlobalOffer2Fragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_offer2Fragment)

        public fun actionGlobalOffer3Fragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_offer3Fragment)

        public fun actionGlobalSubscriptionsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_subscriptionsFragment)

        /**
         * Arguments are forwarded in declaration order, and the String id is not checked for being
         * empty.
         */
        public fun actionGlobalOfferDetailsFragment(id: String, section: Int): NavDirections =
                ActionGlobalOfferDetailsFragment(id, section)

        public fun actionGlobalOffersExtendedFragment(pagerPosition: Int): NavDirections =
                ActionGlobalOffersExtendedFragment(pagerPosition)

        public fun actionGlobalDoctorsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_doctorsFragment)

        public fun actionGlobalListFragment(checkedId: Int): NavDirections =
                ActionGlobalListFragment(checkedId)

        /**
         * All four values go straight into the data class. There are no defaults, so every call
         * must supply each one.
         */
        public fun actionGlobalELessonsFragment(
            eLessonId: String,
            title: String,
            subTitle: String,
            weekNumber: Int
        ): NavDirections = ActionGlobalELessonsFragment(eLessonId, title, subTitle, weekNumber)

        public fun actionGlobalBlogsListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_blogsListFragment)

        /**
         * Returns a direction whose Bundle has blog_id, section_id and category_id set to the
         * given Strings, with no checks on their content.
         */
        public fun actionGlobalBlogFragment(
            blogId: String,
            sectionId: String,
            categoryId: String
        ): NavDirections = ActionGlobalBlogFragment(blogId, sectionId, categoryId)
    }
}
