package com.garvevel.sportsbook

import kotlinx.coroutines.flow.collectLatest

suspend fun SportsbookActivityViewModel.loadPersonalPromos() {
    session.sessionState.personalPromosFlow
            .collectLatest {
                if(it) {
                    rewardsHubCarouselManager.loadPersonalPromos()
                }
            }
}
