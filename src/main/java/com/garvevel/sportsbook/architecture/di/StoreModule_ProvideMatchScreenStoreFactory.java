/*
 * Dagger Factory for the match screen Store; each get call returns a new Store whose
 * MatchScreenState is built from FilterItem.DEFAULT and a boolean.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.architecture.redux.MatchScreenState;
import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideMatchScreenStoreFactory implements Factory<Store<MatchScreenState>> {
  @Override
  public Store<MatchScreenState> get() {
    // The boolean is true here, whereas the league screen factory passes false with the same
    // FilterItem.DEFAULT filter.
    return new Store<>(new MatchScreenState(FilterItem.DEFAULT, true));
  }

  public static final class InstanceHolder {
  }
}
