/*
 * Runs a location compliance check for each player id that the combined flow lets through. It
 * skips a pass while fine-location permission is granted and the GeoComply client reports a
 * geolocation in progress. It may first write the location state back unchanged, and on an IP
 * change it clears the stored compliance token. If isWithinExpiryWindow then reports true, it
 * clears alerts and the in-progress flag. Otherwise it either shows a location-disabled or
 * permission-needed alert with a warning and a queued toast dismissal, or starts a GeoComply
 * check.
 */
package com.garvevel.sportsbook

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.geocomply.GeoComplyCheckReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal suspend fun SportsbookActivityViewModel.checkLocationRequirements(
    scope: CoroutineScope,
    reason: GeoComplyCheckReason,
    forceLocationUpdate: Boolean,
) {
    // The lambda's first argument is the mapped isReadyFlow value, so playerId passes through only
    // when that value is true, and filterNotNull drops every other emission.
    combine(
        // Only pass the player id on once the session reports it is ready.
        isReadyFlow.map { !it },
        profileManager.profileFlow.mapNotNull { it?.playerId },
    ) { isReady, playerId ->
        if (isReady) playerId else null
    }.filterNotNull()
        .collect { playerId ->
            logger.logWithTag(scope.logTag, "Checking location")
            // The GeoComply client is queried only when permission is granted, because &&
            // short-circuits.
            val isGeoComplyFetchingLocation = locationManager.locationUtil.context.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            } == PackageManager.PERMISSION_GRANTED && locationManager.geoComplyManager.clientWrapper.client
                .isGeolocationInProgress
            if (isGeoComplyFetchingLocation) return@collect
            locationManager.locationStateManager.also { stateManager ->
                if (forceLocationUpdate) {
                    // With forceLocationUpdate set, the current state is written back unchanged
                    // through the store's update.
                    stateManager.store.update { it }
                }
                locationManager.complianceTokenManager.also { tokenManager ->
                    if (reason == GeoComplyCheckReason.IP_CHANGE) {
                        // The window is read before the token is cleared. An IP change stops this
                        // pass when the old token was outside the window, and otherwise continues
                        // with the token cleared.
                        val isWithinExpiryWindow = tokenManager.isWithinExpiryWindow()
                        tokenManager.store.update { it.copy(complianceToken = null) }
                        if (!isWithinExpiryWindow) {
                            return@collect
                        }
                    }
                    // This check runs again after any clearing above, so it sees the current token
                    // state.
                    if (tokenManager.isWithinExpiryWindow()) {
                        stateManager.alertsStateManager.updateLocationAlerts(emptyList())
                        stateManager.store.update { it.copy(isLocationCheckInProgress = false) }
                    } else {
                        // The location system service is cast to android.location.LocationManager
                        // before being passed to LocationManagerCompat.
                        val isDeviceLocationEnabled = locationManager.locationUtil.context
                            .getSystemService(android.content.Context.LOCATION_SERVICE)
                            .let { LocationManagerCompat.isLocationEnabled(it as android.location.LocationManager) }
                        stateManager.locationAlertFactory.also { factory ->
                            if (!isDeviceLocationEnabled) {
                                stateManager.alertsStateManager.updateLocationAlerts(listOf(factory.buildPermissionDisabledAlert()))
                                stateManager.store.update { with(stateManager) { it.withWarningMessage(R.string.location_disabled_title) } }
                                stateManager.queueToastDismissal()
                            } else {
                                if (ContextCompat.checkSelfPermission(
                                        locationManager.locationUtil.context,
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    // This branch is reached only when location services are on
                                    // and fine-location permission is granted, and it passes
                                    // reason.text with the player id.
                                    locationManager.checkGeoComply(playerId, reason.text)
                                } else {
                                    stateManager.alertsStateManager.updateLocationAlerts(listOf(factory.buildPermissionNeededAlert()))
                                    stateManager.store.update { with(stateManager) { it.withWarningMessage(R.string.enable_location_permissions) } }
                                    stateManager.queueToastDismissal()
                                }
                            }
                        }
                    }
                }
            }
        }
}
