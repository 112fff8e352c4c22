/*
 * Dagger Factory for the bet result status Store; each get call wraps a new BetResultStatusState,
 * made with its no-argument constructor, in a new Store.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.architecture.redux.BetResultStatusState;
import com.garvevel.sportsbook.data.common.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideResultStatusStoreFactory implements Factory<Store<BetResultStatusState>> {
  @Override
  public Store<BetResultStatusState> get() {
    return new Store<>(new BetResultStatusState());
  }

  public static final class InstanceHolder {
  }
}
