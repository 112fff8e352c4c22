/*
 * Implements BetSlipPlaceBetManager.Factory, taking an AnalyticsBetSlipType to create a manager.
 */
package com.garvevel.sportsbook.screens.betslip;

import com.garvevel.sportsbook.data.common.AnalyticsBetSlipType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BetSlipPlaceBetManager_Factory_Impl implements BetSlipPlaceBetManager.Factory {
  @Override
  public final BetSlipPlaceBetManager create(AnalyticsBetSlipType type) {
    // Throwing a null reference raises a NullPointerException, so create never returns a manager.
    throw null;
  }
}
