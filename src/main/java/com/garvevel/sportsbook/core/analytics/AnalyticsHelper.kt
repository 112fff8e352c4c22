/*
 * Each destination change sets two flags by comparing against the previously stored id, then
 * stores the new id, and shouldLogDestination combines both flags. Read it after
 * onDestinationChanged for the change being logged.
 */
package com.garvevel.sportsbook.core.analytics

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.garvevel.sportsbook.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks navigation destination changes so that a destination change
 * does not trigger duplicate analytics events.
 */
@Singleton
class AnalyticsHelper @Inject constructor(): NavController.OnDestinationChangedListener {
    private var lastDestinationId: Int? = null
    private var isSameDestination = false
    private var isTrackedDestination = false

    /**
     * False when the destination repeats the previous one or follows
     * R.id.analytics_tracked_destination; true for the first destination, since both flags start
     * false.
     */
    val shouldLogDestination: Boolean
        get() = !isTrackedDestination && !isSameDestination

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Both flags compare against the id stored before this call, which is why
        // lastDestinationId is overwritten only afterwards; a null previous id leaves both flags
        // false.
        isSameDestination = lastDestinationId != null && lastDestinationId == destination.id
        // previous destination was the tracked screen
        isTrackedDestination = lastDestinationId != null && lastDestinationId == R.id.analytics_tracked_destination
        lastDestinationId = destination.id
    }
}
