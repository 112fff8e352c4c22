/*
 * Groups two Dagger modules for AccountInfoViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, and neither body declares a
 * binding.
 */
package com.garvevel.sportsbook.screens.accountinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountInfoViewModel.class
)
public final class AccountInfoViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
