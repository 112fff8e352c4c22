/*
 * Models the three outcomes of a location check: a decrypted packet, a failure with mapped error,
 * raw code and message, or the set of disabled services.
 */
package com.garvevel.sportsbook.geocomply

import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyDecryptedPacket

sealed interface GeoComplyLocationResult {
    data class LocationAvailable(val decryptedPacket: GeoComplyDecryptedPacket) : GeoComplyLocationResult
    data class LocationFailed(val error: GeoComplyError, val errorCode: Int, val errorMessage: String) : GeoComplyLocationResult
    data class LocationServicesDisabled(val serviceTypes: Set<Any?>) : GeoComplyLocationResult
}
