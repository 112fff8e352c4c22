/*
 * Dagger Factory for the market collection Store; each get call wraps a new MarketCollectionState,
 * made with its no-argument constructor, in a new Store.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.architecture.redux.MarketCollectionState;
import com.garvevel.sportsbook.data.common.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelStoreModule_ProvideMarketCollectionStoreFactory implements Factory<Store<MarketCollectionState>> {
  @Override
  public Store<MarketCollectionState> get() {
    return new Store<>(new MarketCollectionState());
  }

  public static final class InstanceHolder {
  }
}
