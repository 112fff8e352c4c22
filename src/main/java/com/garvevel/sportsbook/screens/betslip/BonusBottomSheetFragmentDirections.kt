/*
 * Offers no navigation actions: there is only an empty companion and a private constructor.
 */
package com.garvevel.sportsbook.screens.betslip

class BonusBottomSheetFragmentDirections private constructor() {
    companion object
}
