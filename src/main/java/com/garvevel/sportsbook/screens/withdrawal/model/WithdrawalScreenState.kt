/*
 * Holds the withdrawal screen's loading and dialog flags plus an editable state for the email and
 * amount fields.
 */
package com.garvevel.sportsbook.screens.withdrawal.model

data class WithdrawalScreenState(
    val loading: Boolean,
    val showDialog: Boolean,
    val emailState: FieldState,
    val amountState: FieldState
) {
    /**
     * A field defaults to empty text, no error and invalid.
     */
    data class FieldState(
        val value: String = "",
        val errorMessage: String? = null,
        val valid: Boolean = false
    )
}
