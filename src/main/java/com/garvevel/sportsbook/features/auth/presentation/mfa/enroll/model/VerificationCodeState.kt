/*
 * Verification-code step state; holds six empty code entries and starts disabled with no error.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model

data class VerificationCodeState(
    val codeValueList: List<String> = List(6) { "" },
    val loading: Boolean = false,
    val enabled: Boolean = false,
    val errorMessage: String? = null,
)
