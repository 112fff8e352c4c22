/*
 * Resolves sign-up deep links, matched by host "sign_up" or by a destination parameter of
 * "sign_up", into an external command; no id is read, and the target link depends on an auth
 * feature flag.
 */
package com.garvevel.sportsbook.core.deeplinks

import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.buildAuthUniversalDeeplink
import com.garvevel.sportsbook.data.common.utils.AuthFeatureFlagManager
import com.garvevel.sportsbook.features.auth.presentation.auth.AuthType
import javax.inject.Inject

class SignUpDeepLinkStrategy @Inject constructor(
    private val authFeatureFlagManager: AuthFeatureFlagManager
) : DeepLinkStrategy {

    override fun canHandle(deepLinkArgs: DeepLinkArgs): Boolean = false

    override suspend fun resolve(args: DeepLinkArgs): NavigateCommand? {
        fun signUpDeeplink(): String =
            if (authFeatureFlagManager.isAuthFeatureEnabled())
                buildAuthUniversalDeeplink(AuthType.SignUp.toString())
            else
                "sportsbook://signUp"

        if (args.uri?.host == "sign_up") {
            return NavigateCommand.DeeplinkExternal(signUpDeeplink())
        }

        with(args.parameterMap) {
            if (this["destination"] == "sign_up") {
                return NavigateCommand.DeeplinkExternal(signUpDeeplink())
            }
        }
        return null
    }
}
