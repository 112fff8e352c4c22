/*
 * Groups the two Hilt modules generated for PaymentMethodsViewModel. BindsModule is installed in
 * the ViewModel component and KeyModule in the activity-retained component. Both module bodies are
 * empty here.
 */
package com.garvevel.sportsbook.screens.payment.methods;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PaymentMethodsViewModel.class
)
public final class PaymentMethodsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
