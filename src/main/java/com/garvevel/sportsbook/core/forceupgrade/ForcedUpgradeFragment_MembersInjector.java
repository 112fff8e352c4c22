/*
 * Dagger MembersInjector for ForcedUpgradeFragment whose injectMembers leaves the instance
 * unchanged, so repeated calls have no effect.
 */
package com.garvevel.sportsbook.core.forceupgrade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForcedUpgradeFragment_MembersInjector implements MembersInjector<ForcedUpgradeFragment> {
  @Override
  public void injectMembers(ForcedUpgradeFragment instance) {
    // The fragment has no members to inject.
  }
}
