/*
 * Declares the Dagger Factory for KycRouter, tagged with argument-free scope and qualifier
 * metadata annotations that Dagger's generated graph reads.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycRouter_Factory implements Factory<KycRouter> {
  @Override
  public final KycRouter get() {
    throw null;
  }
}
