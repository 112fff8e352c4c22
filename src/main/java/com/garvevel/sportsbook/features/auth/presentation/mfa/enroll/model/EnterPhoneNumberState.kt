/*
 * Phone-number step state; by default input is enabled, the send-code button is shown and the
 * resend dialog is hidden.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model

data class EnterPhoneNumberState(
    val loading: Boolean = false,
    val enabled: Boolean = true,
    val fieldState: FieldState = FieldState(),
    val showSendCodeButton: Boolean = true,
    val showResendCodeDialog: Boolean = false,
) {

    /**
     * The field defaults to empty text with no error and is not valid.
     */
    data class FieldState(
        val value: String = "",
        val errorMessage: String? = null,
        val valid: Boolean = false,
    )
}
