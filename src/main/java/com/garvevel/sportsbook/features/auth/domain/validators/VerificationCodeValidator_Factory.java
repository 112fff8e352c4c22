/*
 * Dagger-generated factory typed as Factory<VerificationCodeValidator>, the provider contract
 * Dagger's component calls through get() whenever a VerificationCodeValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationCodeValidator_Factory implements Factory<VerificationCodeValidator> {
  @Override
  public VerificationCodeValidator get() {
    throw null;
  }
}
