/*
 * Resolves superstar swipe deep links into an internal link carrying a numeric league id, read
 * from a URI with host "superstar_swipe" or from a parameter map with that destination.
 */
package com.garvevel.sportsbook.core.deeplinks

import com.garvevel.sportsbook.data.common.NavigateCommand
import javax.inject.Inject

class SuperstarSwipeDeepLinkStrategy @Inject constructor() : DeepLinkStrategy {

    override fun canHandle(deepLinkArgs: DeepLinkArgs): Boolean = false
    override suspend fun resolve(args: DeepLinkArgs): NavigateCommand? {
        val uri = args.uri
        if (uri?.host == "superstar_swipe") {
            return uri.getQueryParameter("league_id")?.toLongOrNull()?.let {
                NavigateCommand.DeeplinkExternal(
                    superstarSwipeDeeplink(it))
            }
        }
        with (args.parameterMap){
            if (this["destination"] == "superstar_swipe") {
                this["league_id"]?.toLongOrNull()?.let {
                    return NavigateCommand.DeeplinkExternal(
                        superstarSwipeDeeplink(it)
                    )
                }
            }
        }

        return null
    }

}

private fun superstarSwipeDeeplink(leagueId: Long): String =
    "sportsbook://superstarSwipe?leagueId=" + leagueId
