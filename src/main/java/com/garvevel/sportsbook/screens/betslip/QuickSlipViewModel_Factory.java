/*
 * Dagger Factory for QuickSlipViewModel; get throws null, so each call raises a
 * NullPointerException instead of returning a view model.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickSlipViewModel_Factory implements Factory<QuickSlipViewModel> {
  @Override
  public final QuickSlipViewModel get() {
    throw null;
  }
}
