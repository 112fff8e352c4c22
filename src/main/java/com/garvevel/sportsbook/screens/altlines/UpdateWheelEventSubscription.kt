/*
 * Replaces the event director's subscriptions with only the wheel's current event id.
 */
package com.garvevel.sportsbook.screens.altlines

internal suspend fun AltLinesViewModel.updateWheelEventSubscription() {
    val wheelState = altLinesWheelStore.mutableState.value
    val subscribedEventId = setOf(wheelState.eventId)
    eventDirector.updateSubscriptions(subscribedEventId)
}
