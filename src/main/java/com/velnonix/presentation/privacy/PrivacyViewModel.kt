/*
 * Reads the privacy string from remote config, which it resolves through Koin, and exposes it to
 * the fragment as LiveData.
 */
package com.velnonix.presentation.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.velnonix.domain.firebase.RemoteConfig
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class PrivacyViewModel : ViewModel(),KoinComponent {
    private val rootScope: Scope = getKoin().rootScope

    private val config: RemoteConfig by lazy {
        rootScope.get<RemoteConfig>()
    }

    /**
     * Each call builds a new LiveData whose block reads the "privacy" key once it has an active
     * observer.
     */
    fun privacy(): LiveData<String> = liveData {
        emit(config.getString("privacy"))
    }
}
