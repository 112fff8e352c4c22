/*
 * Stores the toggle in state only, and verifyAndEnable later saves it to the player profile once
 * the code verifies.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun EnableMfaViewModel.requestOnEverySignInChanged(enabled: Boolean) {
    viewModelScope.launch {
        mutableState.update { currentState ->
            currentState.copy(requestOnEverySignIn = enabled)
        }
    }
}
