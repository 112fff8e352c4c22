/*
 * Dagger Factory typed to Store<ApplicationState> from the redux package; get is its single
 * member, and the class declares no fields and builds no starting state inline.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.architecture.redux.ApplicationState;
import com.garvevel.sportsbook.data.common.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideApplicationStoreFactory implements Factory<Store<ApplicationState>> {
  @Override
  public Store<ApplicationState> get() {
    throw null;
  }
}
