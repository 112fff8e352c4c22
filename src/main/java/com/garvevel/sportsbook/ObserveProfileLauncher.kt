package com.garvevel.sportsbook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private suspend fun SportsbookActivityViewModel.observeProfile(scope: CoroutineScope) {
    // collectLatest cancels an unfinished handleProfile when a newer profile arrives.
    profileManager.profileState.collectLatest { handleProfile(it, scope) }
}
