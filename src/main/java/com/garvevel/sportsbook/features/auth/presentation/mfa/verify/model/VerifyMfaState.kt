/*
 * Immutable UI snapshot. VerifyMfaScreen reads every one of its fields.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model

internal data class VerifyMfaState(
    val last4DigitsPhone: String,
    val errorMessage: String?,
    val isLoading: Boolean,
    val showResendDialog: Boolean,
    val codeValueList: List<String>,
)
