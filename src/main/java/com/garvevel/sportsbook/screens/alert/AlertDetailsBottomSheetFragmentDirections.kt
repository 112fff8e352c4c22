/*
 * An empty directions class holding only a companion object, with no destinations.
 */
package com.garvevel.sportsbook.screens.alert

class AlertDetailsBottomSheetFragmentDirections {
  public companion object
}
