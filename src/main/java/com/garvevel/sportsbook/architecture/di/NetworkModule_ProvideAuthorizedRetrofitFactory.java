package com.garvevel.sportsbook.architecture.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Dagger factory for the authorized Retrofit instance that NetworkModule provides.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAuthorizedRetrofitFactory implements Factory<Retrofit> {
@Override
  public final Retrofit get() {
    throw null;
  }
}
