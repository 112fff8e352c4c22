/*
 * Holds two empty Dagger modules for SelectedAltLinesViewModel, KeyModule and BindsModule, each
 * marked InstallIn with no component named.
 */
package com.garvevel.sportsbook.screens.altlines;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SelectedAltLinesViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
