/*
 * Groups the two Hilt modules tied to EnableMfaViewModel: an abstract BindsModule installed in the
 * singleton component and a KeyModule installed in the view model component, neither declaring
 * bindings here.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EnableMfaViewModel.class
)
public final class EnableMfaViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
