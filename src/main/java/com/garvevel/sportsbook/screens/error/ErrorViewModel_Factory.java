/*
 * Declares a Dagger Factory for ErrorViewModel, annotated with Dagger's scope and qualifier
 * metadata, with unchecked and raw-type warnings suppressed across the class.
 */
package com.garvevel.sportsbook.screens.error;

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
public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  @Override
  public final ErrorViewModel get() {
    throw null;
  }
}
