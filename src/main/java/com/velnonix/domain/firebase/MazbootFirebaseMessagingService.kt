/*
 * Handles Firebase Cloud Messaging for the app: it saves each new registration token to
 * preferences, and it turns each incoming message into a drug-alert notification. For a message,
 * the service reads every field from the data payload first and falls back to the notification
 * payload. It then passes the fields to MazbootNotificationManager.notifyDrugAlert. If an image is
 * present, posting waits for Picasso to load it on the main thread. The companion set keeps each
 * in-flight Target alive until its success or failure callback removes it and posts the
 * notification.
 */
package com.velnonix.domain.firebase

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.notification.MazbootNotificationManager
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.mazbootx.logger.logI
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import org.koin.android.ext.android.inject

class MazbootFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Koin resolves this on first access, so the first onNewToken call triggers the lookup.
     */
    private val pref: Pref by inject()

    companion object {
        // Picasso holds targets weakly, so pending targets are kept here until a callback runs.
        private val pendingTargets = mutableSetOf<Target>()
    }

    override fun onNewToken(token: String) {
        logI(TAG.FIREBASE_MESSAGING, "new token = $token")
        Log.e("FIREBASE_MESSAGING", "token: $token")
        // The stored token replaces the previous one, so preferences hold only the latest token.
        pref.setFirebaseInstanceId(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logD(TAG.NOTIFICATION, remoteMessage.toString())
        remoteMessage.also { msg ->
            val urlSlug= msg.data["url_slug"] ?: ""
            // A data-payload value wins over the notification payload: with data title "A" and
            // notification title "B", the title is "A".
            val title = msg.data["title"] ?: msg.notification?.title ?: ""
            val body = msg.data["body"] ?: msg.notification?.body ?: ""
            // The data payload carries the image as a string, the notification payload as a Uri
            val image: Uri? = msg.data["image"]?.let { Uri.parse(it) } ?: msg.notification?.imageUrl
            // Missing ids default to "-1" and time ids to "0", so notifyDrugAlert always receives
            // non-null strings.
            val id = msg.data["id"] ?: "-1"
            val timeId = msg.data["time_id"] ?: "0"
            val url= msg.data["url"] ?: ""

            // The title, body and ids are captured here, so both callbacks post the same alert
            // whether or not the image loads.
            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // The target is removed before notifying, so the set only ever holds loads
                    // that have not finished.
                    pendingTargets.remove(this)
                    MazbootNotificationManager.notifyDrugAlert(
                        applicationContext,
                        title,
                        body,
                        urlSlug,
                        id,
                        timeId,
                        url,
                        -1,
                        -1,
                        bitmap)
                }

                // A failed image still produces the alert, just without a bitmap.
                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    pendingTargets.remove(this)
                    MazbootNotificationManager.notifyDrugAlert(
                        applicationContext,
                        title,
                        body,
                        urlSlug,
                        id,
                        timeId,
                        url,
                        -1,
                        -1)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }
            }


            if(image!=null){
                // Picasso's into(Target) must run on the main thread, while onMessageReceived is
                // called off it, so the load is posted to the main looper.
                val handler = Handler(Looper.getMainLooper())
                handler.post(Runnable {
                    // The target is added before the load starts, so Picasso's weak reference
                    // cannot be the only one when the callback fires.
                    pendingTargets.add(target)
                    Picasso.get().load(image).resize(500,500).into(target)
                })

            }else{
                // With no image, the alert is posted at once on the messaging thread.
                MazbootNotificationManager.notifyDrugAlert(
                    applicationContext,
                    title,
                    body,
                    urlSlug,
                    id,
                    timeId,
                    url,
                    -1,
                    -1)
            }

            // This line runs right after the load is scheduled, so it can appear in the log before
            // the image-based notification is posted.
            logD(
                TAG.NOTIFICATION,
                "url slug = $urlSlug, title = $title, body = $body, id = $id, time id = $timeId"
            )
        }
    }
}
