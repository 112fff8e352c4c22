/*
 * Dagger Factory declared for RewardsHubCarouselManager. Its get method ends with throw null,
 * which Java raises as a NullPointerException, so it returns no instance.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsHubCarouselManager_Factory implements
        Factory<RewardsHubCarouselManager> {
  @Override
  public final RewardsHubCarouselManager get() {
    throw null;
  }
}
