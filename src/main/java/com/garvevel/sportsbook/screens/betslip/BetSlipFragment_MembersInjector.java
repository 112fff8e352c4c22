/*
 * Dagger members injector for BetSlipFragment whose injectMembers does nothing, so no fields
 * receive values through it.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BetSlipFragment_MembersInjector implements MembersInjector<BetSlipFragment> {
  @Override
  public void injectMembers(BetSlipFragment instance) {
  }
}
