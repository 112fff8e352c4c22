package com.garvevel.sportsbook

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that starts the IP change detection service when IP change detection is required.
 */
internal class IpChangeCollector(private val activity: SportsbookActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // False values are ignored: the service is only ever started here, never stopped.
        if (value) {
            activity.logger.logWithTag("IP Change Detection", "Starting GeoComply IP Detection Service")
            activity.geoComplyManager.clientWrapper.client.startMyIpService(activity)
        }
    }
}
