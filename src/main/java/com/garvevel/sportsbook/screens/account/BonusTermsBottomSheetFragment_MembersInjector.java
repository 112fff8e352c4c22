/*
 * MembersInjector for BonusTermsBottomSheetFragment. Its injectMembers body is empty, so calling
 * it changes nothing on the given instance.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BonusTermsBottomSheetFragment_MembersInjector implements MembersInjector<BonusTermsBottomSheetFragment> {
  @Override
  public void injectMembers(BonusTermsBottomSheetFragment instance) {
  }
}
