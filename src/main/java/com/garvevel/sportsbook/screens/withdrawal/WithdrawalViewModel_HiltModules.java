/*
 * Groups two nested Dagger modules, an abstract BindsModule and a final KeyModule. Each is marked
 * @InstallIn and declares no members.
 */
package com.garvevel.sportsbook.screens.withdrawal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class WithdrawalViewModel_HiltModules {

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
