/*
 * Dagger-generated factory typed as Factory<AuthManager>, the provider contract Dagger's component
 * calls through get() when an AuthManager is injected.
 */
package com.garvevel.sportsbook.features.auth.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthManager_Factory implements Factory<AuthManager> {
  @Override
  public AuthManager get() {
    throw null;
  }
}
