/*
 * Applies location updates to the shared LocationState store and to the alerts state manager.
 * Toast methods set the toast and its visibility, then start a timer that later hides it. A
 * compliant result copies the position and token in and stops the spinner. Every change goes
 * through store.updateState with copy, because LocationState's fields are read-only.
 */
package com.garvevel.sportsbook.core.location

import android.content.Context
import com.garvevel.sportsbook.architecture.statemanagers.AlertsStateManager
import com.garvevel.sportsbook.core.location.ui.LocationToast
import com.garvevel.sportsbook.core.utils.TimerFactory
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.geocomply.GeoComplyEnforcementState
import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyDecryptedPacket
import com.garvevel.sportsbook.screens.alert.LocationAlertFactory
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LocationStateManager @Inject constructor(
    val store: Store<LocationState>,
    val alertsStateManager: AlertsStateManager,
    private val timerFactory: TimerFactory,
    val locationAlertFactory: LocationAlertFactory,
    @ApplicationContext private val context: Context,
) {
    
    /**
     * This member extension can only be called with this manager in scope. It returns a new state
     * with a warning toast and clears the in-progress flag, but it does not write to the store.
     */
    fun LocationState.withWarningMessage(resId: Int): LocationState = copy(
        locationToast = LocationToast.Warning(context.getString(resId)),
        isLocationToastVisible = true,
        isLocationCheckInProgress = false
    )
    
    /**
     * Alerts are published before the toast. The token argument always replaces the stored token,
     * so calling without one clears it. Alerts that include any ERROR type give an Error toast,
     * and an empty list gives a Warning.
     */
    suspend fun showLocationToast(message: String, alerts: List<AlertDetails>, complianceToken: LocationState.ComplianceToken? = null) {
        alertsStateManager.updateLocationAlerts(alerts)

        // any error alert turns the toast into an error toast
        val locationToast = if (alerts.any { it.alertType == UnderdogAlertType.ERROR }) {
            LocationToast.Error(message)
        } else {
            LocationToast.Warning(message)
        }
        store.updateState {
            copy(
                locationToast = locationToast,
                isLocationToastVisible = true,
                complianceToken = complianceToken
            )
        }
        queueToastDismissal()
    }

    /**
     * Each call starts its own timer. The timer only clears visibility, so the last toast's
     * content stays in state.
     */
    suspend fun queueToastDismissal() {
        // hides the toast once the timer fires
        timerFactory.startTimer {
            store.updateState { copy(isLocationToastVisible = false) }
        }
    }

    fun showLoadingSpinner() = store.updateState { copy(isLocationCheckInProgress = true) }

    fun getCurrentNumRetriesLeft() = store.value.numRetriesLeft

    fun setCompliantState(packet: GeoComplyDecryptedPacket) = store.updateState {
        copy(
            isLocationToastVisible = false,
            isLocationCheckInProgress = false,
            countryCode = packet.countryCode,
            latitude = packet.latitude,
            longitude = packet.longitude,
            regionCode = packet.regionCode,
            complianceToken = packet.toComplianceToken()
        )
    }

    /**
     * Resets the count to the default taken from a fresh LocationState, which is 3, so the initial
     * value lives in one place.
     */
    fun restartQueue() = store.updateState { copy(numRetriesLeft = LocationState().numRetriesLeft) }

    fun clearLocationAlerts() = alertsStateManager.updateLocationAlerts(emptyList())

    fun updateEnforcementState(enforcementState: GeoComplyEnforcementState) = store.updateState { copy(enforcementState = enforcementState) }
}
