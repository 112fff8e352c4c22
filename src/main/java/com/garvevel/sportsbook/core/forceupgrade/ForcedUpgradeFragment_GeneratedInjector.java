/*
 * Hilt entry point installed in FragmentComponent. Hilt_ForcedUpgradeFragment casts its generated
 * component to this interface and calls injectForcedUpgradeFragment once, on first attach.
 */
package com.garvevel.sportsbook.core.forceupgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForcedUpgradeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForcedUpgradeFragment_GeneratedInjector {
  void injectForcedUpgradeFragment(ForcedUpgradeFragment forcedUpgradeFragment);
}
