/*
 * Dagger Factory for KycViewModel with no fields or constructor arguments; its single member is
 * the get() override from Factory.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycViewModel_Factory implements Factory<KycViewModel> {
  @Override
  public final KycViewModel get() {
    throw null;
  }
}
