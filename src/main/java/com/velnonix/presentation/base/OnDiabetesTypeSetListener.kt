/*
 * Callbacks for a diabetes type chosen as an Int, or for the chooser being dismissed.
 */
package com.velnonix.presentation.base

interface OnDiabetesTypeSetListener {
    fun onDiabetesTypeSet(diabetesType: Int)
    fun onDiabetesTypeDismiss()
}
