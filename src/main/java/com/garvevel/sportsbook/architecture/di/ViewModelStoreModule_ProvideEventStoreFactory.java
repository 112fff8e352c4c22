/*
 * Dagger Factory for the event Store; each get call returns a new Store whose EventState receives
 * the value of MapsKt.c() and false.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.architecture.redux.EventState;
import com.garvevel.sportsbook.data.common.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.MapsKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelStoreModule_ProvideEventStoreFactory implements Factory<Store<EventState>> {
  @Override
  public Store<EventState> get() {
    return new Store<>(new EventState(MapsKt.c(), false));
  }

  public static final class InstanceHolder {
  }
}
