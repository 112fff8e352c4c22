/*
 * Provides BiometricsManager to the Dagger graph through the Factory interface's get method.
 */
package com.garvevel.sportsbook.features.auth.biometrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata list nothing, so the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricsManager_Factory implements Factory<BiometricsManager> {
  @Override
  public final BiometricsManager get() {
    throw null;
  }
}
