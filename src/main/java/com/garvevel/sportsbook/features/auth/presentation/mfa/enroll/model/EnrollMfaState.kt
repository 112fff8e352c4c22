/*
 * Immutable state for multi-factor enrollment, nesting the phone-number step and the
 * verification-code step with their defaults.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model

data class EnrollMfaState(
    val success: Boolean = false,
    val phoneNumberState: EnterPhoneNumberState = EnterPhoneNumberState(),
    val verificationCodeState: VerificationCodeState = VerificationCodeState(),
    val requestOnEverySignIn: Boolean = false,
)
