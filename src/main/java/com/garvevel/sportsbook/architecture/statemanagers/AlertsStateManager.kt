/*
 * Replaces one of the two alert lists in the alerts store with the given list and leaves the other
 * list as it is.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import javax.inject.Inject

class AlertsStateManager @Inject constructor(private val store: Store<AlertsState>) {

    fun updateLocationAlerts(locationAlerts: List<AlertDetails>) {
        store.updateState {
            copy(locationAlerts = locationAlerts)
        }
    }

    /**
     * Nothing is merged. The old constraint list is dropped whole, the same way
     * updateLocationAlerts drops the old location list.
     */
    fun updateConstraintAlerts(constraintAlerts: List<AlertDetails>) = store.updateState { copy(constraintAlerts = constraintAlerts) }
}
