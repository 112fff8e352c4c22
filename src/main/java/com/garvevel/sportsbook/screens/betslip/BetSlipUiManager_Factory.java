/*
 * Dagger Factory for BetSlipUiManager whose get throws null, raising a NullPointerException on
 * each call instead of returning a manager.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetSlipUiManager_Factory implements Factory<BetSlipUiManager> {
  @Override
  public final BetSlipUiManager get() {
    throw null;
  }
}
