/*
 * Dagger-generated factory typed as Factory<KycManager>, the provider contract Dagger's component
 * calls through get() when a KycManager is injected.
 */
package com.garvevel.sportsbook.features.auth.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycManager_Factory implements Factory<KycManager> {
  @Override
  public KycManager get() {
    throw null;
  }
}
