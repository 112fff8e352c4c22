/*
 * Declares no navigation actions; its private constructor and empty companion expose nothing.
 */
package com.garvevel.sportsbook.screens.betslip.alerts

class BetStatusTagBottomSheetFragmentDirections private constructor() {
    companion object
}
