/*
 * Dagger Factory of Boolean linked by name to RecoveryCodeViewModel's KeyModule; get needs no
 * inputs and returns Boolean.TRUE every time.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // Empty nested class with no fields; get never uses it.
  public static final class InstanceHolder {
  }
}
