/*
 * Groups two Hilt modules for PromoBottomSheetViewModel: KeyModule, installed in
 * ViewModelComponent, and abstract BindsModule, installed in ActivityRetainedComponent. Both are
 * empty and declare no bindings here.
 */
package com.garvevel.sportsbook.screens.home.promos;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PromoBottomSheetViewModel.class)
public final class PromoBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
