/*
 * Dagger Factory for RecoveryCodeViewModel, annotated with Dagger's scope and qualifier metadata
 * and the usual warning suppressions.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryCodeViewModel_Factory implements Factory<RecoveryCodeViewModel> {
  // get takes no arguments, and the factory keeps no dependency providers.
  @Override
  public RecoveryCodeViewModel get() {
    throw null;
  }
}
