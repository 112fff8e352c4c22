/*
 * Dagger Factory declared for RewardsHubContentfulManager. Its get body is throw null, which Java
 * raises as a NullPointerException instead of returning.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public  final class RewardsHubContentfulManager_Factory implements Factory<RewardsHubContentfulManager> {
  @Override
  public final RewardsHubContentfulManager get() {
    throw null;
  }
}
