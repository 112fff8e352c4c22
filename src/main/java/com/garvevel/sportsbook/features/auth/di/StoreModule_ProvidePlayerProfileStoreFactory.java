/*
 * Dagger factory supplying a Store<Profile> that starts out holding null, so code reading its
 * initial value sees no Profile.
 */
package com.garvevel.sportsbook.features.auth.di;

import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.data.profile.domain.model.Profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvidePlayerProfileStoreFactory implements Factory<Store<Profile>> {
  @Override
  public Store<Profile> get() {
    // A new Store is created on every get(), and the null is passed straight to the Store
    // constructor as its initial value.
    return new Store<>(null);
  }

  public static final class InstanceHolder {
  }
}
