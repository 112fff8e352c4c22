/*
 * Groups two Hilt modules tied to AutoAcceptOddsDialogViewModel: BindsModule, which is installed
 * in ViewModelComponent, and KeyModule, which is installed in SingletonComponent. Neither module
 * declares any members here.
 */
package com.garvevel.sportsbook.screens.dialog.autoacceptodds;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AutoAcceptOddsDialogViewModel.class
)
public final class AutoAcceptOddsDialogViewModel_HiltModules {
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
