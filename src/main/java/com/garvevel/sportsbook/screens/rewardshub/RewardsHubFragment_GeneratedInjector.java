/*
 * Hilt entry point installed in FragmentComponent. Hilt_RewardsHubFragment casts its generated
 * component to this interface and calls inject the first time it attaches.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardsHubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardsHubFragment_GeneratedInjector  {
  void inject(RewardsHubFragment rewardsHubFragment);
}
