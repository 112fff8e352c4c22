/*
 * Declares an empty class whose companion object is also empty, with no behavior.
 */
package com.garvevel.sportsbook.core.location

class LocationPermissionDeniedFragmentDirections {
    companion object
}
