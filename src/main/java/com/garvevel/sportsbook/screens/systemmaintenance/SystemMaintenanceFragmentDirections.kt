/*
 * Declares a holder with no navigation actions. Its private constructor allows no instances.
 */
package com.garvevel.sportsbook.screens.systemmaintenance

class SystemMaintenanceFragmentDirections private constructor() {
    companion object
}
