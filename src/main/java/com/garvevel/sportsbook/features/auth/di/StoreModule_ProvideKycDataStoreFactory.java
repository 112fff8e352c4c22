/*
 * Dagger factory supplying a Store<KycData> whose initial value is a freshly built,
 * default-constructed KycData rather than null.
 */
package com.garvevel.sportsbook.features.auth.di;

import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.data.profile.domain.model.KycData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideKycDataStoreFactory implements Factory<Store<KycData>> {
  @Override
  public Store<KycData> get() {
    // Every call to get() creates a separate Store and KycData, and nothing here caches either
    // one.
    return new Store<>(new KycData());
  }

  public static final class InstanceHolder {
  }
}
