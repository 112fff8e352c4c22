/*
 * Supplies the navigation directions the sign-in screen uses to open biometrics, registration or
 * password recovery. Each factory wraps one action id in an ActionOnlyNavDirections, so no
 * arguments travel with it.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin

import androidx.navigation.ActionOnlyNavDirections
import com.garvevel.sportsbook.R

class SignInFragmentDirections {
    companion object {
        fun actionToBiometrics() =
            ActionOnlyNavDirections(R.id.to_biometrics)

        fun actionToRegistration() =
            ActionOnlyNavDirections(R.id.to_registration)

        fun actionSignInFragmentToForgotPasswordFragment() =
            ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPasswordFragment)
    }
}
