/*
 * Dagger Factory for BetSlipViewModel; get throws null, so each call raises a NullPointerException
 * rather than returning a view model.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetSlipViewModel_Factory implements Factory<BetSlipViewModel> {
  @Override
  public final BetSlipViewModel get() {
    throw null;
  }
}
