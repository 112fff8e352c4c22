/*
 * Holds two nested Dagger modules: BindsModule, which is abstract, and KeyModule, which is final.
 * Both carry @InstallIn and declare no members.
 */
package com.garvevel.sportsbook.screens.withdrawal.methods;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class WithdrawalMethodsViewModel_HiltModules {

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
