/*
 * Dagger factory for the authorized OkHttpClient, reached through get() by the generated component
 * when that client is injected; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAuthorizedOkHttpClientFactory implements Factory<OkHttpClient> {
@Override
  public final OkHttpClient get() {
    throw null;
  }
}
