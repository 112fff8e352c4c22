/*
 * Dagger Factory for the Store of UpdatedPrivacyAndTosState; each get call returns a new Store, so
 * separate injections start from their own state object.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.architecture.redux.UpdatedPrivacyAndTosState;
import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.screens.tos.PrivacyAndTosScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideUpdatedPrivacyAndTosStateStoreFactory implements Factory<Store<UpdatedPrivacyAndTosState>> {
  @Override
  public Store<UpdatedPrivacyAndTosState> get() {
    // The state starts on PrivacyAndTosScreen.Overview with both boolean arguments false.
    return new Store<>(new UpdatedPrivacyAndTosState(PrivacyAndTosScreen.Overview, false, false));
  }

  public static final class InstanceHolder {
  }
}
