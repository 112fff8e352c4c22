/*
 * Exposes no navigation actions: it cannot be instantiated and its companion is empty.
 */
package com.garvevel.sportsbook.screens.betslip

class BettingAvailabilityFragmentDirections private constructor() {
    companion object
}
