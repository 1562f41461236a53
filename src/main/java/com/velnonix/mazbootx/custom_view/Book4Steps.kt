/*
 * Inflates the book_4_steps layout and keeps four BookStep circles and the three connectors
 * between them in line with one current step. The constructors inflate the layout and then number
 * all four circles; the lazy view lists are filled later, on the first setStep call. setStep
 * stores the value in mStep, colors each connector before the current step, and sets each circle
 * up to it as Done or Selected. setStepsText fills the labels under the circles, and hideText
 * removes those labels from the layout.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.velnonix.R
import com.velnonix.mazbootx.custom_view.BookStep.Companion.StepState

class Book4Steps : FrameLayout {
    /**
     * Last value given to setStep. It is not applied to the views until setStep is called, so the
     * circles begin NotSelected.
     */
    var mStep = 1
    /**
     * Circles 1 to 4 in order; step n sits at index n - 1.
     */
    private val stepsViews: List<BookStep> by lazy {
        listOf(
            findViewById(R.id.step1),
            findViewById(R.id.step2),
            findViewById(R.id.step3),
            findViewById(R.id.step4)
        )
    }
    /**
     * Connectors in order, where index i is the line drawn into step i + 2.
     */
    private val toStepViews: List<View> by lazy {
        listOf(
            findViewById(R.id.toStep2),
            findViewById(R.id.toStep3),
            findViewById(R.id.toStep4),
        )
    }

    /**
     * All three constructors inflate the layout and then write 1 to 4 into the circles, which sets
     * both the selected and not-selected number text.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.book_4_steps, this)
        findViewById<BookStep>(R.id.step1).setStep(1)
        findViewById<BookStep>(R.id.step2).setStep(2)
        findViewById<BookStep>(R.id.step3).setStep(3)
        findViewById<BookStep>(R.id.step4).setStep(4)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(context, R.layout.book_4_steps, this)
        findViewById<BookStep>(R.id.step1).setStep(1)
        findViewById<BookStep>(R.id.step2).setStep(2)
        findViewById<BookStep>(R.id.step3).setStep(3)
        findViewById<BookStep>(R.id.step4).setStep(4)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        inflate(context, R.layout.book_4_steps, this)
        findViewById<BookStep>(R.id.step1).setStep(1)
        findViewById<BookStep>(R.id.step2).setStep(2)
        findViewById<BookStep>(R.id.step3).setStep(3)
        findViewById<BookStep>(R.id.step4).setStep(4)
    }

    fun setStep(step: Int) {
        internalSetStep(step)
    }

    /**
     * GONE collapses the labels, so the view shrinks to just the circles and connectors.
     */
    fun hideText() {
        findViewById<AppCompatTextView>(R.id.step1Text).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.step2Text).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.step3Text).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.step4Text).visibility = View.GONE

    }

    /**
     * text1 to text4 go to the labels under circles 1 to 4 in that order.
     */
    fun setStepsText(
        text1: String,
        text2: String,
        text3: String,
        text4: String
    ) {
        findViewById<AppCompatTextView>(R.id.step1Text).text = text1
        findViewById<AppCompatTextView>(R.id.step2Text).text = text2
        findViewById<AppCompatTextView>(R.id.step3Text).text = text3
        findViewById<AppCompatTextView>(R.id.step4Text).text = text4
    }

    // Colors the connectors before the given step and marks earlier steps as done.
    private fun internalSetStep(step: Int) {
        mStep = step
        // Circles to update. With step = 2 this is 1, 2, which become Done and Selected.
        val range = (1..step)
        // Connectors to color. With step = 2 this is just 1, which is toStepViews[0], the line
        // into step 2.
        val rangeTo = (1 until step)
        // Reached only when step is 0 or below. Both ranges are then empty, so this is the only
        // change: circle 1 is shown as Selected.
        if (range.isEmpty()) {
            findViewById<BookStep>(R.id.step1).setStepState(
                StepState.Selected
            )
        }
        // Only connectors before the step get the color. The others keep the background they
        // already had.
        rangeTo.forEach {
            toStepViews[it - 1].setBackgroundColor(Color.parseColor("#368A26"))
        }
        // Circles after the current step are skipped and keep whatever state an earlier call gave
        // them.
        range.forEach {
            val step = stepsViews[it - 1]
            step.setStepState(
                if (it == range.last) StepState.Selected else StepState.Done
            )
        }
    }
}
