package com.garvevel.sportsbook.data.auth.domain

/**
 * Read access to the signed-in player's credentials.
 */
interface Session {
    fun getAccessToken(): String?
}
