/*
 * Dagger members injector for WithdrawalSuccessBottomSheetDialog. Its injectMembers body is empty,
 * so the instance is left unchanged.
 */
package com.garvevel.sportsbook.screens.withdrawal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WithdrawalSuccessBottomSheetDialog_MembersInjector implements MembersInjector<WithdrawalSuccessBottomSheetDialog> {
  @Override
  public void injectMembers(WithdrawalSuccessBottomSheetDialog instance) {
  }
}
