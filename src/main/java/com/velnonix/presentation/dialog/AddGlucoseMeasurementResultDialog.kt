/*
 * Shows a glucose measurement result in the shared alert layout. newInstance packs the title,
 * message, face id and an add-meal flag into the fragment arguments. The lazy properties read them
 * back when AlertMessageDialog asks for its texts and image. Both buttons log the interaction and
 * then dismiss; the first offers a rating prompt and the second opens the meal entry sheet.
 */
package com.velnonix.presentation.dialog

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.velnonix.R
import com.velnonix.domain.ReviewManager
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.domain.data.pref.Pref
import com.velnonix.mazbootx.AddGlucoseMeasurement
import com.velnonix.mazbootx.showRatingDialog
import com.velnonix.presentation.add.meal.AddMealFragment

import org.koin.android.ext.android.getKoin

/**
 * A simple dialog class
 */
class AddGlucoseMeasurementResultDialog : AlertMessageDialog() {

    companion object {
        fun newInstance(
            messageTitle: String,
            message: String,
            faceId: Int,
            showAddMeal: Boolean
        ) =
            AddGlucoseMeasurementResultDialog().apply {
                // Kept in a Bundle so the values survive the system recreating the fragment; these
                // keys must match the reads below.
                arguments = Bundle().apply {
                    putString("messageText", message)
                    putString("messageTitle", messageTitle)
                    putInt("faceId", faceId)
                    putBoolean("showAddMeal", showAddMeal)
                }
            }
    }

    private val pref: Pref by lazy { getKoin().rootScope.get() }
    private val reviewManager: ReviewManager by lazy { getKoin().rootScope.get() }

    private val argMessageTitle: String by lazy {
        // Throws if the key is missing, since getString then returns null.
        requireArguments().getString("messageTitle")!!
    }

    private val argFaceId: Int by lazy {
        // A missing key yields 0 rather than an error.
        requireArguments().getInt("faceId")
    }

    private val argMessageText: String by lazy {
        requireArguments().getString("messageText")!!
    }

    private val showAddMeal: Boolean by lazy {
        requireArguments().getBoolean("showAddMeal")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // super.onViewCreated has already set the second button's text and listener; INVISIBLE
        // hides the button but keeps its space in the layout.
        if (!showAddMeal) {
            val btn2 = requireView().findViewById<AppCompatButton>(R.id.btn2)
            btn2.visibility = View.INVISIBLE
        }
    }

    override fun getTitleText(): String =
            getString(R.string.alert_message)

    override fun getMessageTitleText(): String =
            argMessageTitle

    /**
     * Only NORMAL_FACE_ID gets the happy image, and any other id shows the sad one.
     */
    override fun getImageRes(): Int =
            if (argFaceId == AddGlucoseMeasurement.NORMAL_FACE_ID) R.drawable.ic_happy else R.drawable.ic_sad

    override fun getMessageText(): String =
            argMessageText

    override fun getBtn1Text(): String =
            getString( android.R.string.ok)

    override fun getBtn2Text(): String =
            getString(R.string.add_meal)

    override fun onBtn1Click() {
        LogEventManager.logGlucoseFeedbackInteraction()
        dismiss()
        (requireActivity() as AppCompatActivity).showRatingDialog(
                pref,
                reviewManager
        )
    }

    override fun onBtn2Click() {
        LogEventManager.logGlucoseFeedbackInteraction()
        dismiss()
        // Shown with the manager that hosted this dialog, after this dialog is dismissed.
        AddMealFragment().show(parentFragmentManager, null)
    }
}
