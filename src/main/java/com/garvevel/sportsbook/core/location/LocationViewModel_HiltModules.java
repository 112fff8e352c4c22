/*
 * Groups two Dagger modules tied to LocationViewModel, neither declaring any bindings: an abstract
 * one installed in the ViewModel component and a final one installed in the activity-retained
 * component.
 */
package com.garvevel.sportsbook.core.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Module containing all @InstallIn Hilt modules for this source unit.
 */
@OriginatingElement(
    topLevelClass = LocationViewModel.class
)
public final class LocationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
