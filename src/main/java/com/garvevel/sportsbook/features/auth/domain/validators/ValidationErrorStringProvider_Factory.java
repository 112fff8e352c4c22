/*
 * Dagger-generated factory typed as Factory<ValidationErrorStringProvider>, the provider contract
 * Dagger's component calls through get() whenever a ValidationErrorStringProvider is injected
 * elsewhere.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidationErrorStringProvider_Factory implements Factory<ValidationErrorStringProvider> {
  @Override
  public ValidationErrorStringProvider get() {
    throw null;
  }
}
