/*
 * Shows the debug menu with the current base URL and the auth configuration values.
 */
package com.garvevel.sportsbook

import androidx.compose.runtime.Composable

@Composable
internal fun SportsbookDebugMenu(activity: SportsbookActivity) {

    // The domain gets an https scheme prefix, and the client id is passed as it is.
    activity.debugMenuManager.Content(
        activity.urlProvider.baseUrl,
        "https://${activity.auth0ConfigProvider.domain}",
        activity.auth0ConfigProvider.clientId
    )
}
