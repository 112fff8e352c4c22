/*
 * Declares a Dagger-generated Factory for RemoteFeatureFlagRepository; its get method executes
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
public final class RemoteFeatureFlagRepository_Factory implements Factory<RemoteFeatureFlagRepository> {
  @Override
  public final RemoteFeatureFlagRepository get() {
    throw null;
  }
}
