/*
 * Builds shareable short links to challenges and reads incoming links back out of intents, using
 * Firebase Dynamic Links. Sharing runs asynchronously: the long link is shortened under a debug or
 * release domain prefix, and the short link is then passed to the system share chooser as plain
 * text. Reading resolves the dynamic link carried by an intent and passes its deep link to a
 * caller-supplied callback.
 */
package com.velnonix.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.velnonix.mazbootx.isDebug
import com.velnonix.mazbootx.printStackTraceDebugOnly
import org.koin.core.KoinComponent

class FirebaseDynamicLinks : KoinComponent {

    fun shareChallenge(context: Context, challengeId: Int) {
        val uri = Uri.parse(BASE_URL)
            .buildUpon()
            .appendPath("challenges")
            .appendPath(challengeId.toString())
            .build()

        Firebase.dynamicLinks.shortLinkAsync {
            link = uri
            domainUriPrefix = if (isDebug) {
                "https://debug-links.example"
            } else {
                "https://links.example"
            }
            androidParameters { }
        }.addOnSuccessListener {
            // A successful response without a short link shares nothing, and a failure is only
            // logged.
            if (it.shortLink != null) {
                shareUri(context, it.shortLink!!)
            }
        }.addOnFailureListener {
            it.printStackTraceDebugOnly()
        }
    }

    fun getDynamicLinkUri(intent: Intent, uriCallback: (Uri) -> Unit) {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener {
                // The callback fires only when the intent resolves to a non-null deep link; a
                // failed or empty lookup leaves it uncalled.
                val deepLink = it?.link
                if (deepLink != null) {
                    uriCallback.invoke(deepLink)
                }
            }
    }

    private fun shareUri(context: Context, uri: Uri) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, uri.toString())
        }
        context.startActivity(Intent.createChooser(shareIntent, ""))
    }

    companion object {
        private const val BASE_URL = "https://www.challengeapp.example"
    }
}
