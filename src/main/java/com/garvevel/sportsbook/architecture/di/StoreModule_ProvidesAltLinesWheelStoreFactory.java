/*
 * Dagger Factory for the alt lines wheel Store; each get call builds a new Store from fixed
 * literal arguments, so no wheel state is shared between calls.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.screens.altlines.AltLinesWheelState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvidesAltLinesWheelStoreFactory implements Factory<Store<AltLinesWheelState>> {
  @Override
  public Store<AltLinesWheelState> get() {
    // Arguments in constructor order: null, an empty string, 0L and two more empty strings.
    return new Store<>(new AltLinesWheelState(null, "", 0L, "", ""));
  }

  public static final class InstanceHolder {
  }
}
