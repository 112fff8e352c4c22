/*
 * Groups two empty Hilt modules for SignInViewModel. BindsModule is installed in the ViewModel
 * component and KeyModule in the activity-retained component. Neither declares a binding here.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SignInViewModel.class
)
public final class SignInViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
