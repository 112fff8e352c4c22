/*
 * Dagger Factory for the Store of BrazeFeatureFlagState; each get call builds a new Store, and its
 * single state argument is the value of a fresh MapsKt.c() call.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.core.braze.BrazeFeatureFlagState;
import com.garvevel.sportsbook.data.common.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.MapsKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvidesBrazeFeatureFlagStoreFactory implements Factory<Store<BrazeFeatureFlagState>> {
  @Override
  public Store<BrazeFeatureFlagState> get() {
    return new Store<>(new BrazeFeatureFlagState(MapsKt.c()));
  }

  public static final class InstanceHolder {
  }
}
