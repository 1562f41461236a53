/*
 * Holds the dialog title that the image layout reads.
 */
package com.velnonix.presentation.dialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class ImageViewModel(app: Application) : AndroidViewModel(app) {
    var title: String = ""
}
