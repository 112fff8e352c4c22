/*
 * Declares no navigation actions; the private constructor and empty companion offer nothing to
 * call.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

class ExclusionDetailFragmentDirections private constructor() {
  companion object
}
