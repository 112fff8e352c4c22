package com.garvevel.sportsbook.screens.pickemplus

/**
 * No-op callback; all arguments are ignored.
 */
internal class IgnoredSelectionCallback : Function4<Long, String, Boolean, Int, Unit> {
  /**
   * Returns immediately for every argument and reads or writes no state.
   */
  override fun invoke(
    p1: Long,
    p2: String,
    p3: Boolean,
    p4: Int,
  ) {
  }
}
