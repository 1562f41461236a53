/*
 * Builds an ImageViewModel from the Application for whatever class is requested, and returns it
 * cast to T.
 */
package com.velnonix.presentation.dialog

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ImageViewModelFactory(private val app: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ImageViewModel(app) as T
}
