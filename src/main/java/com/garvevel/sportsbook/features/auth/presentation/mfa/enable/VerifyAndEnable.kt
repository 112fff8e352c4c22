/*
 * Submits the entered code. It shows loading and verifies the code with mfaManager. On success it
 * saves the every-sign-in preference to the profile, emits SuccessEnabled and posts a success
 * toast. On error it clears loading and the code and shows a message.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.ShowToastCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun EnableMfaViewModel.verifyAndEnable(code: String) {
    viewModelScope.launch {
        mutableState.update {
            it.copy(isLoading = true)
        }

        val result = mfaManager.verifyCode(code)

        if (result is Result.Success) {
            val authState = result.content
            // Reads the toggle from the current state at this point, so a change made while
            // verification ran is included.
            playerProfileWorker.updateRequestOnEverySignIn(state.value.requestOnEverySignIn)
            sendEvent(EnableMfaEvent.SuccessEnabled)

            globalCommandManager.send(
                command = ShowToastCommand(
                    message = stringProvider.resolveString(R.string.mfa_verification_success_message)
                )
            )
        }

        // Only the error path resets isLoading, and on success it stays true.
        when (result) {
            is Result.Error -> when (result.error) {
                is AuthApiError.TooManyMfaRequests -> showTooManyRequestsError()
                else -> showGenericError()
            }

            is Result.Success -> Unit
        }
    }
}
