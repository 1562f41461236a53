// Stand-in for alerter (not served): shows the text in a plain colored bar at the top of the activity for three seconds.
package com.tapadoo.alerter

import android.app.Activity
import android.os.Vibrator
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

class Alerter private constructor(private val activity: Activity?) {
    private var text: CharSequence = ""
    @ColorRes
    private var backgroundColorRes = 0
    @StyleRes
    private var textAppearance = 0
    private var vibrate = false

    fun setBackgroundColorRes(@ColorRes colorResId: Int) = apply { backgroundColorRes = colorResId }

    fun setText(text: CharSequence) = apply { this.text = text }

    fun setTextAppearance(@StyleRes textAppearance: Int) = apply { this.textAppearance = textAppearance }

    fun enableVibration(vibrationEnabled: Boolean) = apply { vibrate = vibrationEnabled }

    fun hideIcon() = this

    fun show() {
        val activity = activity ?: return
        val decor = activity.window?.decorView as? ViewGroup ?: return
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        // A bare TextView with no icon, title or slide-in animation, unlike the library's alert,
        // so hideIcon has nothing to hide.
        val bar = TextView(activity).apply {
            text = this@Alerter.text
            if (textAppearance != 0) TextViewCompat.setTextAppearance(this, textAppearance)
            if (backgroundColorRes != 0) setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes))
            setPadding(pad, pad * 2, pad, pad)
            setOnClickListener { decor.removeView(this) }
        }
        decor.addView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        bar.postDelayed({ decor.removeView(bar) }, DURATION_MILLIS)
        if (vibrate) runCatching { (activity.getSystemService(Activity.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(VIBRATION_MILLIS) }
    }

    companion object {
        private const val DURATION_MILLIS = 3000L
        private const val VIBRATION_MILLIS = 300L

        @JvmStatic
        fun create(activity: Activity?) = Alerter(activity)
    }
}
