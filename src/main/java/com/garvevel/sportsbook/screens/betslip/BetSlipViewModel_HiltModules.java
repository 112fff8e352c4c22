/*
 * Groups the two Hilt modules tied to BetSlipViewModel: BindsModule installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, both declared here with no
 * bindings.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BetSlipViewModel.class
)
public final class BetSlipViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
