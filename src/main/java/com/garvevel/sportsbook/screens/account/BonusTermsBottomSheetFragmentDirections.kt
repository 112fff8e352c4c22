/*
 * Declares an empty holder with no outgoing navigation actions.
 */
package com.garvevel.sportsbook.screens.account

class BonusTermsBottomSheetFragmentDirections private constructor() {
  companion object
}
