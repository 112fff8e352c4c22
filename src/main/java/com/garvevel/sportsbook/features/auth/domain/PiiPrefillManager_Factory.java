/*
 * Dagger-generated factory typed as Factory<PiiPrefillManager>, the provider contract Dagger's
 * component calls through get() when a PiiPrefillManager is injected.
 */
package com.garvevel.sportsbook.features.auth.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PiiPrefillManager_Factory implements Factory<PiiPrefillManager> {
  @Override
  public PiiPrefillManager get() {
    throw null;
  }
}
