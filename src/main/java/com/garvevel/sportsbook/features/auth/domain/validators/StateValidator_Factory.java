/*
 * Dagger-generated factory typed as Factory<StateValidator>, the provider contract Dagger's
 * component calls through get() when a StateValidator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateValidator_Factory implements Factory<StateValidator> {
  @Override
  public StateValidator get() {
    throw null;
  }
}
