/*
 * Holds two Hilt modules linked to ErrorViewModel: an abstract BindsModule installed in
 * ViewModelComponent, with deprecation warnings suppressed, and a KeyModule installed in
 * SingletonComponent. Both are empty here.
 */
package com.garvevel.sportsbook.screens.error;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ErrorViewModel.class
)
public final class ErrorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
