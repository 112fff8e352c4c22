/*
 * Dagger-generated factory typed as Factory<BirthdayValidator>, the provider contract Dagger's
 * component calls through get() when a BirthdayValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BirthdayValidator_Factory implements Factory<BirthdayValidator> {
  @Override
  public BirthdayValidator get() {
    throw null;
  }
}
