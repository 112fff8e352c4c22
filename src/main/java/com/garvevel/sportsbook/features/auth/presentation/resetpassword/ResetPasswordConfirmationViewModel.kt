/*
 * Holds the state of the verification-code step of password reset. Two private flows, a submitting
 * flag and the code field, are merged into one public state. In that state submit is enabled only
 * when the field is valid and no submit is running. verificationCodeChanged replaces the field
 * with the new text, and verificationCodeValidate then writes the validator's verdict into it.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.features.auth.domain.validators.VerificationCodeValidator
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.model.ResetPasswordConfirmationState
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
class ResetPasswordConfirmationViewModel @Inject constructor(
    private val uiManager: ResetPasswordConfirmationUiManager,
    private val verificationCodeValidator: VerificationCodeValidator,
) : BaseViewModel() {
    private val isSubmitting = MutableStateFlow(false)
    private val fieldState = MutableStateFlow(ResetPasswordConfirmationState.FieldState())

    /**
     * Eager sharing starts collecting when the view model is built, so state.value stays current
     * even with no collector. For example, a valid field with isSubmitting true gives loading true
     * and submitEnabled false.
     */
    val state: StateFlow<ResetPasswordConfirmationState> = combine(
            isSubmitting,
            fieldState,
        ) { isSubmitting, fieldState ->
            ResetPasswordConfirmationState(
                loading = isSubmitting,
                verificationCode = fieldState,
                submitEnabled = fieldState.valid && !isSubmitting,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ResetPasswordConfirmationState(
                loading = false,
                verificationCode = ResetPasswordConfirmationState.FieldState(),
                submitEnabled = false,
            ),
        )

    fun verificationCodeValidate(code: String) {
        viewModelScope.launch {
            val validateResult = verificationCodeValidator.validate(
                code
            )
            // update copies only errorMessage and valid onto the latest field, so the text held
            // there is left as it is.
            fieldState.update {
                it.copy(errorMessage = validateResult.errorMessage, valid = validateResult.success)
            }
        }
    }

    fun resendCode() = viewModelScope.launch {
        val currentState = state.value
    }

    fun submit() = viewModelScope.launch {
        // While this is true, loading is shown and submitEnabled stays false whatever the field
        // holds.
        isSubmitting.emit(true)
        // Keeps the submitting flag set for 5 seconds
        @Suppress("MagicNumber")
        delay(5000)

        // Once cleared, submitEnabled again depends only on whether the field is valid.
        isSubmitting.emit(false)
    }

    fun verificationCodeChanged(code: String) {
        viewModelScope.launch {
            // A fresh FieldState drops the earlier errorMessage and valid in favour of their
            // defaults until verificationCodeValidate runs again.
            fieldState.emit(ResetPasswordConfirmationState.FieldState(value = code))
        }
    }
}
