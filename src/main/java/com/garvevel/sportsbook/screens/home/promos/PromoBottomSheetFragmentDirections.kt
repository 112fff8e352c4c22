/*
 * Declares no navigation actions; its companion object is empty.
 */
package com.garvevel.sportsbook.screens.home.promos

class PromoBottomSheetFragmentDirections {
  companion object
}
