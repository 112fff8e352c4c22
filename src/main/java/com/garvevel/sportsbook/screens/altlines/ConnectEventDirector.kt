/*
 * Connects the event director; onStart runs it under the stream job.
 */
package com.garvevel.sportsbook.screens.altlines

internal suspend fun AltLinesViewModel.connectEventDirector() {
    eventDirector.connect()
}
