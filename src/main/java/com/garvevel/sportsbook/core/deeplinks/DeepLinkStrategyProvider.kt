/*
 * Bundles the injected strategies so the handler can list them; the handler, not this class, sets
 * the order in which they are tried, and the first one that resolves wins.
 */
package com.garvevel.sportsbook.core.deeplinks

import com.garvevel.sportsbook.core.deeplinks.account.AccountScreenDeepLinkStrategy
import javax.inject.Inject

class DeepLinkStrategyProvider @Inject constructor(
    val accountScreenDeepLinkStrategy: AccountScreenDeepLinkStrategy,
    val depositScreenDeepLinkStrategy: DepositScreenDeepLinkStrategy,
    val betHistoryDeepLinkStrategy: BetHistoryDeepLinkStrategy,
    val signUpDeepLinkStrategy: SignUpDeepLinkStrategy,
    val leagueDeepLinkStrategy: LeagueDeepLinkStrategy,
    val eventDeepLinkStrategy: EventDeepLinkStrategy,
    val promoOptInDeepLinkStrategy: PromoOptInDeepLinkStrategy,
    val superstarSwipeDeepLinkStrategy: SuperstarSwipeDeepLinkStrategy,
)
