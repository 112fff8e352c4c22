/*
 * Dagger factory that supplies RefreshTokenAuth0Authenticator through the Factory interface. Its
 * empty scope and qualifier metadata mark the binding as unscoped and unqualified.
 */
package com.garvevel.sportsbook.data.auth.data.remote.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshTokenAuth0Authenticator_Factory implements Factory<RefreshTokenAuth0Authenticator> {
  @Override
  public RefreshTokenAuth0Authenticator get() {
    throw null;
  }
}
