/*
 * Dagger Factory for the responsible gaming Store; get delegates to the static
 * provideResponsibleGamingStore, so injected and direct callers both receive a new Store each
 * time.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideResponsibleGamingStoreFactory implements Factory<Store<ResponsibleGamingState>> {
  @Override
  public Store<ResponsibleGamingState> get() {
    return provideResponsibleGamingStore();
  }

  /**
   * Static so the Store can be built without a factory instance; three nulls and the int 7 are
   * passed unchanged to the ResponsibleGamingState constructor.
   */
  public static Store<ResponsibleGamingState> provideResponsibleGamingStore() {
    return new Store<>(new ResponsibleGamingState(null, null, null, 7));
  }

  public static final class InstanceHolder {
  }
}
