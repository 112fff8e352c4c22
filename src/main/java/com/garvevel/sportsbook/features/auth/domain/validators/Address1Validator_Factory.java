/*
 * Dagger-generated factory typed as Factory<Address1Validator>, the provider contract Dagger's
 * component calls through get() when an Address1Validator is injected.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Address1Validator_Factory implements Factory<Address1Validator> {
  @Override
  public Address1Validator get() {
    throw null;
  }
}
