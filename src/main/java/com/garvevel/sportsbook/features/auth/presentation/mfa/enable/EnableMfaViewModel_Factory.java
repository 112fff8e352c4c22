/*
 * Dagger Factory type bound to EnableMfaViewModel, carrying scope and qualifier metadata
 * annotations that name no scope and no qualifier.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnableMfaViewModel_Factory implements Factory<EnableMfaViewModel> {
  @Override
  public final EnableMfaViewModel get() {
    throw null;
  }
}
