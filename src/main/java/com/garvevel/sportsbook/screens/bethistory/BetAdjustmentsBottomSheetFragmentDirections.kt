/*
 * Declares no navigation actions from the adjustments sheet and cannot be instantiated.
 */
package com.garvevel.sportsbook.screens.bethistory

public class BetAdjustmentsBottomSheetFragmentDirections private constructor() {
  public companion object
}
