/*
 * An immutable snapshot of the sign-in screen. It holds both fields, whether submitting is
 * allowed, the current error, the loading flag and the biometrics flags. SignInUiManager derives
 * isSignInEnabled from both fields being valid and loading being false.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin.model

data class SignInState(
    val username: FieldState,
    val password: FieldState,
    val isSignInEnabled: Boolean,
    val error: SignInError?,
    val loading: Boolean,
    val biometricsState: BiometricsState
) {
    /**
     * The defaults describe an untouched field that is empty, has no message and is not valid, so
     * a defaulted field keeps sign-in disabled.
     */
    data class FieldState(val value: String = "", val errorMessage: String? = null, val valid: Boolean = false)

    data class BiometricsState(val available: Boolean, val enabled: Boolean)
}
