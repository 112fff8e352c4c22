/*
 * Delegates fetching validation statuses to rejectionReasonWorker, which also fetches rejection
 * reasons.
 */
package com.garvevel.sportsbook

suspend fun SportsbookActivityViewModel.fetchValidationStatuses() {
    rejectionReasonWorker.fetchValidationStatuses()
}
