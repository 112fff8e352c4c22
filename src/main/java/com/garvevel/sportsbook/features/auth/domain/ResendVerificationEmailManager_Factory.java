/*
 * Dagger-generated factory typed as Factory<ResendVerificationEmailManager>, the provider contract
 * Dagger's component calls through get() whenever a ResendVerificationEmailManager is injected.
 */
package com.garvevel.sportsbook.features.auth.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResendVerificationEmailManager_Factory implements Factory<ResendVerificationEmailManager> {
  @Override
  public ResendVerificationEmailManager get() {
    throw null;
  }
}
