/*
 * Declares a Dagger-generated Factory for LocalFeatureFlagRepository; its get method executes
 * throw null, so any call raises NullPointerException.
 */
package com.garvevel.sportsbook.core.featureflags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalFeatureFlagRepository_Factory implements Factory<LocalFeatureFlagRepository> {
  @Override
  public final LocalFeatureFlagRepository get() {
    throw null;
  }
}
