/*
 * Declares a directions holder with no actions and no instances.
 */
package com.garvevel.sportsbook.screens.alert

class LocationDisabledBottomSheetFragmentDirections private constructor() {
  public companion object
}
