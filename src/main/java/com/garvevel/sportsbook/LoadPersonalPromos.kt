/*
 * Loads personal promos each time the signed-in state emits true; collectLatest cancels a
 * still-running load when a newer state arrives.
 */
package com.garvevel.sportsbook

import kotlinx.coroutines.flow.collectLatest

suspend fun SportsbookActivityViewModel.loadPersonalPromos() {
    session.sessionState.signedInState
            .collectLatest {
                if(it) {
                    rewardsHubCarouselManager.loadPersonalPromos()
                }
            }
}
