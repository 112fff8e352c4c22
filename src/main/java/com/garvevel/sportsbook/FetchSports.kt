/*
 * Delegates fetching sports to sportsWorker with no extra handling.
 */
package com.garvevel.sportsbook

suspend fun SportsbookActivityViewModel.fetchSports() {
    sportsWorker.fetchSports()
}
