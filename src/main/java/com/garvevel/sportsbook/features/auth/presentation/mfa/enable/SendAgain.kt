/*
 * Resends the enrollment code to the phone stored by setPhoneToEnable, showing the resend dialog
 * on success and an error message on failure.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.common.Result
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun EnableMfaViewModel.sendAgain() {
    viewModelScope.launch {
        // Calls addAuthenticator again instead of a separate resend call, and it throws inside the
        // coroutine if phoneNumber was never set.
        val result = mfaManager.addAuthenticator(phoneNumber)

        when (result) {
            is Result.Success -> {
                val response = result.content
                mutableState.update { currentState ->
                    currentState.copy(showResendDialog = true)
                }
            }

            is Result.Error -> {
                // TooManyMfaRequests gets its own message, and every other error shows the generic
                // one.
                when (result.error) {
                    is AuthApiError.TooManyMfaRequests -> {
                        showTooManyRequestsError()
                    }

                    else -> {
                        showGenericError()
                    }
                }
            }
        }
    }
}
