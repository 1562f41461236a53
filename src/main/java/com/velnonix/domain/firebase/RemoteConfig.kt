/*
 * Defines the remote configuration contract. One suspend call loads the defaults and then fetches
 * and activates remote values. A raw string lookup reads any key, and the typed getters return
 * parsed lists of drugs, cities, areas, blog categories, blog sections and autocomplete entries.
 */
package com.velnonix.domain.firebase

import com.velnonix.entity.AreasList
import com.velnonix.entity.CitiesList
import com.velnonix.entity.Drug
import com.velnonix.entity.remote.AutoCompleteSearchBlog
import com.velnonix.entity.remote.BlogCategory
import com.velnonix.entity.remote.BlogSection

interface RemoteConfig {

    //region GENERAL STUFF
    suspend fun setDefaultsFetchAndActivate(): Boolean

    fun getString(key: String): String
    // endregion

    //region SPECIFIC
    suspend fun getDrugsList(): List<Drug>
    
    suspend fun getCitiesList(): CitiesList

    suspend fun getAreasList(): AreasList

    suspend fun getBlogsCategories(): List<BlogCategory>

    suspend fun getBlogsSections(): List<BlogSection>

    suspend fun getAutoCompleteSearchBlogs(): List<AutoCompleteSearchBlog>
    // endregion
}
