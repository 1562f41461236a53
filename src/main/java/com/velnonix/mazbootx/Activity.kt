/*
 * Extension functions for activities that give shared screen behaviour: view model lookup through
 * a factory, fade transitions, lookup of two navigation controllers by fragment tag, Alerter
 * banners, a one-time rating dialog, and opening the store listing. The rating dialog is the only
 * part with persistent state: the "show_rate_dialog" flag in Pref, which it reads on entry and
 * clears once the dialog has been shown. Its rate button then leads either to ReviewManager or to
 * the contact-us destination of the activity-level navigation controller.
 */
package com.velnonix.mazbootx

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.velnonix.R
import com.velnonix.domain.ReviewManager
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.domain.data.pref.Pref
import com.tapadoo.alerter.Alerter

/**
 * The provider is scoped to this activity, so repeated calls for the same type return the instance
 * already in its store; the factory is used only when none exists yet.
 */
inline fun <reified T : ViewModel> AppCompatActivity.getViewModel(factory: ViewModelProvider.Factory): T {

    return ViewModelProvider(this, factory).get(T::class.java)
}

fun AppCompatActivity.finishActivityWithFadeOutAnimation() {
    finish()
    // overridePendingTransition applies to the transition just started by finish or startActivity,
    // so it must follow that call.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

fun AppCompatActivity.startActivityWithFadeInAnimation(intent: Intent) {
    startActivity(intent)
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}


/**
 * Throws if no fragment with this tag exists or it is not a NavHostFragment; the tag must match
 * the one used when the host was added.
 */
fun AppCompatActivity.findMainFragmentNavController(): NavController {
    val fragment =
        supportFragmentManager.findFragmentByTag("mainFragmentNavHostFragment") as NavHostFragment
    return fragment.findNavController()
}

/**
 * Same lookup as the main fragment variant, but for the host tagged "mainActivityNavHostFragment",
 * which the rating dialog uses for its contact-us navigation.
 */
fun AppCompatActivity.findMainActivityNavController(): NavController {
    val fragment =
        supportFragmentManager.findFragmentByTag("mainActivityNavHostFragment") as NavHostFragment
    return fragment.findNavController()
}

/**
 * Finishes this activity first, then starts the new one; each step calls overridePendingTransition
 * with the fade animations.
 */
fun AppCompatActivity.restartActivityWithFadeAnimation(intent: Intent) {
    finishActivityWithFadeOutAnimation()
    startActivityWithFadeInAnimation(intent)
}

/**
 * Every banner uses the same text style and no icon; only the background colour and vibration
 * differ between callers.
 */
private fun Activity.showMessage(message: String, @ColorRes backgroundColor: Int, enableVibration: Boolean=false) {
    Alerter.create(this)
        .setBackgroundColorRes(backgroundColor)
        .setText(message)
        .setTextAppearance(R.style.MazbootAlertStyle)
        .enableVibration(enableVibration)
        .hideIcon()
        .show()
}

fun Activity.showError(message: String, enableVibration: Boolean = false) {
    showMessage(message, R.color.colorError,enableVibration)
}

fun Activity.showSuccess(message: String, enableVibration: Boolean = false) {
    showMessage(message, R.color.colorSuccess,enableVibration)
}


/**
 * Shows at most once per stored flag: the flag defaults to true, and it is set to false right
 * after the dialog is shown, whether or not the user ever rates.
 */
fun AppCompatActivity.showRatingDialog(
    pref: Pref,
    reviewManager: ReviewManager
) {
    if (pref.getBoolean("show_rate_dialog", true).not()) return
    val builder = AlertDialog.Builder(this)
    builder.setView(R.layout.rating_dialog)
    val dialog: Dialog = builder.create()
    // The title feature is requested before show(), because window features cannot be requested
    // once content has been added.
    dialog.window?.requestFeature((Window.FEATURE_NO_TITLE))
    dialog.show()
    // Dialog views can be found only after show() has installed the layout, so each lookup below
    // comes after that call.
    val ratingBar = dialog.findViewById<AppCompatRatingBar>(R.id.ratingBar)
    // Sets the numbers row to the rating bar's width. If the bar is already measured, its width is
    // used at once; otherwise the update waits for its first layout pass.
    if (ViewCompat.isLaidOut(ratingBar) && !ratingBar.isLayoutRequested) {
        val width = ratingBar.width
        val ratingNumbersContainer =
            dialog.findViewById<LinearLayout>(R.id.ratingNumbersContainer)
        ratingNumbersContainer.layoutParams =
            LinearLayout.LayoutParams(width, ActionBar.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 16.px, 0, 0)
                gravity = Gravity.CENTER
            }
    } else {
        ratingBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener removes itself, so the width is copied only once rather than on
                // every later layout change.
                v.removeOnLayoutChangeListener(this)

                val width = v.width
                val ratingNumbersContainer =
                    dialog.findViewById<LinearLayout>(R.id.ratingNumbersContainer)
                ratingNumbersContainer.layoutParams =
                    LinearLayout.LayoutParams(width, ActionBar.LayoutParams.WRAP_CONTENT).apply {
                        setMargins(0, 16.px, 0, 0)
                        gravity = Gravity.CENTER
                    }
            }
        })
    }
    pref.setBoolean("show_rate_dialog", false)

    // The button starts disabled and is enabled only when the rating becomes non-zero.
    dialog.findViewById<AppCompatButton>(R.id.rateButton).disable()
    dialog.findViewById<AppCompatRatingBar>(R.id.ratingBar)
        .setOnRatingBarChangeListener { _, rating, _ ->
            if (rating == 0f) {
                dialog.findViewById<AppCompatButton>(R.id.rateButton).disable()
                dialog.findViewById<AppCompatTextView>(R.id.descriptionTextView).text = ""
                dialog.findViewById<AppCompatButton>(R.id.rateButton).text =
                    getString(R.string.rate)
            } else {
                dialog.findViewById<AppCompatButton>(R.id.rateButton).enable()
            }
            // Ratings of 4 or 5 get the rate label and positive text; ratings from 1 to 3 get the
            // contact-us label and negative text.
            if (rating == 4f || rating == 5f) {
                dialog.findViewById<AppCompatButton>(R.id.rateButton).text =
                    getString(R.string.rate)
                dialog.findViewById<AppCompatTextView>(R.id.descriptionTextView).text =
                    getString(R.string.rate_dialog_desc_positive)
            } else if (rating in 1f..3f) {
                dialog.findViewById<AppCompatButton>(R.id.rateButton).text =
                    getString(R.string.contact_us)
                dialog.findViewById<AppCompatTextView>(R.id.descriptionTextView).text =
                    getString(R.string.rate_dialog_desc_negative)
            }
        }
    dialog.findViewById<AppCompatButton>(R.id.rateButton).setOnClickListener {
        // The logged value is truncated, so a rating of 4.5 is logged as 4.
        LogEventManager.logRateApp(dialog.findViewById<AppCompatRatingBar>(R.id.ratingBar).rating.toInt())
        val rating = dialog.findViewById<AppCompatRatingBar>(R.id.ratingBar).rating
        // Ratings from 4 to 5 inclusive open the review flow; any lower rating goes to the
        // contact-us screen through the activity's global action. The dialog is dismissed in both
        // cases.
        if (rating in 4f..5f) {
            reviewManager.showReviewDialog(this)
        } else {
            this.findMainActivityNavController().navigate(R.id.action_global_contactUsFragment)
        }
        dialog.dismiss()
    }
}

fun AppCompatActivity.openVelnoNixOnGooglePlay() {
    // The market scheme opens the store app directly; if no app handles it, the web listing URL is
    // tried instead.
    try {
        ContextCompat.startActivity(
            this,
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${packageName}"),
            ),
            null
        )
    } catch (ignored: ActivityNotFoundException) {
        // This fallback call is not inside a try, so it throws if no app can open the web URL
        // either.
        ContextCompat.startActivity(
            this,
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
            ),
            null
        )
    }
}
