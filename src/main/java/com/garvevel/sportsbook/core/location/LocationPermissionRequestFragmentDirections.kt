/*
 * An empty directions class whose only member is an empty companion object.
 */
package com.garvevel.sportsbook.core.location

class LocationPermissionRequestFragmentDirections {
    public companion object
}
