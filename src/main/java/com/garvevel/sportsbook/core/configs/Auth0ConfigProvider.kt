package com.garvevel.sportsbook.core.configs

import java.net.URI
import javax.inject.Inject

/**
 * The auth server is the app server's root (/oauth/token, /dbconnections/..., /mfa/...).
 */
class Auth0ConfigProvider @Inject constructor(urlProvider: UrlProvider) {
    val baseUrl: String = urlProvider.baseUrl
    val domain: String = URI(baseUrl).let { if (it.port == -1) it.host else "${it.host}:${it.port}" }
    val clientId: String = "sportsbook-android"
    val audience: String = "${baseUrl}api"
    val mfaAudience: String = "${baseUrl}mfa/"
}
