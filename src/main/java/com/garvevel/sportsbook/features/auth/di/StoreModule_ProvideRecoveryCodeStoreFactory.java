/*
 * Dagger factory supplying a Store<RecoveryCodeState> whose initial state wraps Kotlin's shared
 * EmptyList singleton, giving an empty list of codes.
 */
package com.garvevel.sportsbook.features.auth.di;

import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.features.auth.statemanager.RecoveryCodeState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideRecoveryCodeStoreFactory implements Factory<Store<RecoveryCodeState>> {
  @Override
  public Store<RecoveryCodeState> get() {
    // EmptyList.INSTANCE is Kotlin's immutable empty-list singleton, so the initial state holds
    // zero elements and every call shares that one list, while each get() still builds a fresh
    // Store and RecoveryCodeState.
    return new Store<>(new RecoveryCodeState(EmptyList.INSTANCE));
  }

  public static final class InstanceHolder {
  }
}
