/*
 * A class with an empty companion object; it declares no members.
 */
package com.garvevel.sportsbook.screens.betslip

class BetResultBottomSheetFragmentDirections {

    companion object {
    }
}
