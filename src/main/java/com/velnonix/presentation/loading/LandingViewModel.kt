/*
 * Treats the user as signed in when Pref's getMazbootToken returns a non-empty string.
 */
package com.velnonix.presentation.loading

import androidx.lifecycle.ViewModel
import com.velnonix.domain.data.pref.Pref
import org.koin.core.KoinComponent
import org.koin.core.inject

class LandingViewModel : ViewModel(), KoinComponent {

    private val pref: Pref by inject()

    fun isSignedIn() = pref.getMazbootToken().isNotEmpty()
}
