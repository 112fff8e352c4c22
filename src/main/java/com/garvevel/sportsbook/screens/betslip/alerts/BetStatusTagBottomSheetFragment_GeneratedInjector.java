/*
 * Hilt entry point for BetStatusTagBottomSheetFragment that declares no methods, so its Hilt base
 * class only casts the component to it and injects nothing.
 */
package com.garvevel.sportsbook.screens.betslip.alerts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BetStatusTagBottomSheetFragment.class)
public interface BetStatusTagBottomSheetFragment_GeneratedInjector {
}
