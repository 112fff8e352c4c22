/*
 * Runs constraint handling for every emitted profile in turn, none cancelled.
 */
package com.garvevel.sportsbook

internal suspend fun SportsbookActivityViewModel.observeUserConstraints() {
    profileManager.profileFlow.collect { handleConstraints(it) }
}
