/*
 * Immutable snapshot that EnableMfaScreen renders; codeValueList holds the code entries, which are
 * joined into the text that gets verified.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable.model

internal data class EnableMfaState(
    val last4DigitsPhone: String,
    val errorMessage: String?,
    val isLoading: Boolean,
    val showResendDialog: Boolean,
    val isMfaCompleted: Boolean,
    val requestOnEverySignIn: Boolean,
    val codeValueList: List<String>
)
