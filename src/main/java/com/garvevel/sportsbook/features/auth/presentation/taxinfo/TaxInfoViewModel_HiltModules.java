/*
 * Groups two empty Hilt modules tied to TaxInfoViewModel, one installed in the ViewModel component
 * and one in the singleton component.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TaxInfoViewModel.class
)
public final class TaxInfoViewModel_HiltModules {
  /**
   * Abstract and declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Declares no provider methods in this class.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
