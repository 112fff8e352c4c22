/*
 * Groups two empty Hilt modules for PrefillViewModel, BindsModule installed in ViewModelComponent
 * and KeyModule in ActivityRetainedComponent; neither declares any method or binding.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.prefill;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PrefillViewModel.class
)
public final class PrefillViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
  }
}
