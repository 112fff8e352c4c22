/*
 * Dagger factory that builds the authorized Retrofit instance by handing an OkHttpClient, a Moshi
 * and a UrlProvider to NetworkModule.provideAuthorizedRetrofit. The module and the three providers
 * are fixed at construction, and create is a static shortcut for the constructor.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.core.configs.UrlProvider;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAuthorizedRetrofitFactory implements Factory<Retrofit> {
  /**
   * Module instance whose provideAuthorizedRetrofit method does the actual building.
   */
  private final NetworkModule module;

  /**
   * Supplies the HTTP client that Retrofit will be built on.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<UrlProvider> urlProvider;

  /**
   * Stores all four references as given; nothing is resolved until get() runs.
   */
  public NetworkModule_ProvideAuthorizedRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider, Provider<UrlProvider> urlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.urlProvider = urlProvider;
  }

@Override
  public final Retrofit get() {
    // Java evaluates the arguments left to right, so the client, then Moshi, then the UrlProvider
    // are fetched on every call, and an exception from any provider stops the call before the
    // module is reached.
    return module.provideAuthorizedRetrofit(okHttpClientProvider.get(), moshiProvider.get(), urlProvider.get());
  }

  /**
   * Returns a new factory on each call, with no caching of earlier instances.
   */
  public static NetworkModule_ProvideAuthorizedRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider, Provider<UrlProvider> urlProvider) {
    return new NetworkModule_ProvideAuthorizedRetrofitFactory(module, okHttpClientProvider, moshiProvider, urlProvider);
  }
}
