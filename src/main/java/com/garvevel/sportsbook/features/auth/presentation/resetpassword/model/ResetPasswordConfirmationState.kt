/*
 * Holds the confirmation screen's loading flag, verification-code field and submit switch; a
 * default FieldState is empty, error-free and invalid.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword.model

data class ResetPasswordConfirmationState(
    val loading: Boolean,
    val verificationCode: FieldState,
    val submitEnabled: Boolean,
) {
    data class FieldState(
        val value: String = "",
        val errorMessage: String? = null,
        val valid: Boolean = false,
    )
}
