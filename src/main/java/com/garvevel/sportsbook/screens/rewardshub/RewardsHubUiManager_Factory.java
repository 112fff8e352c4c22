/*
 * Dagger Factory for RewardsHubUiManager. Its get method only executes throw null, which Java
 * raises as a NullPointerException.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public  final class RewardsHubUiManager_Factory implements Factory<RewardsHubUiManager> {
  @Override
  public final RewardsHubUiManager get() {
    throw null;
  }
}
