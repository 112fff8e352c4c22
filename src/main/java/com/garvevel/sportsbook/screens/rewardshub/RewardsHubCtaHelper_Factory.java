/*
 * Dagger Factory for RewardsHubCtaHelper. get consists only of throw null, which Java turns into a
 * NullPointerException, so no helper is returned.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public  final class RewardsHubCtaHelper_Factory implements Factory<RewardsHubCtaHelper> {
  @Override
  public final RewardsHubCtaHelper get() {
    throw null;
  }
}
