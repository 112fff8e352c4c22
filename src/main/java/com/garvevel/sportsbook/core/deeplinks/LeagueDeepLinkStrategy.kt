/*
 * Resolves a league deep link into an external navigation command, taking the league id from a URI
 * with host "league" or, failing that, from a parameter map whose destination is "league".
 */
package com.garvevel.sportsbook.core.deeplinks

import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.buildLeagueDeeplink
import javax.inject.Inject

class LeagueDeepLinkStrategy @Inject constructor(): DeepLinkStrategy {

    override fun canHandle(deepLinkArgs: DeepLinkArgs): Boolean = false

    override suspend fun resolve(args: DeepLinkArgs): NavigateCommand? {
        val uri = args.uri

        // A matching host without an id query parameter falls through to the parameter map check.
        if(uri?.host == "league") {
            uri?.getQueryParameter("id")?.let {
                return NavigateCommand.DeeplinkExternal(buildLeagueDeeplink(it))
            }
        }

        with(args.parameterMap) {
            if (this["destination"] == "league") {
                this["id"]?.let { id ->
                    return NavigateCommand.DeeplinkExternal(buildLeagueDeeplink(id))
                }
            }
        }

        return null
    }
}
