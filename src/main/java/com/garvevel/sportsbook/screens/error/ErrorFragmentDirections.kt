/*
 * Declares no navigation actions, and the class cannot be instantiated.
 */
package com.garvevel.sportsbook.screens.error

class ErrorFragmentDirections private constructor() {
  public companion object
}
