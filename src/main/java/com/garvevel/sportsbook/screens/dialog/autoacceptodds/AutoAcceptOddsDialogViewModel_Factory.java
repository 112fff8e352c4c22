/*
 * Declares a Dagger Factory for AutoAcceptOddsDialogViewModel, carrying Dagger's scope and
 * qualifier metadata annotations, with unchecked and raw-type warnings suppressed for the whole
 * class.
 */
package com.garvevel.sportsbook.screens.dialog.autoacceptodds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoAcceptOddsDialogViewModel_Factory implements Factory<AutoAcceptOddsDialogViewModel> {
  @Override
  public final AutoAcceptOddsDialogViewModel get() {
    throw null;
  }
}
