/*
 * Turns a location service type into a fixed English label; because the class is itself a function
 * type, it can be passed straight to code that expects such a mapper.
 */
package com.garvevel.sportsbook.screens.alert

import com.geocomply.client.IGeoComplyClient

class LocationTypeLabelMapper(private val factory: LocationAlertFactory) :
    (IGeoComplyClient.LocationServiceType) -> String {

    override fun invoke(type: IGeoComplyClient.LocationServiceType): String {
        return when (type) {
            IGeoComplyClient.LocationServiceType.GPS_LOCATION -> "GPS Location"
            IGeoComplyClient.LocationServiceType.WIFI_AND_MOBILE_NETWORK_LOCATION -> "Wifi and Mobile Network Location"
        }
    }
}
