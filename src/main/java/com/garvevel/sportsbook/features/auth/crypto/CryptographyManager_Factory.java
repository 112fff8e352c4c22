/*
 * Provides CryptographyManager to the Dagger graph through the Factory interface's get method.
 */
package com.garvevel.sportsbook.features.auth.crypto;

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
public final class CryptographyManager_Factory implements Factory<CryptographyManager> {
  @Override
  public final CryptographyManager get() {
    throw null;
  }
}
