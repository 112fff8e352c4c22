/*
 * Dagger Factory for the bet slip Store; get delegates to the static provideBetSlipStore, so both
 * routes yield a new Store on each call.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.architecture.redux.BetSlipState;
import com.garvevel.sportsbook.data.common.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideBetSlipStoreFactory implements Factory<Store<BetSlipState>> {
  @Override
  public Store<BetSlipState> get() {
    return provideBetSlipStore();
  }

  /**
   * Static so a caller can build the same kind of Store without a factory instance; null and the
   * fixed int 8388607 reach BetSlipState unchanged.
   */
  public static Store<BetSlipState> provideBetSlipStore() {
    return new Store<>(new BetSlipState(null, 8388607));
  }

  public static final class InstanceHolder {
  }
}
