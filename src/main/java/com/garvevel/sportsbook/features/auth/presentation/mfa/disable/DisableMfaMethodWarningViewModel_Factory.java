/*
 * Dagger factory for DisableMfaMethodWarningViewModel, carrying the scope and qualifier metadata
 * annotations. Its only member is the get override, typed to return that view model.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.disable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisableMfaMethodWarningViewModel_Factory implements Factory<DisableMfaMethodWarningViewModel> {
  @Override
  public final DisableMfaMethodWarningViewModel get() {
    throw null;
  }
}
