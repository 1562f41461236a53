/*
 * Implements RemoteConfig on top of Firebase Remote Config and Gson. The constructor applies the
 * fetch-interval settings to the shared Firebase instance. setDefaultsFetchAndActivate turns the
 * two Firebase task callbacks into sequential suspend calls, and it stops at the first failure.
 * Each typed getter reads a JSON string by key through getString and parses it with a new Gson
 * instance, so results reflect only the values active at call time. Calling
 * setDefaultsFetchAndActivate first makes the defaults and fetched values available to the
 * getters.
 */
package com.velnonix.domain.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.domain.locale.Locale
import com.velnonix.entity.AreasList
import com.velnonix.entity.CitiesList
import com.velnonix.entity.Drug
import com.velnonix.entity.remote.AutoCompleteSearchBlog
import com.velnonix.entity.remote.BlogCategory
import com.velnonix.entity.remote.BlogSection
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.state
import com.velnonix.mazbootx.logger.logD
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

/**
 * defaultConfigResource is the resource id handed to setDefaultsAsync. The default interval is
 * 43200 s, which is 12 h × 3600 s.
 */
class RemoteConfigImpl(
    val defaultConfigResource: Int,
    minimumFetchIntervalInSeconds: Long = 43200 // 12 hours
) : RemoteConfig,
    KoinComponent {

    private val configSettings: FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds)
            .build()

    private val remoteConfig: FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply { setConfigSettingsAsync(configSettings) }

    private val rootScope: Scope = this.getKoin().rootScope
    /**
     * Locale is resolved from the Koin root scope only when getDrugsList first reads it.
     */
    private val locale: Locale by lazy { rootScope.get<Locale>() }

    private suspend fun setDefaults(): Boolean =
        suspendCoroutine { continuation ->
            remoteConfig.setDefaultsAsync(defaultConfigResource).addOnCompleteListener {
                // The continuation is resumed exactly once, with the task's success flag. Logging
                // follows, after the caller may already have resumed.
                continuation.resume(it.isSuccessful)
                logD(
                    TAG.FIREBASE_REMOTE_CONFIG,
                    "set defaults ${it.isSuccessful.state}"
                )
            }
        }

    private suspend fun fetchAndActivate(): Boolean =
        suspendCoroutine { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                continuation.resume(it.isSuccessful)
                logD(
                    TAG.FIREBASE_REMOTE_CONFIG,
                    "fetch and activate ${it.isSuccessful.state}"
                )
            }
        }

    override suspend fun setDefaultsFetchAndActivate(): Boolean {
        // Defaults must load first. If they fail, the fetch is skipped and false is returned. If
        // the defaults succeed and the fetch fails, the result is also false.
        if (!setDefaults()) return false
        return fetchAndActivate()
    }

    //region GENERAL STUFF
    override fun getString(key: String): String {
        return remoteConfig.getString(key)
    }
    // endregion

    //region SPECIFIC
    override suspend fun getDrugsList(): List<Drug> {
        // The key is "drugs_" followed by locale.locale. The anonymous TypeToken subclass keeps
        // the List<Drug> element type, which erasure would otherwise drop.
        return Gson().fromJson<List<Drug>>(
            getString("drugs_${locale.locale}"),
            object : TypeToken<List<Drug>>() {

            }.type
        )
    }

    override suspend fun getCitiesList(): CitiesList {
        // Unlike drugs, cities use the fixed key "cities_ar", whatever the locale.
        return Gson().fromJson(getString("cities_ar"), CitiesList::class.java)
    }

    override suspend fun getAreasList(): AreasList {
        // Areas also use a fixed key, "areas_ar", independent of the locale.
        return Gson().fromJson(getString("areas_ar"), AreasList::class.java)
    }

    override suspend fun getBlogsCategories(): List<BlogCategory> {
        // Each getter builds its own Gson and re-parses on every call; nothing is cached between
        // calls.
        return Gson().fromJson(getString("blog_categories"), object :
            TypeToken<List<BlogCategory>>() {}.type)
    }

    override suspend fun getBlogsSections(): List<BlogSection> {
        return Gson().fromJson(getString("blog_sections"), object :
            TypeToken<List<BlogSection>>() {}.type)
    }

    override suspend fun getAutoCompleteSearchBlogs(): List<AutoCompleteSearchBlog> {
        return Gson().fromJson(getString("blogs"), object :
            TypeToken<List<AutoCompleteSearchBlog>>() {}.type)
    }
    // endregion
}
