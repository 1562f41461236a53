/*
 * Declares a single call that shows an in-app review prompt over an activity.
 */
package com.velnonix.domain

import android.app.Activity

interface ReviewManager {
    fun showReviewDialog(activity: Activity)
}
