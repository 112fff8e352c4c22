/*
 * Dagger Factory declaration for KycDocumentsViewModel, marked with argument-free scope and
 * qualifier metadata that Dagger's graph reads when binding it.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycDocumentsViewModel_Factory implements Factory<KycDocumentsViewModel> {
  @Override
  public final KycDocumentsViewModel get() {
    throw null;
  }
}
