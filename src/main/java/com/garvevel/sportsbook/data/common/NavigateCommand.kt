/*
 * Sealed set of navigation requests sent as Commands: objects for fixed destinations, and data
 * classes carrying a resource id, NavDirections with optional NavOptions, a deeplink URI string, a
 * profile constraint, an MFA scope, or a support title or id. Because it is sealed, a when over it
 * can be exhaustive.
 */
package com.garvevel.sportsbook.data.common

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.garvevel.sportsbook.data.auth.data.Auth0Scope
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint

sealed interface NavigateCommand : Command {
    object SignIn : NavigateCommand
    object SignUp : NavigateCommand
    object Up : NavigateCommand
    object Lobby : NavigateCommand
    data class ByResId(val resId: Int) : NavigateCommand
    data class ByDirections(
        val navDirections: NavDirections,
        val navOptions: NavOptions? = null
    ) : NavigateCommand
    data class DeeplinkInternal(val uriString: String) : NavigateCommand
    data class DeeplinkExternal(val uriString: String) : NavigateCommand
    data class ConstraintError(val constraint: ProfileConstraint) : NavigateCommand

    data class MfaChallenge(val scope: String) : NavigateCommand {
        /**
         * The secondary constructor stores only the scope's scopeString, so building from an
         * Auth0Scope or from the same string gives equal values.
         */
        constructor(scope: Auth0Scope) : this(scope.scopeString)
    }

    sealed interface Support : NavigateCommand {
        data class ByTitle(val title: String) : Support
        data class ById(val id: String) : Support
    }

    object GooglePlayStoreListing : NavigateCommand
    object ResponsibleGambling : NavigateCommand
    object CustomerSupport : NavigateCommand
}
