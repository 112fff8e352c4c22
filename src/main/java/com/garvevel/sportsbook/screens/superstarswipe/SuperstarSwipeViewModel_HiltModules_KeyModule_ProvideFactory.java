/*
 * Dagger factory supplying a Boolean for the SuperstarSwipeViewModel key module.
 */
package com.garvevel.sportsbook.screens.superstarswipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
public final class SuperstarSwipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Returns the constant Boolean.TRUE every time, using no inputs or state.
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
