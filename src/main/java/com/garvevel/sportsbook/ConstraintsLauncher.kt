package com.garvevel.sportsbook

private suspend fun SportsbookActivityViewModel.observeUserConstraints() {
    // collect handles every emission in order, each finishing before the next.
    profileManager.profileState.collect { handleConstraints(it) }
}
