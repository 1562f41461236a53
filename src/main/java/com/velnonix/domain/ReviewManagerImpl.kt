/*
 * Requests review info from Play Core and launches the review flow on the given activity only when
 * that request succeeds.
 */
package com.velnonix.domain

import android.app.Activity
import android.app.Application
import com.google.android.play.core.review.ReviewManagerFactory

class ReviewManagerImpl(app: Application) : ReviewManager {
    private val manager = ReviewManagerFactory.create(app)

    override fun showReviewDialog(activity: Activity) {
        val request = manager.requestReviewFlow()
        // A failed request is dropped here, so no prompt appears and the caller is not told.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                manager.launchReviewFlow(activity, reviewInfo)
            }
        }
    }
}
