/*
 * Factory<Boolean> for the key module. It needs no inputs and answers every get with true, and the
 * nested InstanceHolder class is empty.
 */
package com.garvevel.sportsbook.screens.bethistory;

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
public final class ActiveBetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Boolean.TRUE is the shared boxed constant, so every call returns the identical object rather
    // than a new Boolean.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
