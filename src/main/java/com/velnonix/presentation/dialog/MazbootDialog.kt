/*
 * Base for dialogs that span the full screen width on a transparent background inset by 32 dp.
 * Subclasses supply the view.
 */
package com.velnonix.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.velnonix.mazbootx.dpToPx

abstract class MazbootDialog() : DialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The inset shrinks the visible area by 32 dp on every side, so full width still leaves
        // margins.
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                requireContext().dpToPx(32).toInt()
            )
        )
    }


    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the width holds after the dialog is shown again.
        val params: ViewGroup.LayoutParams? = dialog?.window?.attributes
        params?.width = RelativeLayout.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
    }

}
