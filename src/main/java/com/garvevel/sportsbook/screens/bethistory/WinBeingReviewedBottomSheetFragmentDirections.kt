/*
 * An empty holder that cannot be instantiated; its companion object is a place to attach extension
 * members.
 */
package com.garvevel.sportsbook.screens.bethistory

class WinBeingReviewedBottomSheetFragmentDirections private constructor() {
    companion object
}
