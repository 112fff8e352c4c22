/*
 * Dagger factory for the key module's Boolean binding.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always yields Boolean.TRUE. The value carries no state, so every caller receives the same
    // shared constant.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
