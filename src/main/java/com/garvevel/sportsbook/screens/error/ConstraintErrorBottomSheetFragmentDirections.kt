/*
 * Holds no navigation actions, and its private constructor prevents instances.
 */
package com.garvevel.sportsbook.screens.error

class ConstraintErrorBottomSheetFragmentDirections private constructor() {
  companion object {
  }
}
