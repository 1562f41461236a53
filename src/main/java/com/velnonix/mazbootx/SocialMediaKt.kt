/*
 * Opens fixed Facebook, YouTube, website and WhatsApp links with ACTION_VIEW intents and leaves
 * the choice of app to the system. Only the Facebook link varies: it depends on whether the
 * Facebook app is installed and on its version code.
 */
package com.velnonix.mazbootx

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

private const val FACEBOOK_PAGE_ID = "ExamplePage"
private const val FACEBOOK_URL = "https://www.facebook.com/$FACEBOOK_PAGE_ID"
private const val WHATS_APP_URL = "https://wa.me/15550100000"
private const val WEBSITE_URL = "https://clinic-site.example"
private const val YOUTUBE_URL = "https://www.youtube.com/channel/UC0000000000000000000000"

/**
 * An installed app at or above the version threshold gets the facewebmodal link, an older one gets
 * the page link, and with no app installed the plain web URL is used.
 */
private fun getFacebookPageURL(context: Context): String {
    val pm: PackageManager = context.packageManager
    return try {
        val versionCode = pm.getPackageInfo("com.facebook.katana", 0).versionCode
        if (versionCode >= 3002850) "fb://facewebmodal/f?href=$FACEBOOK_URL" else "fb://page/${FACEBOOK_PAGE_ID}"
    } catch (e: PackageManager.NameNotFoundException) {
        FACEBOOK_URL
    }
}

fun Context.openFacebookPage() {
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(getFacebookPageURL(this@openFacebookPage)) })
}

fun Context.openYoutubeChannel() {
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(YOUTUBE_URL) })
}

fun Context.openWebsite() {
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(WEBSITE_URL) })
}

fun Context.openWhatsApp() {
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(WHATS_APP_URL) })
}
