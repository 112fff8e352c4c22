/*
 * Dagger factory class for ComplianceTokenHttpInterceptor, carrying scope and qualifier metadata
 * annotations with no values and exposing the Factory get method for that type.
 */
package com.garvevel.sportsbook.core.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComplianceTokenHttpInterceptor_Factory implements Factory<ComplianceTokenHttpInterceptor> {
  @Override
  public final ComplianceTokenHttpInterceptor get() {
    throw null;
  }
}
