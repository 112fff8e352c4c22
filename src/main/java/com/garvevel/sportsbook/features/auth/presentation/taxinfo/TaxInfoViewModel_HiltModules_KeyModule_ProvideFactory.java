/*
 * Dagger Factory supplying the Boolean value for TaxInfoViewModel's key module.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // The same Boolean.TRUE instance is returned on every call.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
