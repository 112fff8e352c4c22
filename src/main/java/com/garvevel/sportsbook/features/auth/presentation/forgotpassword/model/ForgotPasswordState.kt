/*
 * Holds the forgot-password screen's loading flag, the email field's value, error and validity,
 * and whether sending is enabled.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword.model

data class ForgotPasswordState(
    val loading: Boolean,
    val email: FieldState,
    val sendEnabled: Boolean
) {
    data class FieldState(
        val value: String = "",
        val errorMessage: String? = null,
        val valid: Boolean = false,
    )
}
