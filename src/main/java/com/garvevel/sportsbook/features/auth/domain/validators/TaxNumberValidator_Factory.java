/*
 * Dagger-generated factory typed as Factory<TaxNumberValidator>, the provider contract Dagger's
 * component calls through get() when a TaxNumberValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxNumberValidator_Factory implements Factory<TaxNumberValidator> {
  @Override
  public TaxNumberValidator get() {
    throw null;
  }
}
