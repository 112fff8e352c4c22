/*
 * Groups the two Hilt modules tied to ResetPasswordConfirmationViewModel. Both are installed in
 * ViewModelComponent, and both are module classes with no members.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ResetPasswordConfirmationViewModel.class
)
public final class ResetPasswordConfirmationViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public static final class KeyModule {
  }
}
