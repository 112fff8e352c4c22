/*
 * Dagger-generated factory typed as Factory<LastNameValidator>, the provider contract Dagger's
 * component calls through get() when a LastNameValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastNameValidator_Factory implements Factory<LastNameValidator> {
  @Override
  public LastNameValidator get() {
    throw null;
  }
}
