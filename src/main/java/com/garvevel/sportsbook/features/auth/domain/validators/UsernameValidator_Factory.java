/*
 * Dagger-generated factory typed as Factory<UsernameValidator>, the provider contract Dagger's
 * component calls through get() when a UsernameValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsernameValidator_Factory implements Factory<UsernameValidator> {
  @Override
  public UsernameValidator get() {
    throw null;
  }
}
