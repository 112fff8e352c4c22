/*
 * Drives a six-box MFA code entry screen for the scope given at creation. On creation it reads the
 * enabled SMS authenticator from the shared MFA store to show the last four characters of its
 * name, and asks MfaManager to start a challenge. A submitted code is checked locally, then sent
 * to verifyMfaChallenge. Success, token expiry and constraint failures go out as events, while
 * too-many-requests and other failures put a message in uiState and clear the boxes. Resending
 * shows a dialog and restarts the challenge, and only dismissDialog hides that dialog again.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.data.profile.data.remote.ProfileApiError
import com.garvevel.sportsbook.features.auth.domain.MfaManager
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaResult
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaState
import com.garvevel.sportsbook.features.auth.statemanager.MfaState
import com.garvevel.sportsbook.ui.base.BaseViewModel
import com.garvevel.sportsbook.ui.extensions.allCharsMatch
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Number of code boxes; every reset of codeValueList builds a list of this many empty strings.
 */
private const val CODE_LENGTH = 6

/**
 * The assisted scope comes from Factory.create and is passed unchanged to both the start and
 * verify calls, so one instance serves a single scope.
 */
@HiltViewModel(assistedFactory = VerifyMfaViewModel.Factory::class)
internal class VerifyMfaViewModel @AssistedInject constructor(
    @Assisted private val scope: String,
    val mfaManager: MfaManager,
    private val mfaStore: Store<MfaState>,
    private val stringProvider: StringProvider
): BaseViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(scope: String) : VerifyMfaViewModel
    }

    val uiState = MutableStateFlow(
        VerifyMfaState(
            last4DigitsPhone = "",
            errorMessage = null,
            isLoading = false,
            showResendDialog = false,
            codeValueList = ArrayList<String>(CODE_LENGTH).apply { repeat(CODE_LENGTH) { add("") } }
        )
    )

    /**
     * Replays the last result, so a collector that subscribes after emit still receives it.
     */
    val events: MutableSharedFlow<VerifyMfaResult> = MutableSharedFlow(replay = 1)

    /**
     * Both calls launch separate coroutines on Dispatchers.Default, so which one finishes first is
     * not fixed.
     */
    init {
        updateAuthenticator()
        startMfaChallenge()
    }

    /**
     * Sends ConfirmCode to confirmBindingCode with its code, and ResendCode to resendBindingCode.
     */
    fun handleEvent(event: Event) {
        when (event) {
            is Event -> {
                when (event) {
                    is Event.ConfirmCode -> confirmBindingCode(
                        event.code
                    )
                    is Event.ResendCode -> resendBindingCode()
                }
            }
        }
    }

    sealed interface Event {
        data class ConfirmCode(val code: String) : Event
        data object ResendCode : Event
    }

    /**
     * Reads the store's current value once, so later store changes are not reflected. For an
     * authenticator name ending in "1234" the field becomes "1234", a name shorter than four
     * characters is kept whole, and an empty string is used when no enabled SMS authenticator is
     * found.
     */
    private fun updateAuthenticator() {
        viewModelScope.launch(Dispatchers.Default) {
            mfaStore.mutableState
                .value.findEnabledSmsAuthenticator()?.name?.takeLast(4)
                .let { last4DigitsPhone ->
                    uiState.update {
                        it.copy(last4DigitsPhone = last4DigitsPhone ?: "")
                    }
                }
        }
    }

    /**
     * Only a failed start changes uiState; a successful start leaves it untouched.
     */
    private fun startMfaChallenge() {
        viewModelScope.launch(Dispatchers.Default) {
            mfaManager.startMfaChallenge(scope).onError { error ->
                when(error) {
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

    /**
     * A code failing allCharsMatch is treated like a generic failure and never reaches the server.
     * Only the two error helpers set isLoading back to false; the event branches leave it as set
     * here.
     */
    fun confirmBindingCode(code: String) {
        viewModelScope.launch {
            if (!code.allCharsMatch()) {
                showGenericError()
                return@launch
            }

            uiState.update { it.copy(isLoading = true) }
            // The error is matched against both auth and profile error types, and any other error
            // falls back to the generic message.
            when (val result = mfaManager.verifyMfaChallenge(scope, code)) {
                is Result.Success -> events.emit(VerifyMfaResult.Success)

                is Result.Error -> when (val error = result.error) {
                    is AuthApiError.MfaTokenExpired ->
                        events.emit(VerifyMfaResult.TokenExpired)

                    is AuthApiError.TooManyMfaRequests -> showTooManyRequestsError()

                    is ProfileApiError.Constraint -> events.emit(VerifyMfaResult.ConstraintError(error.constraint))

                    else -> showGenericError()
                }
            }
        }
    }

    fun resendBindingCode() {
        viewModelScope.launch {
            // The dialog is shown before the new challenge starts, whatever its outcome.
            uiState.update { it.copy(showResendDialog = true) }
            startMfaChallenge()
        }
    }

    fun dismissDialog() {
        uiState.update { it.copy(showResendDialog = false) }
    }

    /**
     * Replaces the whole list as given, without checking its length against CODE_LENGTH.
     */
    fun onVerifyCodeChange(codeValueList: List<String>) {
        uiState.update { it.copy(codeValueList = codeValueList) }
    }

    /**
     * Clearing the boxes here forces the user to enter the full code again after any failure.
     */
    private fun showGenericError() {
        uiState.update {
            it.copy(
                errorMessage = stringProvider.resolveString(R.string.common_try_again_later_message),
                isLoading = false,
                codeValueList = ArrayList<String>(CODE_LENGTH).apply { repeat(CODE_LENGTH) { add("") } }
            )
        }
    }

    private fun showTooManyRequestsError() {
        uiState.update {
            it.copy(
                errorMessage = stringProvider.resolveString(R.string.verify_mfa_input_max_tries),
                isLoading = false,
                codeValueList = ArrayList<String>(CODE_LENGTH).apply { repeat(CODE_LENGTH) { add("") } }
            )
        }
    }
}
