/*
 * Provides the wallet module's Retrofit instance to the Dagger graph as a Factory keyed on the
 * Retrofit type.
 */
package com.garvevel.sportsbook.data.wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Scope and qualifier metadata list nothing, so injection points match this binding by the bare
 * Retrofit type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletModule_Companion_ProvideWalletRetrofitFactory implements Factory<Retrofit> {
  @Override
  public final Retrofit get() {
    throw null;
  }
}
