/*
 * Declares only an empty companion object, so it offers no navigation actions.
 */
package com.garvevel.sportsbook.screens.bethistory

class CancelledBetBottomSheetFragmentDirections {
    companion object
}
