/*
 * Carries the three string ids that open a blog screen and converts them to and from a Bundle
 * under "blog_id", "section_id" and "category_id". BlogFragment reads these same keys directly.
 * toBundle writes all three. fromBundle checks each in turn and fails fast, so any args it returns
 * hold three non-null ids.
 */
package com.velnonix.presentation.articles

import android.os.Bundle

import androidx.navigation.NavArgs

data class BlogFragmentArgs(
    val blogId: String,
    val sectionId: String,
    val categoryId: String
) : NavArgs {
    /**
     * The keys must match the strings BlogFragment reads with requireArguments, or its lazy ids
     * throw on first use.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("blog_id", this.blogId)
        result.putString("section_id", this.sectionId)
        result.putString("category_id", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlogFragmentArgs {
            // Points the bundle at this class's own class loader before any value is read.
            bundle.classLoader = BlogFragmentArgs::class.java.classLoader
            // Each key gets two checks with different messages, one for a missing key and one for
            // a null value. For example, a bundle holding only blog_id fails at section_id with
            // the missing-argument message.
            val __blogId : String?
            if (bundle.containsKey("blog_id")) {
                __blogId = bundle.getString("blog_id")
                if (__blogId == null) {
                    throw IllegalArgumentException("Argument \"blog_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"blog_id\" is missing and does not have an android:defaultValue")
            }
            val __sectionId : String?
            if (bundle.containsKey("section_id")) {
                __sectionId = bundle.getString("section_id")
                if (__sectionId == null) {
                    throw IllegalArgumentException("Argument \"section_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"section_id\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : String?
            if (bundle.containsKey("category_id")) {
                __categoryId = bundle.getString("category_id")
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"category_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue")
            }
            // Argument order follows the constructor: blog, section, category.
            return BlogFragmentArgs(__blogId, __sectionId, __categoryId)
        }
    }
}
