/*
 * Dagger Factory for RewardsHubViewModel. get consists of throw null, which Java raises as a
 * NullPointerException, so no view model comes back.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public  final class RewardsHubViewModel_Factory implements Factory<RewardsHubViewModel> {
  @Override
  public final RewardsHubViewModel get() {
    throw null;
  }
}
