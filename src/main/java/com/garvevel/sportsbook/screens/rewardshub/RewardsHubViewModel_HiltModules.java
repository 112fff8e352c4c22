/*
 * Groups two Hilt modules tied to RewardsHubViewModel and installed in different components. As
 * written, neither module declares a binding or provider.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RewardsHubViewModel.class
)
public final class RewardsHubViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Goes into ActivityRetainedComponent, and the separate ProvideFactory class supplies the
   * Boolean for this module.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
