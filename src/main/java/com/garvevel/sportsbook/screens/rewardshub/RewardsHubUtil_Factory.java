/*
 * Dagger Factory for RewardsHubUtil. get executes throw null, which Java raises as a
 * NullPointerException, and returns nothing.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public  final class RewardsHubUtil_Factory implements Factory<RewardsHubUtil> {
  @Override
  public final RewardsHubUtil get() {
    throw null;
  }
}
