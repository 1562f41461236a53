/*
 * Draws one numbered step circle by inflating book_step and switching among three children: a
 * not-selected number, a selected number and a done image. Each constructor inflates the layout
 * and starts the circle in NotSelected. setStep writes the number, and setStepState chooses which
 * child is visible. Book3Steps and Book4Steps drive their circles through these two calls.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.velnonix.R

class BookStep : FrameLayout {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.book_step, this)
        setStepState(StepState.NotSelected)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(context, R.layout.book_step, this)
        setStepState(StepState.NotSelected)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        inflate(context, R.layout.book_step, this)
        setStepState(StepState.NotSelected)
    }

    /**
     * Writes the number into both text views, so it is correct whichever of the two is shown
     * later.
     */
    fun setStep(step: Int) {
        findViewById<AppCompatTextView>(R.id.notSelectedStep).text = step.toString()
        findViewById<AppCompatTextView>(R.id.selectedStep).text = step.toString()
    }

    /**
     * Exactly one child ends VISIBLE. The other two become INVISIBLE rather than GONE, so they
     * still take part in layout.
     */
    fun setStepState(stepState: StepState) = when (stepState) {
        StepState.NotSelected -> {
            findViewById<AppCompatTextView>(R.id.notSelectedStep).visibility = VISIBLE
            findViewById<AppCompatTextView>(R.id.selectedStep).visibility = INVISIBLE
            findViewById<AppCompatImageView>(R.id.doneStep).visibility = INVISIBLE
        }

        StepState.Selected -> {
            findViewById<AppCompatTextView>(R.id.selectedStep).visibility = VISIBLE
            findViewById<AppCompatTextView>(R.id.notSelectedStep).visibility = INVISIBLE
            findViewById<AppCompatImageView>(R.id.doneStep).visibility = INVISIBLE
        }

        StepState.Done -> {
            findViewById<AppCompatImageView>(R.id.doneStep).visibility = VISIBLE
            findViewById<AppCompatTextView>(R.id.notSelectedStep).visibility = INVISIBLE
            findViewById<AppCompatTextView>(R.id.selectedStep).visibility = INVISIBLE
        }
    }

    companion object {
        /**
         * Sealed with three objects, so the when in setStepState covers every case without an
         * else, and any new state has to be handled there.
         */
        sealed class StepState {
            object NotSelected : StepState()
            object Selected : StepState()
            object Done : StepState()
        }
    }
}
