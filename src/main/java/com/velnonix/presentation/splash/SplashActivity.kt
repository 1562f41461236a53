/*
 * Routes the app's launch: it optionally starts UXCam, subscribes to the "mazboot" messaging
 * topic, copies notification extras from the launching intent into an intent for MainActivity,
 * then opens either IntroActivity or MainActivity and closes itself.
 */
package com.velnonix.presentation.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.messaging.FirebaseMessaging
import com.velnonix.domain.data.pref.Pref
import com.velnonix.mazbootx.isRelease
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.presentation.intro.IntroActivity
import com.velnonix.presentation.main.MainActivity
import com.uxcam.UXCam

import org.koin.android.ext.android.inject

class SplashActivity : AppCompatActivity() {
    private val pref: Pref by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        if (isRelease) UXCam.startWithKey("YOUR_UXCAM_APP_KEY")
        super.onCreate(savedInstanceState)

        // The subscription completes asynchronously, and its listeners only log, so navigation
        // below never waits for it.
        FirebaseMessaging.getInstance().subscribeToTopic("mazboot")
            .addOnSuccessListener {
                Log.d("DDD", "onCreate: DDD sucess")
            }.addOnFailureListener {
                Log.d("DDD", "onCreate: DDD faile " + it.message)

        }
        val context = this
        val intent = Intent(context, MainActivity::class.java)
        getIntent()?.getExtras()?.let {
            for (key in it.keySet()) {

                logD(TAG.SPLASH, "$key = ${getIntent().getExtras()?.get(key)}")
            }
        }
        // Forward the notification payload to the main screen
        if (getIntent().getExtras() != null) {
            // Missing string keys are forwarded as null.
            intent.putExtra("url_slug", getIntent().getExtras()!!.getString("url_slug"))
            intent.putExtra("id", getIntent().getExtras()!!.getString("id"))
            intent.putExtra("title", getIntent().getExtras()!!.getString("title"))
            intent.putExtra("body", getIntent().getExtras()!!.getString("body"))
            intent.putExtra("time_id", getIntent().getExtras()!!.getString("time_id"))
            // getInt yields 0 when count or snooze_count is absent.
            intent.putExtra("count", getIntent().getExtras()!!.getInt("count"))
            intent.putExtra("snooze_count", getIntent().getExtras()!!.getInt("snooze_count"))
            intent.putExtra("url", getIntent().getExtras()!!.getString("url"))

        }

        // When intro is shown, the fresh IntroActivity intent carries none of the forwarded
        // extras.
        if (showIntro()) {
            startActivity(Intent(context, IntroActivity::class.java))
        } else {
            startActivity(intent)
        }

        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }


    private fun showIntro(): Boolean {
        // Defaults to true, so an unset preference sends the user to the intro.
        return pref.getBoolean("show_intro", true)
    }
}
