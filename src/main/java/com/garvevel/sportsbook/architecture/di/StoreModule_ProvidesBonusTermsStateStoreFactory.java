/*
 * Dagger Factory for the bonus terms Store; each get call returns a new Store whose BonusState is
 * built from the value of a fresh MapsKt.c() call.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.architecture.redux.BonusState;
import com.garvevel.sportsbook.data.common.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.MapsKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvidesBonusTermsStateStoreFactory implements Factory<Store<BonusState>> {
  @Override
  public Store<BonusState> get() {
    return new Store<>(new BonusState(MapsKt.c()));
  }

  public static final class InstanceHolder {
  }
}
