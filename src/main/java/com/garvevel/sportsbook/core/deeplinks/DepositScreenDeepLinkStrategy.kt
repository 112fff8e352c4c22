/*
 * Maps deposit links, given either as a URI host or as a destination parameter, to one fixed
 * external link built from the base URL and the deposit destination.
 */
package com.garvevel.sportsbook.core.deeplinks

import com.garvevel.sportsbook.data.common.NavigateCommand
import javax.inject.Inject

class DepositScreenDeepLinkStrategy @Inject constructor() : DeepLinkStrategy {
    override fun canHandle(deepLinkArgs: DeepLinkArgs): Boolean {
        return true
    }

    override suspend fun resolve(args: DeepLinkArgs): NavigateCommand? {
        return when {
            args.uri?.host == DESTINATION_DEPOSIT -> {
                NavigateCommand.DeeplinkExternal(DEEPLINK_DEPOSIT)
            }
            args.parameterMap[PARAM_DESTINATION] == DESTINATION_DEPOSIT -> {
                NavigateCommand.DeeplinkExternal(DEEPLINK_DEPOSIT)
            }
            else -> null
        }
    }

    private companion object {
        private const val PARAM_DESTINATION = "destination"
        private const val DESTINATION_DEPOSIT = "deposit"
        private const val BASE_URL = "sportsbook://"
        private const val DEEPLINK_DEPOSIT = BASE_URL + DESTINATION_DEPOSIT
    }
}
