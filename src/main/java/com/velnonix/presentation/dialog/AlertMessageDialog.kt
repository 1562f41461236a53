/*
 * Base for dialogs that share one layout. It inflates dialog_alert_message, then on view creation
 * fills the title, message title, image, message and two button labels from abstract getters, and
 * it routes button clicks to abstract handlers. Subclasses supply only the content and the
 * actions.
 */
package com.velnonix.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.velnonix.R

/**
 * A simple dialog class
 */
abstract class AlertMessageDialog : MazbootDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_alert_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Runs during onViewCreated, so subclass getters must be able to answer by then, for example
     * from arguments; each view is looked up again by id on every use.
     */
    private fun setupViews() {
        requireView().findViewById<AppCompatTextView>(R.id.title).text = getTitleText()
        requireView().findViewById<AppCompatTextView>(R.id.messageTitle).text = getMessageTitleText()
        requireView().findViewById<AppCompatImageView>(R.id.image).setImageResource(getImageRes())
        requireView().findViewById<AppCompatTextView>(R.id.message).text = getMessageText()
        requireView().findViewById<AppCompatButton>(R.id.btn1).text = getBtn1Text()
        requireView().findViewById<AppCompatButton>(R.id.btn2).text = getBtn2Text()
        requireView().findViewById<AppCompatButton>(R.id.btn1).setOnClickListener {
            onBtn1Click()
        }
        requireView().findViewById<AppCompatButton>(R.id.btn2).setOnClickListener {
            onBtn2Click()
        }
        // The close icon dismisses directly and calls neither button handler.
        requireView().findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    abstract fun getTitleText(): String
    abstract fun getMessageTitleText(): String
    abstract fun getImageRes(): Int
    abstract fun getMessageText(): String
    abstract fun getBtn1Text(): String
    abstract fun getBtn2Text(): String
    abstract fun onBtn1Click()
    abstract fun onBtn2Click()
}
