/*
 * Dagger members injector for BetResultBottomSheetFragment; injectMembers has an empty body, so
 * injecting through it sets no fields on the fragment.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BetResultBottomSheetFragment_MembersInjector implements MembersInjector<BetResultBottomSheetFragment> {
  @Override
  public void injectMembers(BetResultBottomSheetFragment instance) {
  }
}
