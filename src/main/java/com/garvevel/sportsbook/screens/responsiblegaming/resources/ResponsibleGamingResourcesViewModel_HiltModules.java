/*
 * Holds two empty Dagger modules, KeyModule and BindsModule, each marked @InstallIn with no
 * component listed; neither declares a binding.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ResponsibleGamingResourcesViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
