/*
 * Dagger factory supplying a Store<MfaState> whose initial value is a freshly built,
 * default-constructed MfaState rather than null.
 */
package com.garvevel.sportsbook.features.auth.di;

import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.features.auth.statemanager.MfaState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideMfaStoreFactory implements Factory<Store<MfaState>> {
  @Override
  public Store<MfaState> get() {
    // Every call to get() creates a separate Store and MfaState, and nothing here caches either
    // one.
    return new Store<>(new MfaState());
  }

  public static final class InstanceHolder {
  }
}
