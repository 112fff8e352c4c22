/*
 * Dagger Factory for PrefillViewModel, with the same scope and qualifier metadata annotations and
 * warning suppressions as the mapper factories.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.prefill;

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
public final class PrefillViewModel_Factory implements Factory<PrefillViewModel> {
  // get takes no dependencies, and the factory stores nothing.
  @Override
  public PrefillViewModel get() {
    throw null;
  }
}
