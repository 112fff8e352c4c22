/*
 * Dagger-generated factory typed as Factory<CellNumberValidator>, the provider contract Dagger's
 * component calls through get() when a CellNumberValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CellNumberValidator_Factory implements Factory<CellNumberValidator> {
  @Override
  public CellNumberValidator get() {
    throw null;
  }
}
