/*
 * Dagger-generated factory type for BetSlipPreferenceManager, marked with qualifier and scope
 * metadata and implementing Factory's get method.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BetSlipPreferenceManager_Factory implements Factory<BetSlipPreferenceManager> {
  @Override
  public final BetSlipPreferenceManager get() {
    throw null;
  }
}
