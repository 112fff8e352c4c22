/*
 * Groups two empty Hilt modules for TransactionsTypeFilterViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent.
 */
package com.garvevel.sportsbook.screens.transactions;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules generated for {@link TransactionsTypeFilterViewModel}.
 */
@OriginatingElement(
    topLevelClass = TransactionsTypeFilterViewModel.class
)
public final class TransactionsTypeFilterViewModel_HiltModules {
  /**
   * Declares no bindings, so installing it adds nothing to ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
