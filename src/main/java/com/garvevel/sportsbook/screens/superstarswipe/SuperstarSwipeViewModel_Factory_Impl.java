/*
 * Dagger implementation of SuperstarSwipeViewModel.Factory, creating a view model from a league
 * id.
 */
package com.garvevel.sportsbook.screens.superstarswipe;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SuperstarSwipeViewModel_Factory_Impl implements SuperstarSwipeViewModel.Factory {
  /**
   * leagueId is the only input, passed as a long.
   */
  @Override
  public final SuperstarSwipeViewModel create(long leagueId) {
    throw null;
  }
}
