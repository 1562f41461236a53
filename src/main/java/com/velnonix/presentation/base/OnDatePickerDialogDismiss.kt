package com.velnonix.presentation.base

/**
 * Fragments who are responsible for showing date picker dialogs for
 * choosing date should implement this interface to react on that dialog dismiss event.
 *
 */
interface OnDatePickerDialogDismiss {
    /**
     * Called after the date picker dialog closes.
     */
    fun onDatePickerDialogDismiss()
}
