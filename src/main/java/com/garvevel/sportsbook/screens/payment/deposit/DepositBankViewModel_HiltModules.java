/*
 * Holds two empty Dagger modules installed in ActivityRetainedComponent and linked to
 * DepositBankViewModel through @OriginatingElement. Neither module declares any binding or
 * provider method.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DepositBankViewModel.class
)
public final class DepositBankViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
