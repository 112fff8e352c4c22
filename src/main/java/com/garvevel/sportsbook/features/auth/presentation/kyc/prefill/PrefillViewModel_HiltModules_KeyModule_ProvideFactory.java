/*
 * Dagger Factory of Boolean linked by name to PrefillViewModel's KeyModule; get reads no state and
 * returns the shared Boolean.TRUE constant on every call.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.prefill;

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
public final class PrefillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // Empty nested class that get does not refer to.
  public static final class InstanceHolder {
  }
}
