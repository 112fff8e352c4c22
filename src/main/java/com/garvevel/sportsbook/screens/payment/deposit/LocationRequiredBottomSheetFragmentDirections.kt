/*
 * Navigation directions holder with no actions that cannot be instantiated.
 */
package com.garvevel.sportsbook.screens.payment.deposit

class LocationRequiredBottomSheetFragmentDirections private constructor() {
  companion object
}
