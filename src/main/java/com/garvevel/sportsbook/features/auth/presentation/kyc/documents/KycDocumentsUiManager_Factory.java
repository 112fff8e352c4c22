/*
 * Dagger factory for KycDocumentsUiManager, which needs no dependencies.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycDocumentsUiManager_Factory implements Factory<KycDocumentsUiManager> {
  @Override
  public final KycDocumentsUiManager get() {
    // Each call returns a new instance, so any reuse must come from the caller.
    return new KycDocumentsUiManager();
  }

  public static final class InstanceHolder {
  }
}
