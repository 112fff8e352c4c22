/*
 * Declares a directions holder that cannot be instantiated; its empty companion defines no
 * navigation actions.
 */
package com.garvevel.sportsbook.screens.alert

class AlertsBottomSheetFragmentDirections private constructor() {
  companion object
}
