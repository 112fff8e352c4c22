/*
 * Dagger-generated factory typed as Factory<FirstNameValidator>, the provider contract Dagger's
 * component calls through get() when a FirstNameValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstNameValidator_Factory implements Factory<FirstNameValidator> {
  @Override
  public FirstNameValidator get() {
    throw null;
  }
}
