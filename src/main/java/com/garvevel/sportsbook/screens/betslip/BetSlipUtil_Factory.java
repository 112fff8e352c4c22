/*
 * Dagger Factory for BetSlipUtil; get throws null, so each call raises a NullPointerException and
 * yields no BetSlipUtil.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetSlipUtil_Factory implements Factory<BetSlipUtil> {
  @Override
  public final BetSlipUtil get() {
    throw null;
  }
}
