/*
 * Holds one constant, the application key, inside the UXCam object.
 */
package com.velnonix.mazbootx

object UXCam {
    const val APP_KEY = "YOUR_UXCAM_APP_KEY"
}
