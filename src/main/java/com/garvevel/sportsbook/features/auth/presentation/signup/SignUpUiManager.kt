package com.garvevel.sportsbook.features.auth.presentation.signup

import com.garvevel.sportsbook.features.auth.presentation.signup.model.SignUpState
import javax.inject.Inject

/**
 * Builds the sign-up form state from its four fields.
 */
class SignUpUiManager @Inject constructor() {

    /**
     * Submitting is allowed only when every field has passed validation.
     */
    fun generateState(
        username: SignUpState.FieldState,
        password: SignUpState.FieldState,
        email: SignUpState.FieldState,
        promoCode: SignUpState.FieldState
    ) = SignUpState(
        allowSubmit = username.valid && password.valid && email.valid && promoCode.valid,
        usernameState = username,
        passwordState = password,
        emailState = email,
        promoCodeState = promoCode
    )
}
