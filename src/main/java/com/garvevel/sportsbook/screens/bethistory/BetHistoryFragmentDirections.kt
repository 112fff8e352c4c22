/*
 * Declares no navigation actions from bet history and cannot be instantiated.
 */
package com.garvevel.sportsbook.screens.bethistory

public class BetHistoryFragmentDirections private constructor() {
  public companion object
}
