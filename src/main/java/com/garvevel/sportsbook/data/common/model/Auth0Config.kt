/*
 * Immutable holder for Auth0 endpoint, client and audience settings.
 */
package com.garvevel.sportsbook.data.common.model

data class Auth0Config (

    val baseUrl: String,

    val domain: String,

    val clientId: String,

    val audience: String,

    val mfaAudience: String
)
