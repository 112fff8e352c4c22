/*
 * Dagger Factory for the league screen Store; each get call returns a new Store whose
 * LeagueScreenState is built from FilterItem.DEFAULT and a boolean.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.architecture.redux.LeagueScreenState;
import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideLeagueScreenStoreFactory implements Factory<Store<LeagueScreenState>> {
  @Override
  public Store<LeagueScreenState> get() {
    // Same FilterItem.DEFAULT as the match screen Store, but the boolean here is false, while the
    // match screen factory passes true.
    return new Store<>(new LeagueScreenState(FilterItem.DEFAULT, false));
  }

  public static final class InstanceHolder {
  }
}
