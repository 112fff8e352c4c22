/*
 * Reconnects the hub connection on every access-token emission; collectLatest cancels an
 * unfinished reconnect when a newer token arrives.
 */
package com.garvevel.sportsbook

import kotlinx.coroutines.flow.collectLatest

suspend fun SportsbookActivityViewModel.observeAccessToken() {
    session.sessionState.accessTokenFlow.collectLatest {
        hubConnectionSingletonManager.reconnect()
    }
}
