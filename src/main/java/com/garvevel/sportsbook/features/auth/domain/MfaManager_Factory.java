/*
 * Dagger-generated factory typed as Factory<MfaManager>, the provider contract Dagger's component
 * calls through get() when an MfaManager is injected.
 */
package com.garvevel.sportsbook.features.auth.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaManager_Factory implements Factory<MfaManager> {
  @Override
  public MfaManager get() {
    throw null;
  }
}
