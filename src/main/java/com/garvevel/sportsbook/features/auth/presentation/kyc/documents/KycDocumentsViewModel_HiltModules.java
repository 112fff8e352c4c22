/*
 * Groups the Hilt modules for KycDocumentsViewModel; both nested modules are installed in the
 * ViewModel component.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = KycDocumentsViewModel.class
)
public final class KycDocumentsViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  /**
   * Abstract and empty here, so it contributes no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
