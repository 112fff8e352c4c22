/*
 * Groups the Hilt modules generated for ConfirmWinningsTransferViewModel. BindsModule is installed
 * in the ViewModel component and KeyModule in the activity-retained component. Neither module
 * declares any bindings here.
 */
package com.garvevel.sportsbook.screens.payment.transfer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ConfirmWinningsTransferViewModel.class
)
public final class ConfirmWinningsTransferViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
