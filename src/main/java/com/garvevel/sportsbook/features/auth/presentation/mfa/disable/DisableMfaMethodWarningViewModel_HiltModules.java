/*
 * Holds two nested Dagger modules tied to DisableMfaMethodWarningViewModel through
 * OriginatingElement. BindsModule is installed in ViewModelComponent and KeyModule in
 * SingletonComponent, and neither declares a binding in its body.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.disable;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DisableMfaMethodWarningViewModel.class
)
public final class DisableMfaMethodWarningViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
