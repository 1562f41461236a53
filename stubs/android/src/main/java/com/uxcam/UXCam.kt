// Stand-in for UXCam (not served): a session-recording service of another program; starting it does nothing here.
package com.uxcam

object UXCam {
    @JvmStatic
    fun startWithKey(appKey: String) {
    }
}
