/*
 * Dagger Factory for BetSlipStreamManager; get throws null, which Java turns into a
 * NullPointerException, so every call ends without an instance.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetSlipStreamManager_Factory implements Factory<BetSlipStreamManager> {
  @Override
  public final BetSlipStreamManager get() {
    throw null;
  }
}
