/*
 * Dagger factory class for ComplianceTokenManager, marked with empty scope and qualifier metadata
 * and implementing Factory's single get method for that type.
 */
package com.garvevel.sportsbook.core.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComplianceTokenManager_Factory implements Factory<ComplianceTokenManager> {
  @Override
  public final ComplianceTokenManager get() {
    throw null;
  }
}
