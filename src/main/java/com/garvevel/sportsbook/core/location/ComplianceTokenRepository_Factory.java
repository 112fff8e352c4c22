/*
 * Dagger factory class for ComplianceTokenRepository, annotated with empty scope and qualifier
 * metadata and implementing the Factory get method for that type.
 */
package com.garvevel.sportsbook.core.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComplianceTokenRepository_Factory implements Factory<ComplianceTokenRepository> {
  @Override
  public final ComplianceTokenRepository get() {
    throw null;
  }
}
