/*
 * Groups the Hilt modules tied to QuickSlipViewModel: BindsModule installed in ViewModelComponent
 * and KeyModule in ActivityRetainedComponent, both declared here with no bindings at all.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = QuickSlipViewModel.class
)
public final class QuickSlipViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
