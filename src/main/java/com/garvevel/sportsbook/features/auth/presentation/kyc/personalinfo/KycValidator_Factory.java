/*
 * Dagger Factory type for KycValidator, carrying the ScopeMetadata, QualifierMetadata and
 * DaggerGenerated annotations, with get() as its only member.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycValidator_Factory implements Factory<KycValidator> {
  @Override
  public final KycValidator get() {
    throw null;
  }
}
