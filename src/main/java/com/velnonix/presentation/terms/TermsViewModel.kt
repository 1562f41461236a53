/*
 * Supplies the terms text from remote config as LiveData. The config is resolved from Koin on
 * first use.
 */
package com.velnonix.presentation.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.velnonix.domain.firebase.RemoteConfig
import org.koin.core.KoinComponent

class TermsViewModel : ViewModel(), KoinComponent {

    fun terms() = liveData {
        val term = config.getString("terms")
        emit(term)
    }
    private val config: RemoteConfig by lazy { getKoin().get() }
}
