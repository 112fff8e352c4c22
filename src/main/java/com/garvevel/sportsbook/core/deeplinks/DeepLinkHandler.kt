/*
 * Picks the first strategy that resolves an incoming link and sends its command. If that
 * strategy's canHandle returns true while the session is signed out, it sends sign-in instead and
 * caches the link.
 */
package com.garvevel.sportsbook.core.deeplinks

import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkHandler @Inject constructor(
    private val deepLinkStrategyProvider: DeepLinkStrategyProvider,
    private val globalCommandManager: GlobalCommandManager,
    private val session: SessionImpl,
) {
    var pendingArgs: DeepLinkArgs? = null

    /**
     * Replays the cached link; the field is cleared after handleDeepLink returns, so a link cached
     * again during that call is dropped as well.
     */
    suspend fun handleCachedDeepLink() {
        pendingArgs?.let {
            handleDeepLink(it)
            pendingArgs = null
        }
    }

    suspend fun handleDeepLink(args: DeepLinkArgs) {
        // The first strategy in this order that resolves the link is used.
        val availableStrategies = listOf(
            deepLinkStrategyProvider.accountScreenDeepLinkStrategy,
            deepLinkStrategyProvider.depositScreenDeepLinkStrategy,
            deepLinkStrategyProvider.betHistoryDeepLinkStrategy,
            deepLinkStrategyProvider.signUpDeepLinkStrategy,
            deepLinkStrategyProvider.leagueDeepLinkStrategy,
            deepLinkStrategyProvider.eventDeepLinkStrategy,
            deepLinkStrategyProvider.promoOptInDeepLinkStrategy,
            deepLinkStrategyProvider.superstarSwipeDeepLinkStrategy,
        )

        // resolve runs here only to choose a strategy and runs again below to build the command; a
        // link that no strategy resolves sends nothing.
        val strategy = availableStrategies.firstOrNull {
            it.resolve(args) != null
        } ?: return

        val command = when {
            // Bet history and deposit return true from canHandle and so need sign-in; event
            // returns false and never does.
            strategy.canHandle(args) && !session.authStateProvider.isSignedIn() -> {
                pendingArgs = args
                NavigateCommand.SignIn
            }

            else -> strategy.resolve(args)
        }

        command?.let {
            globalCommandManager.send(it)
        }
    }
}
