package com.garvevel.sportsbook.features.auth.presentation.signin

import com.garvevel.sportsbook.features.auth.presentation.signin.model.SignInError
import com.garvevel.sportsbook.features.auth.presentation.signin.model.SignInState
import javax.inject.Inject

/**
 * Builds the sign-in screen state from the view model's flows.
 */
class SignInUiManager @Inject constructor() {

    /**
     * Sign-in is enabled when both fields are valid and no request is running.
     */
    fun state(
        loading: Boolean,
        username: SignInState.FieldState,
        password: SignInState.FieldState,
        error: SignInError?,
        biometrics: SignInState.BiometricsState
    ) = SignInState(username, password, username.valid && password.valid && !loading, error, loading, biometrics)
}
