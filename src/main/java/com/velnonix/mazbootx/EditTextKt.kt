/*
 * Keeps the soft keyboard from opening while the field stays focusable, and moves the cursor to
 * the end once queued UI work has run.
 */
package com.velnonix.mazbootx

import android.text.InputType
import android.widget.EditText

fun EditText.disableSoftInputFromAppearing() {
    setRawInputType(InputType.TYPE_NULL)
    isFocusable = true
}

fun EditText.moveCursorToEnd() {
    post { setSelection(text.length) }
}
