/*
 * Dagger Factory for BonusPotentialWinManager; get throws null, so any call raises a
 * NullPointerException and returns no manager.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusPotentialWinManager_Factory implements Factory<BonusPotentialWinManager> {
  @Override
  public final BonusPotentialWinManager get() {
    throw null;
  }
}
