/*
 * Holds two empty Hilt modules for HomeViewModel: KeyModule, installed in ViewModelComponent, and
 * BindsModule, installed in ActivityRetainedComponent. Neither module declares a binding in this
 * code.
 */
package com.garvevel.sportsbook.screens.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
