/*
 * Two empty Hilt modules for RecoveryCodeViewModel: BindsModule installed in ViewModelComponent
 * and KeyModule installed in ActivityRetainedComponent, neither with any method or binding.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RecoveryCodeViewModel.class
)
public final class RecoveryCodeViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
  }
}
