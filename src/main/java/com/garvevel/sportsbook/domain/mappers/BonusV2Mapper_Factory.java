/*
 * Supplies BonusV2Mapper to the Dagger graph with nothing injected into it.
 */
package com.garvevel.sportsbook.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusV2Mapper_Factory implements Factory<BonusV2Mapper> {
  /**
   * Calls the no-argument constructor on every call, so each unscoped injection point gets a
   * separate mapper instance.
   */
  @Override
  public final BonusV2Mapper get() {
    return new BonusV2Mapper();
  }

  public static final class InstanceHolder {
  }
}
