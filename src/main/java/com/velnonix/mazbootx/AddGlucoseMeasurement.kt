/*
 * Holds one integer constant, NORMAL_FACE_ID, set to 2.
 */
package com.velnonix.mazbootx

object AddGlucoseMeasurement {
    const val NORMAL_FACE_ID = 2

}
