/*
 * Runs the hosted Auth0 login and logout flows in a Custom Tab, covering sign-in, sign-up, MFA
 * challenge, MFA token fetch, MFA enrollment and sign-out. Each public flow takes an audience from
 * CoreConfig and a scope, then calls the private authorize. That method adds device and theme
 * parameters and suspends until the browser returns. The shared activity field must be set before
 * any flow runs; while it is null, flows log and return null or false without opening the browser.
 * Each flow catches AuthenticationException, which covers failure and user cancel, and turns it
 * into null, false or a log line.
 */
package com.garvevel.sportsbook.features.auth.presentation.auth

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.CustomTabsOptions
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.SportsbookActivity
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.data.auth.data.Auth0Scope
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.ui.theme.DayNightThemeHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UniversalAuthManager @Inject constructor(
    private val coreConfig: CoreConfig,
    private val logger: Logger,
    private val auth0: Auth0,
    private val dayNightThemeHelper: DayNightThemeHelper,
) {

    // Set by the hosting activity; the web login needs it to open the browser.
    var activity: SportsbookActivity? = null

    /**
     * Returns the Credentials from the browser login, or null when no activity is attached or the
     * login throws AuthenticationException.
     */
    suspend fun signInUniversal(): Credentials? = try {
        val audience = coreConfig.auth0Config.audience
        val scope = Auth0Scope.AUTH.scopeString
        val credentials = authorize(
            audience = audience,
            scope = scope,
        )
        // The let yields "<redacted>" when credentials exist and "null" otherwise, so the log
        // shows the outcome but never the token.
        logger.log("Sign in TOKEN: ${credentials?.let { "<redacted>" }}")
        credentials
    } catch (exception: AuthenticationException) {
        logger.log("Sign in FAILED: ${exception.message}")
        null
    }

    suspend fun signUpUniversal(): Credentials? = try {
        val audience = coreConfig.auth0Config.audience
        val scope = Auth0Scope.AUTH.scopeString
        val credentials = authorize(
            audience = audience,
            scope = scope,
            "screen_hint" to "signup"
        )
        logger.log("Sign up TOKEN: ${credentials?.let { "<redacted>" }}")
        credentials
    } catch (exception: AuthenticationException) {
        logger.log("Sign up FAILED: ${exception.message}")
        null
    }

    suspend fun challengeMfa(mfaToken: String): Credentials? = try {
        val audience = coreConfig.auth0Config.audience
        // Appends the token to the scope with one space; for example, scope "a b" and token "t"
        // give "a b t".
        val scope = "${Auth0Scope.AUTH.scopeString} $mfaToken"
        val credentials = authorize(
            audience = audience,
            scope = scope,
        )

        logger.log("Challenge mfa success")
        credentials
    } catch (exception: AuthenticationException) {
        logger.log("Challenge mfa failed or cancelled")
        null
    }

    /**
     * Unlike the other flows, this one uses the MFA audience and passes the given scope on
     * unchanged.
     */
    suspend fun fetchMfaToken(scope: String): Credentials? = try {
        val audience = coreConfig.auth0Config.mfaAudience
        val credentials = authorize(
            audience = audience,
            scope = scope
        )

        logger.log("Fetch mfa token finished")
        credentials
    } catch (exception: AuthenticationException) {
        logger.log("Fetch mfa token failed or cancelled")
        null
    }

    suspend fun enrollMfa() {
        try {
            val audience = coreConfig.auth0Config.audience
            val scope = Auth0Scope.UNIVERSAL_ENROLL.scopeString

            // The result is discarded, so this only runs the browser flow; a missing activity
            // makes authorize return null and the success log line still runs.
            authorize(audience = audience, scope = scope)

            logger.log("Enroll mfa finished or cancelled")
        } catch (exception: AuthenticationException) {
            logger.log("Enroll mfa failed or cancelled")
        }
    }

    /**
     * Returns true only when logout finished without throwing; a null activity gives false before
     * the browser is touched.
     */
    suspend fun signOut(): Boolean = try {
        if (activity == null) {
            logger.log("Sign out FAILED: no activity")
            false
        } else {
            logout()
            true
        }
    } catch (exception: AuthenticationException) {
        logger.log("Sign out FAILED: ${exception.message}")
        false
    }

    /**
     * Returns null without showing any UI when no activity is attached. Otherwise it builds one
     * login request and suspends in await until the Custom Tab returns, throwing
     * AuthenticationException on error or cancellation.
     */
    private suspend fun authorize(
        audience: String,
        scope: String,
        vararg parameters: Pair<String, Any?>,
    ): Credentials? {

        // This local copy makes the null check and the await use the same instance, even if the
        // field is reassigned during suspension.
        val currentActivity = activity
        if (currentActivity == null) {
            logger.log("Activity == null. We are not able to show webView")
            return null
        }

        return WebAuthProvider.login(auth0)
            .withCustomTabsOptions(
                CustomTabsOptions.newBuilder()
                    .withToolbarColor(
                        if (dayNightThemeHelper.isNightMode()) {
                            R.color.universalDarkThemeBgColor
                        } else {
                            R.color.universalLightThemeBgColor
                        }
                    )
                    .build()
            )
            .withParameters(
                mapOf<String, Any?>(
                    "ud_device_id" to coreConfig.deviceConfig.deviceId,
                    "ud_client_type" to coreConfig.deviceConfig.deviceType,
                    "ud_client_version" to "1.25.0",
                    "theme" to if (dayNightThemeHelper.isNightMode()) "dark" else "light",
                ) + parameters
            )
            .withAudience(audience)
            .withScope(scope)
            .withScheme("auth.underdogsportsbook")
            .await(currentActivity)
    }

    /**
     * Clears the hosted session in a Custom Tab styled like the login tab. It returns quietly when
     * no activity is attached, and an AuthenticationException propagates to signOut.
     */
    private suspend fun logout() {
        val currentActivity = activity
        if (currentActivity == null) {
            logger.log("Activity == null. We are not able to show webView")
            return
        }

        WebAuthProvider.logout(auth0)
            .withCustomTabsOptions(
                CustomTabsOptions.newBuilder()
                    .withToolbarColor(
                        if (dayNightThemeHelper.isNightMode()) {
                            R.color.universalDarkThemeBgColor
                        } else {
                            R.color.universalLightThemeBgColor
                        }
                    )
                    .build()
            )
            .withScheme("auth.underdogsportsbook")
            .await(currentActivity)
    }

    companion object
}
