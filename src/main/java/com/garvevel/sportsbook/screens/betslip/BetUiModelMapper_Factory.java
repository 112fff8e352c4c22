/*
 * Dagger Factory for BetUiModelMapper; get throws null, raising a NullPointerException on every
 * call instead of returning a mapper.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetUiModelMapper_Factory implements Factory<BetUiModelMapper> {
  @Override
  public final BetUiModelMapper get() {
    throw null;
  }
}
