/*
 * Builds a SignUpViewModel from the Application for whatever class is requested, and returns it
 * cast to T.
 */
package com.velnonix.presentation.sign_up

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SignUpViewModelFactory(private val app: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SignUpViewModel(app) as T
}
