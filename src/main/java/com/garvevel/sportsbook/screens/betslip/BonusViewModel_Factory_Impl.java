/*
 * Implements BonusViewModel.Factory; create takes a BetForBonus but throws null, a
 * NullPointerException.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BonusViewModel_Factory_Impl implements BonusViewModel.Factory {
  @Override
  public final BonusViewModel create(BetForBonus bonus) {
    throw null;
  }
}
