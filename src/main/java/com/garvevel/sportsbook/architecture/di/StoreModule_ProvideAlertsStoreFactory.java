/*
 * Dagger Factory for the alerts Store; each get call builds a fresh Store around a new AlertsState
 * made with its no-argument constructor, so two calls never share a Store.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.screens.alert.model.AlertsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideAlertsStoreFactory implements Factory<Store<AlertsState>> {
  @Override
  public Store<AlertsState> get() {
    return new Store<>(new AlertsState());
  }

  public static final class InstanceHolder {
  }
}
