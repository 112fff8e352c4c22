/*
 * Dagger Factory for the bet history Store; each get call builds a new BetHistoryState with the
 * ALL filter and empty lists, then wraps it in a new Store.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.architecture.redux.BetHistoryState;
import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.screens.bethistory.CommonHistoryFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelStoreModule_ProvideBetHistoryStoreFactory implements Factory<Store<BetHistoryState>> {
  @Override
  public Store<BetHistoryState> get() {
    CommonHistoryFilter filter = CommonHistoryFilter.ALL;
    EmptyList emptyList = EmptyList.INSTANCE;
    // Arguments in order: true, the ALL filter, the one EmptyList instance for both list slots,
    // false, the int 1 and null.
    BetHistoryState state = new BetHistoryState(true, filter, emptyList, emptyList, false, 1, null);
    return new Store<>(state);
  }

  public static final class InstanceHolder {
  }
}
