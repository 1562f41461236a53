package com.velnonix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import com.velnonix.domain.UserManager
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.remote.APIManager
import com.velnonix.support.await
import com.velnonix.support.koin
import standin.server.StandInServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (not a test: surefire's default pattern leaves it out; the README runs it by
 * name). It does the host's part only: starts the backend stand-in, launches the manifest's
 * launcher activity, starts each activity that the app asks for, lets it settle, then prints the
 * texts on the screen it reached and saves a screenshot under target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = StandInServer.start(0)
        System.setProperty("velnonix.api.url", server.baseUrl())
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.velnonix.com.squareup.picasso")
        try {
            System.getProperty("start.signedUpAs")?.let { signUp(it) }
            var activity: Activity = Robolectric.buildActivity(
                Class.forName(launcherActivity()).asSubclass(Activity::class.java)).setup().get()
            while (true) {
                ShadowLooper.idleMainLooper()
                val next: Intent = shadowOf(activity).nextStartedActivity ?: break
                activity = Robolectric.buildActivity(
                    Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
                    .setup().get()
            }
            repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(200) }
            println("Screen: " + activity.javaClass.name)
            texts(activity.window.decorView).forEach { println("  " + it) }
            val root = activity.window.decorView
            val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1),
                Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val out = File("target/screenshots/start.png")
            out.parentFile.mkdirs()
            FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: " + out.absolutePath)
        } finally {
            server.stop()
        }
    }

    /**
     * A prior session's state, for `-Dstart.signedUpAs=<email>`: the intro seen, and that user
     * signed up through the app's own UserManager (token and profile stored), with two readings.
     */
    private fun signUp(email: String) {
        koin<Pref>().setBoolean("show_intro", false)
        koin<UserManager>().signUpTheSaveData("Mona", "Adel", 2, 631152000L, email, "20", "", "secret12",
            2, 1262304000L, 2, null, null).await()
        val now = System.currentTimeMillis() / 1000
        koin<APIManager>().addGlucoseMeasurement(95, 1, 1, now - 7200, 1).await()
        koin<APIManager>().addGlucoseMeasurement(160, 1, 2, now - 600, 1).await()
    }

    private fun launcherActivity(): String {
        val pm = org.robolectric.RuntimeEnvironment.getApplication().packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("com.velnonix")
        return pm.queryIntentActivities(intent, 0).first().activityInfo.name
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
