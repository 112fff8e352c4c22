/*
 * Factory for the key module of LocationViewModel that always yields Boolean.TRUE; its nested
 * InstanceHolder class declares no members.
 */
package com.garvevel.sportsbook.core.location;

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
public final class LocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Returns the shared Boolean.TRUE constant, so every call yields the same instance.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
