/*
 * Hilt entry point, installed in the fragment component, through which the Hilt base class calls
 * inject on a BetSlipAlertsBottomSheetFragment the first time it is attached.
 */
package com.garvevel.sportsbook.screens.betslip.alerts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BetSlipAlertsBottomSheetFragment.class)
public interface BetSlipAlertsBottomSheetFragment_GeneratedInjector {
  void inject(BetSlipAlertsBottomSheetFragment betSlipAlertsBottomSheetFragment);
}
