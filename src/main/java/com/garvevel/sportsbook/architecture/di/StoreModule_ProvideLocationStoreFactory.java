/*
 * Dagger Factory typed to Store<LocationState> from the core location package; get is its single
 * member, and the class declares no fields and no starting state of its own.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.core.location.LocationState;
import com.garvevel.sportsbook.data.common.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideLocationStoreFactory implements Factory<Store<LocationState>> {
  @Override
  public Store<LocationState> get() {
    throw null;
  }
}
