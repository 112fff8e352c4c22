/*
 * Dagger-generated factory typed as Factory<PlayerProfileManager>, the provider contract Dagger's
 * component calls through get() when a PlayerProfileManager is injected.
 */
package com.garvevel.sportsbook.features.auth.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerProfileManager_Factory implements Factory<PlayerProfileManager> {
  @Override
  public PlayerProfileManager get() {
    throw null;
  }
}
