// Stand-in for Firebase Dynamic Links (only 18.0.0 served, without ktx; its dependencies untried): links are built and
// read locally, with no network: a short link is domainUriPrefix?link=<encoded link>&apn=<package>.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class DynamicLink private constructor() {
    class Builder internal constructor() {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        internal var androidParameters: AndroidParameters? = null

        fun setAndroidParameters(parameters: AndroidParameters) = apply { androidParameters = parameters }

        internal fun buildUri(): Uri {
            val prefix = requireNotNull(domainUriPrefix) { "domainUriPrefix is required" }
            val target = requireNotNull(link) { "link is required" }
            FirebaseDynamicLinks.knownPrefixes.add(prefix)
            return Uri.parse(prefix).buildUpon()
                .appendQueryParameter("link", target.toString())
                .apply { androidParameters?.let { appendQueryParameter("apn", it.packageName) } }
                .build()
        }
    }

    class AndroidParameters internal constructor(val packageName: String) {
        class Builder(private val packageName: String = FirebaseApp.getInstance().applicationContext.packageName) {
            fun build() = AndroidParameters(packageName)
        }
    }
}

class ShortDynamicLink internal constructor(val shortLink: Uri?)

class PendingDynamicLinkData internal constructor(val link: Uri?)

class FirebaseDynamicLinks private constructor() {
    fun createDynamicLink() = DynamicLink.Builder()

    internal fun buildShortDynamicLink(builder: DynamicLink.Builder): Task<ShortDynamicLink> =
        try {
            Tasks.forResult(ShortDynamicLink(builder.buildUri()))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    /** A link under a known prefix (or carrying link and apn) gives its `link` parameter; any other data Uri is returned as is. */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val data = intent.data ?: return Tasks.forResult(null)
        val inner = if (data.isHierarchical) data.getQueryParameter("link") else null
        val isDynamic = inner != null && (knownPrefixes.any { data.toString().startsWith(it) } || data.getQueryParameter("apn") != null)
        // Returning a plain deep link here differs from Firebase, whose task gives null when the
        // intent holds no dynamic link.
        return Tasks.forResult(PendingDynamicLinkData(if (isDynamic) Uri.parse(inner) else data))
    }

    companion object {
        internal val knownPrefixes: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance() = instance
    }
}
