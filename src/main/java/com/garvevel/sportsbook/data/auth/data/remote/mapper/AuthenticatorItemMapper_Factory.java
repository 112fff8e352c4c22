/*
 * Unscoped, unqualified Dagger factory that hands out AuthenticatorItemMapper instances.
 */
package com.garvevel.sportsbook.data.auth.data.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorItemMapper_Factory implements Factory<AuthenticatorItemMapper> {
  /**
   * Calls the no-argument constructor on every request, so callers never share one mapper and the
   * mapper has no injected dependencies.
   */
  @Override
  public AuthenticatorItemMapper get() {
    return new AuthenticatorItemMapper();
  }

  public static final class InstanceHolder {
  }
}
