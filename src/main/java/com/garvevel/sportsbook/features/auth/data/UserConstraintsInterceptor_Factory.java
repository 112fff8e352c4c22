/*
 * Dagger-generated factory implementing Factory<UserConstraintsInterceptor>, the provider contract
 * whose get() Dagger's component calls whenever a UserConstraintsInterceptor is injected.
 */
package com.garvevel.sportsbook.features.auth.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserConstraintsInterceptor_Factory implements Factory<UserConstraintsInterceptor> {
  @Override
  public UserConstraintsInterceptor get() {
    throw null;
  }
}
