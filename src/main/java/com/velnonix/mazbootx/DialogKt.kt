/*
 * Fragment extensions that show message dialogs without a title bar, either from string resources
 * or from plain strings, plus a custom-layout dialog with its own close icon. Each button
 * dismisses the dialog before running its callback. All of them need the fragment to be attached,
 * since they start from requireContext.
 */
package com.velnonix.mazbootx

import android.view.Window
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.velnonix.R

inline fun Fragment.showAlertDialog(
    @StringRes message: Int,
    @StringRes positiveButtonText: Int,
    @StringRes negativeButtonText: Int,
    crossinline positiveClick: () -> Unit = {},
    crossinline negativeClick: () -> Unit = {}
) {
    // requireContext throws IllegalStateException if the fragment is not attached.
    val alertDialog = AlertDialog.Builder(requireContext()).apply {
        setMessage(message)
        setPositiveButton(positiveButtonText) { dialogInterface, _ ->
            dialogInterface.dismiss()
            positiveClick()
        }
        // Passing 0 as the resource id leaves out the negative button.
        if (negativeButtonText != 0)
            setNegativeButton(negativeButtonText) { dialogInterface, _ ->
                dialogInterface.dismiss()
                negativeClick()
            }
    }.create()
    val window = alertDialog.window
    // The title feature must be removed before the dialog shows its content, so this comes before
    // show.
    window?.requestFeature(Window.FEATURE_NO_TITLE)
    alertDialog.show()
}

inline fun Fragment.showAlertDialog(
    message: String,
    positiveButtonText: String,
    negativeButtonText: String,
    crossinline positiveClick: () -> Unit = {},
    crossinline negativeClick: () -> Unit = {}
) {
    val alertDialog = AlertDialog.Builder(requireContext()).apply {
        setMessage(message)
        setPositiveButton(positiveButtonText) { dialogInterface, _ ->
            dialogInterface.dismiss()
            positiveClick()
        }
        // An empty string leaves out the negative button.
        if (negativeButtonText != "")
            setNegativeButton(negativeButtonText) { dialogInterface, _ ->
                dialogInterface.dismiss()
                negativeClick()
            }
    }.create()
    val window = alertDialog.window
    window?.requestFeature(Window.FEATURE_NO_TITLE)
    alertDialog.show()
}

fun Fragment.showA1cAlertDialog() {
    val alertDialog = AlertDialog.Builder(requireContext())
        .setView(R.layout.a1c_alert_dialog)
        .create()

    val window = alertDialog.window
    window?.requestFeature(Window.FEATURE_NO_TITLE)

    alertDialog.show()
    // The layout's views exist only after show, and the !! throws if the layout has no ivClose.
    alertDialog.findViewById<AppCompatImageView>(R.id.ivClose)!!.setOnClickListener {
        alertDialog.dismiss()
    }
}
