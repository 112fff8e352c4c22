package com.garvevel.sportsbook.data.auth.data

import com.garvevel.sportsbook.data.auth.data.local.AuthStateProvider
import com.garvevel.sportsbook.data.auth.domain.Session

internal class SessionImpl(private val authStateProvider: AuthStateProvider) : Session {
    /**
     * Null when no auth state is stored or the state has no access token.
     */
    override fun getAccessToken(): String? = authStateProvider.loadAuthState()?.accessToken
}
