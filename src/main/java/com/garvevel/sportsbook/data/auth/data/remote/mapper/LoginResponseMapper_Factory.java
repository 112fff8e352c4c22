/*
 * Dagger factory producing LoginResponseMapper as an unscoped, unqualified binding.
 */
package com.garvevel.sportsbook.data.auth.data.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginResponseMapper_Factory implements Factory<LoginResponseMapper> {
  /**
   * Uses the empty constructor on every call, so every request gets its own mapper and no
   * dependencies come from the graph.
   */
  @Override
  public LoginResponseMapper get() {
    return new LoginResponseMapper();
  }

  public static final class InstanceHolder {
  }
}
