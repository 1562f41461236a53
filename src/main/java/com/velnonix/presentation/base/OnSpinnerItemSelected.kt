package com.velnonix.presentation.base

/**
 * The callback that will be called when spinner item selected.
 *
 */
interface OnSpinnerItemSelected {
    /**
     * Passes both the index and the displayed text, so the implementer does not need to look the
     * item up again.
     */
    fun onItemSelected(position: Int, item: String)
}
