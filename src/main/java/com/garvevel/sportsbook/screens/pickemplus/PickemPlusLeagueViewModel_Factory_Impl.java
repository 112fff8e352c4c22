/*
 * Implements PickemPlusLeagueViewModel.Factory; its create method takes a long league id that it
 * never reads.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PickemPlusLeagueViewModel_Factory_Impl implements PickemPlusLeagueViewModel.Factory {
  // Always throws a NullPointerException.
  @Override
  public final PickemPlusLeagueViewModel create(long leagueId) {
    throw null;
  }
}
