/*
 * Shows an A1C glucose-average card whose chart image, warning icon and value text follow one of
 * three named states. Each constructor inflates the same layout into this FrameLayout. The child
 * views are looked up lazily, so they are found only after inflation has added them. setTitle and
 * setState can be called in any order after construction.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.velnonix.R

class A1CGlucoseAverageView : FrameLayout {

    private val stateImage by lazy { findViewById<AppCompatImageView>(R.id.state_image) }
    private val warning by lazy { findViewById<AppCompatImageView>(R.id.warning) }
    private val text by lazy { findViewById<AppCompatTextView>(R.id.text) }
    private val title by lazy { findViewById<AppCompatTextView>(R.id.title) }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.a1c_glucose_average, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.a1c_glucose_average, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.a1c_glucose_average, this)
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    /**
     * Only "gray", "green" and "red" change the view; any other string, including a different case
     * such as "Green", leaves it as it was.
     */
    fun setState(state: String, text: String = "") {
        when (state) {
            "gray" -> setStateGray(text)
            "green" -> setStateGreen(text)
            "red" -> setStateRed(text)
        }

    }

    private fun setStateGreen(text: String) {
        warning.visibility = View.INVISIBLE
        stateImage.setImageResource(R.drawable.ic_a1c_glucose_average_green_chart)
        this.text.text = text
        this.text.visibility = View.VISIBLE
    }

    private fun setStateRed(text: String) {
        warning.visibility = View.INVISIBLE
        stateImage.setImageResource(R.drawable.ic_a1c_glucose_average_red_chart)
        this.text.text = text
        this.text.visibility = View.VISIBLE
    }

    private fun setStateGray(text: String) {
        // Gray shows the warning and hides the text, though the text is still set; INVISIBLE keeps
        // the view's space, so the layout does not shift between states.
        warning.visibility = View.VISIBLE
        stateImage.setImageResource(R.drawable.ic_a1c_glucose_average_gray_chart)
        this.text.text = text
        this.text.visibility = View.INVISIBLE
    }
}
