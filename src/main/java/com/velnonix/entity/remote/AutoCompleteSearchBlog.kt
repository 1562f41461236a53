/*
 * Blog search suggestion, filled by Gson, that AutoCompleteSearchAdapter can treat as a
 * SearchableItem.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName
import com.velnonix.mazbootx.adapters.AutoCompleteSearchAdapter

data class AutoCompleteSearchBlog(
    @SerializedName("category")
    val category: String,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("search")
    override val search: String,
    @SerializedName("section")
    val section: String,
    @SerializedName("section_id")
    val sectionId: Int,
    @SerializedName("title")
    val title: String
) : AutoCompleteSearchAdapter.SearchableItem {
    /**
     * Text views that render items through toString show the title instead of the data-class field
     * dump.
     */
    override fun toString(): String {
        return title
    }
}
