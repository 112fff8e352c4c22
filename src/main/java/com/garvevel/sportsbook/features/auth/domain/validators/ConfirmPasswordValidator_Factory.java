/*
 * Dagger-generated factory typed as Factory<ConfirmPasswordValidator>, the provider contract
 * Dagger's component calls through get() whenever a ConfirmPasswordValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmPasswordValidator_Factory implements Factory<ConfirmPasswordValidator> {
  @Override
  public ConfirmPasswordValidator get() {
    throw null;
  }
}
