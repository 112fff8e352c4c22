/*
 * Dagger-generated factory typed as Factory<Address2Validator>, the provider contract Dagger's
 * component calls through get() when an Address2Validator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Address2Validator_Factory implements Factory<Address2Validator> {
  @Override
  public Address2Validator get() {
    throw null;
  }
}
