/*
 * Dagger-generated factory typed as Factory<ZipCodeValidator>, the provider contract Dagger's
 * component calls through get() when a ZipCodeValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZipCodeValidator_Factory implements Factory<ZipCodeValidator> {
  @Override
  public ZipCodeValidator get() {
    throw null;
  }
}
