/*
 * Backs the forgot-password screen by combining a submitting flag and the email field state
 * through the UI manager into one eagerly started screen state. Each action runs in its own
 * coroutine on the ViewModel scope. Submission sends the stored email, reports success as a
 * one-off event and writes failures back into the field.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.data.auth.domain.worker.AuthWorker
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.features.auth.domain.validators.EmailValidator
import com.garvevel.sportsbook.features.auth.presentation.forgotpassword.model.ForgotPasswordState
import com.garvevel.sportsbook.features.auth.presentation.forgotpassword.model.ForgotPasswordUiEvent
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
class ForgotPasswordViewModel @Inject constructor(
    private val emailValidator: EmailValidator,
    private val uiManager: ForgotPasswordUiManager,
    private val authWorker: AuthWorker
) : BaseViewModel() {

    /**
     * True only while a reset request is in flight; both result branches clear it.
     */
    private val isSubmitting = MutableStateFlow(false)
    private val emailState = MutableStateFlow(ForgotPasswordState.FieldState())

    fun emailChanged(email: String) {
        viewModelScope.launch {
            // Builds a fresh field state from the text alone, so any earlier error and validity
            // fall back to the constructor's defaults until validateEmail runs again.
            emailState.emit(ForgotPasswordState.FieldState(email))
        }
    }

    // Shared state flow, built once for the ViewModel
    val state: StateFlow<ForgotPasswordState> = combine(
            isSubmitting,
            emailState
        ) { isSubmitting, emailState ->
            uiManager.generateState(
                isSubmitting,
                emailState
            )
        }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                ForgotPasswordState(
                    false,
                    ForgotPasswordState.FieldState(),
                    false
                )
            )

    fun sendLink() {
        viewModelScope.launch {
            isSubmitting.emit(true)
            // Sends whatever emailChanged last stored, and no validity check happens here.
            val email = emailState.value.value
            when (val resetResult = authWorker.sendPasswordResetEmail(email)) {
                is Result.Success -> {
                    isSubmitting.emit(false)
                    sendEvent(ForgotPasswordUiEvent.Success)
                }

                is Result.Error -> {
                    isSubmitting.emit(false)
                    // Keeps the entered text and attaches the failure message to the field instead
                    // of sending an event.
                    emailState.update {
                        it.copy(
                            errorMessage = "There was an issue resetting your password.  Check your internet connection and try again",
                            valid = true
                        )
                    }
                }
            }

        }
    }

    fun validateEmail(email: String) {
        viewModelScope.launch {
            // Validates the argument rather than the stored value, and update then changes only
            // the error and validity while keeping the text.
            val emailResult = emailValidator.validate(email)
            emailState.update {
                it.copy(
                    errorMessage = emailResult.errorMessage,
                    valid = emailResult.success
                )
            }
        }
    }
}
