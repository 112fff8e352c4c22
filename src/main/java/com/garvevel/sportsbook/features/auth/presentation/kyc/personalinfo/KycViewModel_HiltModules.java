/*
 * Groups the Hilt modules tied to KycViewModel: KeyModule, installed in ActivityRetainedComponent,
 * and BindsModule, installed in ViewModelComponent. Both have empty bodies and declare no bindings
 * here.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = KycViewModel.class
)
public final class KycViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
