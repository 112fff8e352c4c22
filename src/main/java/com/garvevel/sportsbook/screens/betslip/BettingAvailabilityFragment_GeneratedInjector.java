/*
 * Hilt entry point in the fragment component for BettingAvailabilityFragment; it declares no
 * inject method, so casting a component to it injects nothing.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BettingAvailabilityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BettingAvailabilityFragment_GeneratedInjector {
}
