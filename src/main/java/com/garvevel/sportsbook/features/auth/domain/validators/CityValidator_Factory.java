/*
 * Dagger-generated factory typed as Factory<CityValidator>, the provider contract Dagger's
 * component calls through get() when a CityValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CityValidator_Factory implements Factory<CityValidator> {
  @Override
  public CityValidator get() {
    throw null;
  }
}
