/*
 * Supplies RewardsHubPromoMapper to the Dagger graph with nothing injected into it.
 */
package com.garvevel.sportsbook.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsHubPromoMapper_Factory implements Factory<RewardsHubPromoMapper> {
  /**
   * Each call constructs a fresh RewardsHubPromoMapper with no arguments, so no instance is shared
   * between callers.
   */
  @Override
  public final RewardsHubPromoMapper get() {
    return new RewardsHubPromoMapper();
  }

  public static final class InstanceHolder {
  }
}
