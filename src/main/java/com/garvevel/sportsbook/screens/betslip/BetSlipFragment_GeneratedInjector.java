/*
 * Hilt entry point in the fragment component that lets the component inject a BetSlipFragment's
 * members.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BetSlipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BetSlipFragment_GeneratedInjector {
  /**
   * Hilt_BetSlipFragment casts its component to this interface and calls this once per instance,
   * on first attach.
   */
  void injectBetSlipFragment(BetSlipFragment betSlipFragment);
}
