/*
 * Holds the reset screen's two password fields with their error and validity, plus the
 * reset-enabled and loading flags.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword.model

data class ResetPasswordState(
    val newPassword: FieldState,
    val confirmPassword: FieldState,
    val isResetEnabled: Boolean,
    val loading: Boolean,
) {
    data class FieldState(
        val value: String = "",
        val errorMessage: String? = null,
        val valid: Boolean = false,
    ) {
        companion object {
            /**
             * Keeps the typed value and replaces only the error and validity.
             */
            fun copyWithValidation(original: FieldState, errorMessage: String?, valid: Boolean) =
                original.copy(errorMessage = errorMessage, valid = valid)
        }
    }
}
