/*
 * Posts drug-alert notifications on a single channel, through one overload with a picture and one
 * with text only. Each call makes sure the channel exists on Android O and later, takes a fresh id
 * from a counter, builds the notification, and attaches a PendingIntent that opens MainActivity
 * with the alert data as extras. The same id serves as the notification id and as the
 * PendingIntent request code. The Application is resolved from Koin, so Koin must be started
 * before any call.
 */
package com.velnonix.domain.notification

import android.annotation.TargetApi
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.velnonix.R
import com.velnonix.presentation.main.MainActivity

import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

import org.koin.core.KoinComponent

object MazbootNotificationManager : KoinComponent {
    private const val NOTIFICATION_CHANEL_ID = "Mazboot"
    private const val NOTIFICATION_CHANEL_NAME = "Mazboot notification"
    private const val NOTIFICATION_CHANEL_DESCRIPTION = "Mazboot notification channel description"

    /**
     * Resolved from Koin's root scope on every read rather than cached, unlike the lazy injection
     * in HMS.
     */
    private val app: Application get() = getKoin().rootScope.get()

    fun notifyDrugAlert(
        context: Context? = null,
        contentTitle: String,
        contentText: String,
        incomingAction: String,
        id: String,
        timeId: String,
        url: String,
        count: Int,
        snoozeCount: Int,
        image: Bitmap?
    ) {
        // Notification channels exist only from API 26, and posting on those versions needs the
        // channel, so it is registered before every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(
                app,
                NOTIFICATION_CHANEL_NAME,
                NOTIFICATION_CHANEL_DESCRIPTION,
                NOTIFICATION_CHANEL_ID
            )
        }
        // The id is taken once and used for both notify and the PendingIntent request code, which
        // ties the intent's extras to this notification.
        val notificationId = getNotificationUniqueId()
        // Expanded view shows the bitmap, with the title and the text as its summary. The same
        // bitmap is also passed into the intent extras. Lights and sound set here apply before
        // Android O; from O onward the channel settings govern them.
        val notificationBuilder = NotificationCompat.Builder(app, NOTIFICATION_CHANEL_ID)
            .setSmallIcon(R.drawable.logo)
            .setColor(ContextCompat.getColor(app, R.color.colorPrimary))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setAutoCancel(true)
            .setLights(
                Color.argb(0, 0, 188, 212),
                1000,
                1000
            )
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(image).setBigContentTitle(contentTitle)
                .setSummaryText(contentText))
            .setContentIntent(
                getPendingIntentDrugAlert(
                    notificationId,
                    incomingAction,
                    id,
                    timeId,
                    url,
                    count,
                    snoozeCount,
                    image
                )
            )

        with(NotificationManagerCompat.from(app)) {
            // Each alert carries a new id, so it is added next to earlier alerts instead of
            // replacing them.
            notify(notificationId, notificationBuilder.build())
        }
    }
    /**
     * Text-only variant: identical except that it uses BigTextStyle for long text and passes no
     * image to the intent.
     */
    fun notifyDrugAlert(
        context: Context? = null,
        contentTitle: String,
        contentText: String,
        incomingAction: String,
        id: String,
        timeId: String,
        url: String,
        count: Int,
        snoozeCount: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(
                app,
                NOTIFICATION_CHANEL_NAME,
                NOTIFICATION_CHANEL_DESCRIPTION,
                NOTIFICATION_CHANEL_ID
            )
        }
        val notificationId = getNotificationUniqueId()
        val notificationBuilder = NotificationCompat.Builder(app, NOTIFICATION_CHANEL_ID)
            .setSmallIcon(R.drawable.logo)
            .setColor(ContextCompat.getColor(app, R.color.colorPrimary))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setAutoCancel(true)
            .setLights(
                Color.argb(0, 0, 188, 212),
                1000,
                1000
            )
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .setContentIntent(
                getPendingIntentDrugAlert(
                    notificationId,
                    incomingAction,
                    id,
                    timeId,
                    url,
                    count,
                    snoozeCount,
                    null
                )
            )

        with(NotificationManagerCompat.from(app)) {
            notify(notificationId, notificationBuilder.build())
        }
    }


    /**
     * Packs the alert data into an Intent for MainActivity and wraps it in a PendingIntent.
     */
    private fun getPendingIntentDrugAlert(
        notificationId: Int,
        incomingAction: String,
        id: String,
        timeId: String,
        url: String,
        count: Int,
        snoozeCount: Int,
        image: Bitmap?
    ): PendingIntent {

        // Content intent for the notification, which opens MainActivity
        // build intent
        val contentIntent = Intent(app, MainActivity::class.java)

        contentIntent.putExtra("notification_id", notificationId)
        // The action code travels under "url_slug", and the link under "url". MainActivity must
        // read these exact keys.
        contentIntent.putExtra("url_slug", incomingAction)
        contentIntent.putExtra("id", id)
        contentIntent.putExtra("time_id", timeId)
        contentIntent.putExtra("count", count)
        // notification_link
        contentIntent.putExtra("url", url)
        // snooze count
        contentIntent.putExtra("snooze_count", snoozeCount)
        // img
        contentIntent.putExtra("image", image)

        // If MainActivity is already on top, it receives the intent through onNewIntent instead of
        // starting a new instance. If it sits lower in the task, the activities above it are
        // cleared.
        contentIntent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // With FLAG_UPDATE_CURRENT, a PendingIntent matching on request code and intent has its
        // extras replaced. Because each notification uses its own request code, earlier
        // notifications keep their own data.
        return PendingIntent.getActivity(
            app, notificationId, contentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    // Starts from the current second; each notification takes the next id, so two in the same
    // second keep their own notification and PendingIntent.
    private val lastNotificationId = AtomicInteger((Date().time / 1000L % Integer.MAX_VALUE).toInt())

    /**
     * incrementAndGet is atomic, so concurrent callers never get the same id. For example, a
     * counter seeded at 1000 hands out 1001 and then 1002.
     */
    private fun getNotificationUniqueId(): Int {
        return lastNotificationId.incrementAndGet()
    }

    /**
     * Callers guard this with an SDK check, because NotificationChannel does not exist below API
     * 26.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(
        context: Context,
        name: String,
        desc: String,
        channelId: String
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mChannel = NotificationChannel(
            channelId,
            name,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Configure the notification channel.
        mChannel.description = desc
        // The channel adds no launcher badge, and with public lockscreen visibility the full
        // content shows on the lock screen.
        mChannel.setShowBadge(false)
        mChannel.lockscreenVisibility =
            NotificationCompat.VISIBILITY_PUBLIC
        // Registering an existing channel id again does not reset the user's own settings, such as
        // importance, so calling this for each notification is harmless.
        notificationManager.createNotificationChannel(mChannel)
    }

}
