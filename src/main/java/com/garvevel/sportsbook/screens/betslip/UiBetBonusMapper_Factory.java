/*
 * Dagger Factory for UiBetBonusMapper; get throws null, raising a NullPointerException on every
 * call rather than returning a mapper.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiBetBonusMapper_Factory implements Factory<UiBetBonusMapper> {
  @Override
  public final UiBetBonusMapper get() {
    throw null;
  }
}
