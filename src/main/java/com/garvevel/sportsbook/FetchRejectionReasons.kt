/*
 * Delegates fetching rejection reasons to rejectionReasonWorker with no extra handling.
 */
package com.garvevel.sportsbook

suspend fun SportsbookActivityViewModel.fetchRejectionReasons() {
    rejectionReasonWorker.fetchRejectionReasons()
}
