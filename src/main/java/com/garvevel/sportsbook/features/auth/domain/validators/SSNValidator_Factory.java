/*
 * Dagger-generated factory typed as Factory<SSNValidator>, the provider contract Dagger's
 * component calls through get() when an SSNValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SSNValidator_Factory implements Factory<SSNValidator> {
  @Override
  public SSNValidator get() {
    throw null;
  }
}
