/*
 * Implements PickemPlusPlayerViewModel.Factory; its create method takes a long player id that it
 * never reads.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PickemPlusPlayerViewModel_Factory_Impl implements PickemPlusPlayerViewModel.Factory {
  // Always throws a NullPointerException.
  @Override
  public final PickemPlusPlayerViewModel create(long playerId) {
    throw null;
  }
}
