/*
 * Dagger MembersInjector for RewardsHubFragment. Its injectMembers body is empty, so calling it
 * sets no fields on the instance.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RewardsHubFragment_MembersInjector implements MembersInjector<RewardsHubFragment> {
  @Override
  public void injectMembers(RewardsHubFragment instance) {
  }
}
