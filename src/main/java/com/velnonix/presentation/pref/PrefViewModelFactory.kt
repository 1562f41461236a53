/*
 * Builds a PrefViewModel from the Application whatever modelClass names, so one factory serves
 * only this model; the result is cast to T.
 */
package com.velnonix.presentation.pref

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the PrefViewModel with the application.
 */
class PrefViewModelFactory(private val app: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PrefViewModel(app) as T
}
