/*
 * Drives a screen that enrolls a phone number for multi-factor sign-in. A number is prefilled from
 * the cached profile, sent through `MfaManager` to get a code, and the entered code is confirmed
 * through `MfaManager`. Four private-or-exposed `MutableStateFlow`s each hold one part of the
 * screen and are merged into the single `state` the UI observes, so every method only updates its
 * own flow. After a successful confirmation, the sign-in preference is saved, the profile is
 * refetched and `success` turns true. Navigation is requested as commands through
 * `GlobalCommandManager` rather than done here.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.auth.domain.model.AddMfaResult
import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.ClearCachedDeepLink
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.data.profile.domain.worker.PlayerProfileWorker
import com.garvevel.sportsbook.features.auth.domain.MfaManager
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.features.auth.domain.validators.CellNumberValidator
import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model.EnrollMfaState
import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model.EnterPhoneNumberState
import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model.VerificationCodeState
import com.garvevel.sportsbook.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class EnrollViewModel @Inject constructor(
    val cellNumberValidator: CellNumberValidator,
    val mfaManager: MfaManager,
    val playerProfileManager: PlayerProfileManager,
    val profileWorker: PlayerProfileWorker,
    val globalCommandManager: GlobalCommandManager,
    val analyticsManager: AnalyticsManagerImpl,
    val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Becomes true only after `confirmAddAuthenticator` succeeds, and surfaces as
     * `EnrollMfaState.success`.
     */
    private val enrollmentCompleted = MutableStateFlow(false)

    private val phoneNumberState = MutableStateFlow(EnterPhoneNumberState())

    /**
     * Also feeds `state`, so any change made directly to this flow reaches the UI like the private
     * ones do.
     */
    val verificationCodeState = MutableStateFlow(VerificationCodeState())

    /**
     * Holds the checkbox value, which is read once, when enrollment succeeds, and handed to
     * `profileWorker`.
     */
    private val requestOnEverySignIn = MutableStateFlow(false)

    /**
     * Replaces only the error message and validity of the field and keeps its current text.
     */
    fun validatePhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            val validationResult = cellNumberValidator.validate(phoneNumber)
            phoneNumberState.update {
                it.copy(
                    fieldState = phoneNumberState.value.fieldState.copy(
                        errorMessage = validationResult.errorMessage,
                        valid = validationResult.success
                    )
                )
            }
        }
    }

    /**
     * `combine` reads the four flows declared above, so they must stay initialized before this
     * property. Eager sharing means the combined value exists from construction, even before a
     * collector appears.
     */
    val state: StateFlow<EnrollMfaState> = combine(
        enrollmentCompleted,
        phoneNumberState,
        verificationCodeState,
        requestOnEverySignIn
    ) { enrollmentCompleted, phoneNumberState, verificationCodeState, requestOnEverySignIn ->
        EnrollMfaState(
            success = enrollmentCompleted,
            phoneNumberState = phoneNumberState,
            verificationCodeState = verificationCodeState,
            requestOnEverySignIn = requestOnEverySignIn,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = EnrollMfaState(success = false)
    )

    /**
     * Runs after every property above is initialized. It prefills the field with the cached
     * profile's phone number, or an empty string when there is no profile or no number.
     */
    init {
        val currentProfile = playerProfileManager.profileFlow.value
        val current = currentProfile?.phoneNumber ?: ""
        phoneNumberChanged(current)
    }

    /**
     * Builds a fresh `FieldState` holding only the new text, which drops any earlier error or
     * validity. It shows the send button again, so an edited number can get a new code.
     */
    fun phoneNumberChanged(phoneNumber: String) {
        viewModelScope.launch {
            phoneNumberState.update {
                it.copy(
                    fieldState = EnterPhoneNumberState.FieldState(value = phoneNumber),
                    showSendCodeButton = true
                )
            }
        }
    }

    fun dismissResendDialog() {
        viewModelScope.launch {
            phoneNumberState.update { it.copy(showResendCodeDialog = false) }
        }
    }

    /**
     * Success hides the send button and unlocks code entry. On error, `sendVerificationCode` has
     * already cleared loading and set the message, so nothing more happens here.
     */
    fun sendCode() {
        viewModelScope.launch {
            phoneNumberState.update {
                it.copy(loading = true)
            }
            // Sends whatever text the field holds at this moment; validation is not checked before
            // the request.
            val phone = phoneNumberState.value.fieldState.value
            val result = sendVerificationCode(phone)
            if (result is Result.Success) {
                phoneNumberState.update {
                    it.copy(
                        loading = false,
                        showSendCodeButton = false
                    )
                }
                verificationCodeState.update {
                    it.copy(enabled = true)
                }
            }
        }
    }

    /**
     * Same request as `sendCode`, but success opens the resend dialog and leaves the send button
     * and code entry as they are.
     */
    fun resendCode() {
        viewModelScope.launch {
            phoneNumberState.update { it.copy(loading = true) }
            val phone = phoneNumberState.value.fieldState.value
            val result = sendVerificationCode(phone)
            if (result is Result.Success) {
                phoneNumberState.update {
                    it.copy(
                        loading = false,
                        showResendCodeDialog = true
                    )
                }
            }
        }
    }

    /**
     * Shared by `sendCode` and `resendCode`: it handles only the error side and returns the result
     * so each caller applies its own success state. A too-many-requests error gets its own
     * message, and every other error gets a general send-failure message; both mark the field
     * invalid.
     */
    private suspend fun sendVerificationCode(phone: String): Result<AddMfaResult> {
        val result = mfaManager.confirmAddMfa(phone)
        if (result is Result.Error) {
            val errorMessage = when (result.error) {
                is AuthApiError.TooManyMfaRequests -> stringProvider.resolveString(R.string.verification_code_to_many_attemps)
                else -> stringProvider.resolveString(R.string.verification_code_send_error)
            }
            phoneNumberState.update {
                it.copy(
                    loading = false,
                    fieldState = it.fieldState.copy(
                        errorMessage = errorMessage,
                        valid = false
                    )
                )
            }
        }
        return result
    }

    /**
     * `emit` on a `MutableStateFlow` does not suspend; the value simply replaces the previous one.
     */
    fun requestOnEverySignInChanged(isChecked: Boolean) {
        viewModelScope.launch {
            requestOnEverySignIn.emit(isChecked)
        }
    }

    /**
     * Both inputs are locked and the code shows loading while the confirmation is pending, so
     * neither can change mid-request.
     */
    fun enroll(verificationCode: String) {
        viewModelScope.launch {
            phoneNumberState.update {
                it.copy(
                    enabled = false
                )
            }
            verificationCodeState.update {
                it.copy(
                    loading = true,
                    enabled = false
                )
            }
            // The confirmation carries only the code; which phone number it applies to is left to
            // `mfaManager` from the earlier send.
            val response = mfaManager.confirmAddAuthenticator(verificationCode)
            if (response is Result.Success) {
                val authState: AuthState = response.content
                analyticsManager.track(
                    event = AnalyticsEvent.MFAEnabledStep3,
                    params = mapOf(AnalyticsParam.Success to true)
                )
                // The preference is saved and the profile refetched before `success` flips, so the
                // next screen can see the updated profile.
                profileWorker.updateRequestOnEverySignIn(requestOnEverySignIn.value)
                playerProfileManager.fetchProfile()
                enrollmentCompleted.emit(true)
            } else if (response is Result.Error) {
                // The error's `toString()` is sent as analytics error text, so its format decides
                // what gets reported.
                val error = response.error
                analyticsManager.track(
                    event = AnalyticsEvent.MFAEnabledStep3,
                    params = mapOf(
                        AnalyticsParam.Success to false,
                        AnalyticsParam.ErrorText to error.toString()
                    )
                )
                // Too-many-requests keeps its own message; every other error falls back to the
                // generic enroll error. Both paths blank the six code entries and re-enable input.
                if (error is AuthApiError.TooManyMfaRequests) {
                    verificationCodeState.update {
                        it.copy(
                            loading = false,
                            errorMessage = stringProvider.resolveString(R.string.verification_code_to_many_attemps),
                            codeValueList = List(6) { "" },
                            enabled = true
                        )
                    }
                } else {
                    clearVerificationCode()
                }
                // Unlocked on every error so the user can fix the number and request another code.
                phoneNumberState.update {
                    it.copy(
                        enabled = true
                    )
                }
            }
        }
    }

    /**
     * Updates synchronously without launching a coroutine. It always sets the generic enroll
     * error, so it doubles as the failure state, not just a reset.
     */
    fun clearVerificationCode() {
        val errorMessage = stringProvider.resolveString(R.string.enroll_error)
        verificationCodeState.update {
            it.copy(
                loading = false,
                errorMessage = errorMessage,
                codeValueList = List(6) { "" },
                enabled = true
            )
        }
    }

    /**
     * Both commands go out in order from one coroutine, so the cached deep link is cleared before
     * the deposit deep link is sent.
     */
    fun navigateToDeposit() {
        viewModelScope.launch {
            analyticsManager.track(event = AnalyticsEvent.DepositNowTapped)
            globalCommandManager.send(ClearCachedDeepLink)
            globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://deposit"))
        }
    }

    /**
     * Only requests navigation up; the enrollment state flows are left as they are.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            globalCommandManager.send(NavigateCommand.Up)
        }
    }

}
