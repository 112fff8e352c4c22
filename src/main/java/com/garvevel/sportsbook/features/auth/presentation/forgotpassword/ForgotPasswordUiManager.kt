package com.garvevel.sportsbook.features.auth.presentation.forgotpassword

import com.garvevel.sportsbook.features.auth.presentation.forgotpassword.model.ForgotPasswordState
import javax.inject.Inject

/**
 * Builds the forgot-password state.
 */
class ForgotPasswordUiManager @Inject constructor() {

    /**
     * The link can be sent once the email is valid and no send is running.
     */
    fun generateState(isSubmitting: Boolean, email: ForgotPasswordState.FieldState) =
        ForgotPasswordState(isSubmitting, email, email.valid && !isSubmitting)
}
