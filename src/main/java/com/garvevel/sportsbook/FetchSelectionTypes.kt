/*
 * Delegates fetching selection types to selectionTypesWorker with no extra handling.
 */
package com.garvevel.sportsbook

suspend fun SportsbookActivityViewModel.fetchSelectionTypes() {
    selectionTypesWorker.fetchSelectionTypes()
}
