/*
 * Implements PickemPlusMatchViewModel.Factory; its create method takes a long event id that it
 * never reads.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PickemPlusMatchViewModel_Factory_Impl implements PickemPlusMatchViewModel.Factory {
  // Always throws a NullPointerException.
  @Override
  public final PickemPlusMatchViewModel create(long eventId) {
    throw null;
  }
}
