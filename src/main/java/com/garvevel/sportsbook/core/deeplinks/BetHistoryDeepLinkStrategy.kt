/*
 * Turns bet history links into an external navigation command for the your_picks URL, taken either
 * from a URI host or from a destination entry in the parameter map.
 */
package com.garvevel.sportsbook.core.deeplinks

import com.garvevel.sportsbook.data.common.NavigateCommand
import javax.inject.Inject

class BetHistoryDeepLinkStrategy @Inject constructor() : DeepLinkStrategy {

    override fun canHandle(deepLinkArgs: DeepLinkArgs): Boolean {
        return true
    }

    override suspend fun resolve(args: DeepLinkArgs): NavigateCommand? {
        return when {
            args.uri?.host == DESTINATION_BET_HISTORY -> {
                // The whole incoming query is forwarded unchanged; a null query leaves a trailing
                // "?".
                val query = args.uri.query.orEmpty()
                val newUrl = "$BASE_URL?$query"
                NavigateCommand.DeeplinkExternal(newUrl)
            }
            (args.parameterMap[PARAM_DESTINATION] == DESTINATION_BET_HISTORY) -> {
                val tab = args.parameterMap[PARAM_TAB].orEmpty()
                val newUrl = "$BASE_URL?$PARAM_TAB=$tab"
                NavigateCommand.DeeplinkExternal(newUrl)
            }
            else -> null
        }
    }

    private companion object {
        private const val PARAM_DESTINATION = "destination"
        private const val PARAM_TAB = "tab"
        private const val DESTINATION_BET_HISTORY = "your_picks"
        private const val BASE_URL = "sportsbook://your_picks"
    }
}
