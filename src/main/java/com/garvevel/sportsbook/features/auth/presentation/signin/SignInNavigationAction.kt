/*
 * Packages one sign-in screen navigation as a no-argument function whose branch is picked by item
 * only when it is invoked, so the fragment can hand it out as a plain callback.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin

import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.ui.extensions.navigate

class SignInNavigationAction(
    val fragment: SignInFragment,
    val item: Int
): () -> Unit {
    override fun invoke() {
        when(item) {
            0 -> fragment.navigate(SignInFragmentDirections.actionToBiometrics())
            else ->  {
                fragment.analyticsManager.track(AnalyticsEvent.SwitchedToSignUp)
                fragment.navigate(SignInFragmentDirections.actionToRegistration())
            }
        }
    }
}
