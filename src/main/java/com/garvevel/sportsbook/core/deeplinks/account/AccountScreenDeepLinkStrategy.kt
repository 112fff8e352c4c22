/*
 * Handles account deep links: canHandle gates them by destination path, and resolve routes a URI
 * with host "account" by its path, or sends a parameter map whose destination is "account" to the
 * account screen. Some paths trigger a forced sign-out instead of navigation.
 */
package com.garvevel.sportsbook.core.deeplinks.account

import com.garvevel.sportsbook.core.deeplinks.DeepLinkArgs
import com.garvevel.sportsbook.core.deeplinks.DeepLinkStrategy
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.auth.domain.AuthCommand
import com.garvevel.sportsbook.data.auth.domain.SignOutType
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import javax.inject.Inject

class AccountScreenDeepLinkStrategy @Inject constructor(
    private val session: SessionImpl,
    private val globalCommands: GlobalCommandManager
) : DeepLinkStrategy {
    /**
     * Known paths report their restricted flag, both currently false; a null or unknown path such
     * as "/other" finds no entry and yields true.
     */
    override fun canHandle(deepLinkArgs: DeepLinkArgs): Boolean =
        deepLinkArgs.uri?.path.let { path ->
            AccountDeeplinkDestination.fromPath(path)?.restricted ?: true
        }

    override suspend fun resolve(args: DeepLinkArgs): NavigateCommand? {
        if (args.uri?.host == "account") {
            // A URI without a path becomes an empty string, which matches no destination and so
            // opens the account screen.
            return handleAccountPath(args.uri?.path ?: "")
        }

        with(args.parameterMap) {
            if (this["destination"] == "account") {
                return NavigateCommand.DeeplinkExternal("sportsbook://account")
            }
        }
        return null
    }

    private suspend fun handleAccountPath(path: String): NavigateCommand? {
        // For "/password-changed", a logged-in user gets a forced sign-out and null, a logged-out
        // user goes to the lobby; "/email-verified" returns null with no action.
        when(path) {
            AccountDeeplinkDestination.PASSWORD_CHANGED.path -> {
                if (session.authStateProvider.isLoggedIn()) {
                    globalCommands.send(AuthCommand.SignOut(SignOutType.Force))
                } else {
                    return NavigateCommand.Lobby
                }
            }

            AccountDeeplinkDestination.EMAIL_VERIFIED.path -> {
                // Nothing to do
            }

            else -> {
                return NavigateCommand.DeeplinkExternal("sportsbook://account")
            }
        }
        return null
    }
}
