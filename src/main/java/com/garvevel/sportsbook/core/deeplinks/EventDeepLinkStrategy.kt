/*
 * Resolves event links that carry an id, from a URI query or the parameter map, into a command
 * built by buildEventDeeplink; canHandle returns false, so the handler never asks for sign-in
 * first.
 */
package com.garvevel.sportsbook.core.deeplinks

import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.buildEventDeeplink
import javax.inject.Inject

@Suppress("unused")
class EventDeepLinkStrategy @Inject constructor(
) : DeepLinkStrategy {
    override fun canHandle(deepLinkArgs: DeepLinkArgs): Boolean {
        return false
    }

    override suspend fun resolve(args: DeepLinkArgs): NavigateCommand? {
        val uri = args.uri
        return when {
            // Needs the event host and a non-null id; an empty id still passes, and a URI without
            // an id falls through to the parameter map check.
            uri != null && uri.host == DESTINATION_EVENT && uri.getQueryParameter(PARAM_ID) != null -> {
                uri.getQueryParameter(PARAM_ID)?.let {
                    NavigateCommand.DeeplinkExternal(buildEventDeeplink(it))
                }
            }
            args.parameterMap[PARAM_DESTINATION] == DESTINATION_EVENT &&
                args.parameterMap[PARAM_ID] != null -> {
                // The null check above means orEmpty never changes the id here.
                NavigateCommand.DeeplinkExternal(
                    buildEventDeeplink(
                        args.parameterMap[PARAM_ID].orEmpty(),
                    ),
                )
            }
            else -> null
        }
    }

    private companion object {
        private const val PARAM_DESTINATION = "destination"
        private const val DESTINATION_EVENT = "event"
        private const val PARAM_ID = "id"
    }
}
