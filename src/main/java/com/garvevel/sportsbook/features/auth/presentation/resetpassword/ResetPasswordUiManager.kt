package com.garvevel.sportsbook.features.auth.presentation.resetpassword

import com.garvevel.sportsbook.features.auth.presentation.resetpassword.model.ResetPasswordState
import javax.inject.Inject

/**
 * Builds the reset-password state.
 */
class ResetPasswordUiManager @Inject constructor() {

    /**
     * Reset is enabled once both passwords are valid and no request is running.
     */
    fun generateState(
        submitting: Boolean,
        newPassword: ResetPasswordState.FieldState,
        confirmPassword: ResetPasswordState.FieldState
    ) = ResetPasswordState(newPassword, confirmPassword, newPassword.valid && confirmPassword.valid && !submitting, submitting)
}
