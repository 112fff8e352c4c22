/*
 * Dagger members injector for BetSlipAlertsBottomSheetFragment whose injectMembers body is empty,
 * so calling it sets nothing on the fragment.
 */
package com.garvevel.sportsbook.screens.betslip.alerts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BetSlipAlertsBottomSheetFragment_MembersInjector implements MembersInjector<BetSlipAlertsBottomSheetFragment> {
  @Override
  public void injectMembers(BetSlipAlertsBottomSheetFragment instance) {
  }
}
