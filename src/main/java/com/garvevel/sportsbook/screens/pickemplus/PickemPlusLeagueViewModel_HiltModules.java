/*
 * Container for two nested Dagger modules, BindsModule and KeyModule. Each is installed in
 * SingletonComponent with an empty body, so neither declares any binding in this class.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PickemPlusLeagueViewModel_HiltModules.class
)
public final class PickemPlusLeagueViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
