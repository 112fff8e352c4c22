/*
 * Dagger factory for the OkHttp logging Interceptor, which the generated component reaches through
 * get() on injection; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
@Override
  public final Interceptor get() {
    throw null;
  }
}
