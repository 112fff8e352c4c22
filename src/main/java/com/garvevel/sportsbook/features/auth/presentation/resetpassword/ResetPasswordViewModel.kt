/*
 * Holds the reset-password form as three flows: a submitting flag and one field state for each
 * password box. The UI manager merges them into a single screen state. The change methods replace
 * a field with a fresh value that has not been validated. The validate methods run a validator and
 * fold its result into the field's current state. Confirm validation compares against the new
 * password's current value, so re-validating the new password also re-checks a confirm field
 * already marked valid.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.features.auth.domain.validators.ConfirmPasswordValidationData
import com.garvevel.sportsbook.features.auth.domain.validators.ConfirmPasswordValidator
import com.garvevel.sportsbook.features.auth.domain.validators.PasswordValidator
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.model.ResetPasswordState
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.model.ResetPasswordUiEvent
import com.garvevel.sportsbook.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val uiManager: ResetPasswordUiManager,
    private val passwordValidator: PasswordValidator,
    private val confirmPasswordValidator: ConfirmPasswordValidator
) : BaseViewModel() {

    private val submitting = MutableStateFlow(false)
    private val newPasswordState = MutableStateFlow(ResetPasswordState.FieldState())
    private val confirmPasswordState = MutableStateFlow(ResetPasswordState.FieldState())

    /**
     * Eagerly starts collecting right away, so state.value follows the inputs even before any UI
     * subscribes. The initial value, with reset disabled and no loading, holds until combine first
     * emits.
     */
    val state: StateFlow<ResetPasswordState> = combine(submitting, newPasswordState, confirmPasswordState, uiManager::generateState)
            .stateIn(viewModelScope, SharingStarted.Eagerly, ResetPasswordState(
                newPassword = ResetPasswordState.FieldState(),
                confirmPassword = ResetPasswordState.FieldState(),
                isResetEnabled = false,
                loading = false
            ))

    fun confirmPasswordChanged(password: String) {
        viewModelScope.launch {
            // A new FieldState drops any earlier error or valid flag, so each edit clears the
            // validation result until validate runs again.
            confirmPasswordState.emit(ResetPasswordState.FieldState(value = password))
        }
    }

    fun confirmPasswordValidate(password: String) {
        viewModelScope.launch {
            val validationResult = confirmPasswordValidator.validate(
                ConfirmPasswordValidationData(
                    newPassword = newPasswordState.value.value,
                    confirmPassword = password
                )
            )
            // update works on whatever the field holds when the validator returns, so the value it
            // keeps is the field's current one, not the password argument.
            confirmPasswordState.update {
                ResetPasswordState.FieldState.copyWithValidation(
                    original = it,
                    errorMessage = validationResult.errorMessage,
                    valid = validationResult.success,
                )
            }
        }
    }

    fun newPasswordChanged(password: String) {
        viewModelScope.launch {
            newPasswordState.emit(ResetPasswordState.FieldState(value = password))
        }
    }

    fun newPasswordValidate(password: String) {
        viewModelScope.launch {
            val validationResult = passwordValidator.validate(password)
            newPasswordState.update {
                ResetPasswordState.FieldState.copyWithValidation(
                    original = it,
                    errorMessage = validationResult.errorMessage,
                    valid = validationResult.success,
                )
            }
            // Only a confirm field already marked valid is re-checked, so a changed new password
            // can turn it invalid. An invalid or unchecked confirm field is left as it is.
            if (confirmPasswordState.value.valid){
                // This launches its own coroutine, which reads the new password value set by the
                // update above.
                confirmPasswordValidate(confirmPasswordState.value.value)
            }
        }
    }

    fun resetPassword(){
        viewModelScope.launch {
            submitting.emit(true)
            // A fixed 4000 ms pause between the two emits, so loading stays true for about four
            // seconds before the success event is sent.
            delay(4000)
            submitting.emit(false)
            sendEvent(ResetPasswordUiEvent.Success)
        }
    }
}
