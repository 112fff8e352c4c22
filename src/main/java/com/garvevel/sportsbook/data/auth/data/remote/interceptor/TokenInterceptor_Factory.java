/*
 * Exposes TokenInterceptor to Dagger's object graph as a Factory. Its generated metadata declares
 * no scope and no qualifier for the binding.
 */
package com.garvevel.sportsbook.data.auth.data.remote.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  @Override
  public TokenInterceptor get() {
    throw null;
  }
}
