/*
 * Dagger Factory for the bet slip alerts Store; each get call creates a new Store seeded with a
 * BetSlipAlertsState whose single argument is Kotlin's EmptyList singleton, and no instance is
 * cached here.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.screens.betslip.alerts.BetSlipAlertsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideAlertDetailsStoreFactory implements Factory<Store<BetSlipAlertsState>> {
  @Override
  public Store<BetSlipAlertsState> get() {
    return new Store<>(new BetSlipAlertsState(EmptyList.INSTANCE));
  }

  public static final class InstanceHolder {
  }
}
