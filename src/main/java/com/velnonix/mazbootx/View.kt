/*
 * Extension helpers for views: fade in and out, dim and undim, a shake with vibration, delayed
 * keyboard show and hide, a bitmap snapshot, a checked or unchecked color list, and dp-to-pixel
 * conversion. Fades and dims animate alpha through the view's property animator. Visibility or the
 * enabled state changes in the end callback. disable and enable hand their animator to the private
 * startAnimation, which forwards listener events to lambdas.
 */
package com.velnonix.mazbootx

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import com.velnonix.R

private const val BRIGHT_VIEW_ALPHA: Float = 1.0f
/**
 * Disabled views are drawn at 40% opacity, and shown or enabled views at full opacity.
 */
private const val DIMMED_VIEW_ALPHA: Float = 0.4f

private const val DEFAULT_ANIMATION_DURATION: Long = 450L

/***************** Change Visibility ****************/
fun <T: View> T.animateShow(duration: Long = DEFAULT_ANIMATION_DURATION,
                            onEnd: () -> Unit = {}) {
    // Visibility is set before the fade so that the rising alpha is drawn on screen.
    visibility = View.VISIBLE
    animate()
        .alpha(BRIGHT_VIEW_ALPHA)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        .start()
}

fun <T: View> T.animateHide(visibility: Int = View.INVISIBLE,
                            duration: Long = DEFAULT_ANIMATION_DURATION,
                            onEnd: () -> Unit = {}) {
    // Visibility changes only after the fade ends, so the view keeps its layout space while
    // fading. Passing View.GONE drops it from the layout afterwards.
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The label selects the view's property, because the bare name refers to the
                // visibility parameter.
                this@animateHide.visibility = visibility
                onEnd()
            }
        })
        .start()
}

/***************** Enable/Disable ****************/
fun <T: View> T.disable(duration: Long = DEFAULT_ANIMATION_DURATION): T {
    // isEnabled flips only in the end callback, so the view still accepts input while it is
    // dimming.
    startAnimation(
        animate().alpha(DIMMED_VIEW_ALPHA).setDuration(duration),
        onAnimationEnd = {
            isEnabled = false
        }
    )
    // It returns the receiver so that calls can chain, for example button.disable().shakeView().
    return this
}

fun <T: View> T.enable(duration: Long = DEFAULT_ANIMATION_DURATION): T {
    // The view is enabled only after the fade back to full alpha finishes.
    startAnimation(
        animate().alpha(BRIGHT_VIEW_ALPHA).setDuration(duration),
        onAnimationEnd = {
            isEnabled = true
        }
    )
    return this
}

/***************** Animations ****************/
fun View.shakeView() {
    // The shake runs as a view animation loaded from resources on each call, separate from the
    // alpha animator.
    val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
    startAnimation(shake)
}

fun View.shakeViewThenVibrate() {
    shakeView()
    // The vibration starts together with the shake, because startAnimation returns at once.
    context.vibrate(DEFAULT_VIBRATE_DURATION)
}

/**
 * It bridges an AnimatorListener to optional lambdas, and each callback defaults to doing nothing.
 */
private fun startAnimation(animator: ViewPropertyAnimator,
                           onAnimationRepeat: () -> Unit = {},
                           onAnimationEnd: () -> Unit = {},
                           onAnimationCancel: () -> Unit = {},
                           onAnimationStart: () -> Unit = {}) {
    animator
        .start()
    animator
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) { onAnimationRepeat() }
            override fun onAnimationEnd(animation: Animator) { onAnimationEnd() }
            override fun onAnimationCancel(animation: Animator) { onAnimationCancel() }
            override fun onAnimationStart(animation: Animator) { onAnimationStart() }
        })
}

/***************** Show/Hide Keyboard ****************/
fun View.hideSoftInput(delay: Long = SHOW_HIDE_SOFT_INPUT_NO_DELAY) {
    // This is posted to the view's queue, so windowToken is read when the runnable runs, after
    // delay milliseconds.
    postDelayed({
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }, delay)
}

fun View.showSoftInput(delay: Long = SHOW_HIDE_SOFT_INPUT_NO_DELAY) {
    postDelayed({
        // Focus is requested first because the input method shows for the focused view.
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, delay)
}

// Return a copy of view as bitmap
fun View.getBitmap(): Bitmap {
    // Width and height must be above zero, because an unmeasured view makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The background is painted first, or white when there is none, so transparent areas of the
    // view come out white.
    background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
    draw(canvas)
    return bitmap
}

/***************** Resources ******************/
fun colorStateListCheckedUnChecked(checkedColor: Int, uncheckedColor: Int) =
    ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        ),
        intArrayOf(checkedColor, uncheckedColor))

/***************** Utils ******************/
val Float.px get() = this * Resources.getSystem().displayMetrics.density
/**
 * Both forms use the system density, so 16.px at density 2.0 gives 32. The Int form truncates, so
 * 3.px at density 1.5 gives 4.
 */
val Int.px get() = (this * Resources.getSystem().displayMetrics.density).toInt()
