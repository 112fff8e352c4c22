/*
 * Dagger Factory type bound to UniversalEnrollViewModel, marked with scope and qualifier metadata
 * annotations that name no scope and no qualifier.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UniversalEnrollViewModel_Factory implements Factory<UniversalEnrollViewModel> {
  @Override
  public final UniversalEnrollViewModel get() {
    throw null;
  }
}
