/*
 * Holds an immutable snapshot of location status: the toast and its visibility, the last position
 * and compliance token, the check-in-progress flag, retries left and enforcement state.
 */
package com.garvevel.sportsbook.core.location

import com.garvevel.sportsbook.core.location.ui.LocationToast
import com.garvevel.sportsbook.geocomply.GeoComplyEnforcementState

data class LocationState(
    val locationToast: LocationToast? = null,
    val isLocationToastVisible: Boolean = false,
    val complianceToken: ComplianceToken? = null,
    val countryCode: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val regionCode: String? = null,
    val isLocationCheckInProgress: Boolean = false,
    val numRetriesLeft: Int = 3,
    val enforcementState: GeoComplyEnforcementState? = null
) {

    /**
     * A token with its compliance verdict; its expiry may be absent.
     */
    data class ComplianceToken(
        val token: String,
        val isCompliant: Boolean,
        val expiresAtTimestamp: Long?
    )
}
