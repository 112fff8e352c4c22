/*
 * Groups two empty Dagger modules installed in ActivityRetainedComponent and linked to
 * OddsOnboardingViewModel through @OriginatingElement. Neither module declares a binding.
 */
package com.garvevel.sportsbook.screens.oddsonboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OddsOnboardingViewModel.class
)
public final class OddsOnboardingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
