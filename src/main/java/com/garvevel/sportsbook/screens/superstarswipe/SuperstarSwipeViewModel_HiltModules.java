/*
 * Hilt module holder for SuperstarSwipeViewModel, with one module installed in ViewModelComponent
 * and one in ActivityRetainedComponent.
 */
package com.garvevel.sportsbook.screens.superstarswipe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SuperstarSwipeViewModel.class
)
public final class SuperstarSwipeViewModel_HiltModules {
  /**
   * Has no methods, so it adds no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Also empty, so installing it adds no bindings.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
