/*
 * Dagger Factory for the selected alt lines Store; each get call builds a new Store whose
 * SelectedAltLinesState receives the results of two separate MapsKt.c() calls, one per constructor
 * argument.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.MapsKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideSelectedAltLinesStoreFactory implements Factory<Store<SelectedAltLinesState>> {
  @Override
  public Store<SelectedAltLinesState> get() {
    return new Store<>(new SelectedAltLinesState(MapsKt.c(), MapsKt.c()));
  }

  public static final class InstanceHolder {
  }
}
