/*
 * Dagger members injector for AvailableWinningsTransferBottomSheetFragment. Its injectMembers has
 * an empty body and assigns nothing to the instance.
 */
package com.garvevel.sportsbook.screens.payment.transfer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AvailableWinningsTransferBottomSheetFragment_MembersInjector implements MembersInjector<AvailableWinningsTransferBottomSheetFragment> {
  @Override
  public void injectMembers(AvailableWinningsTransferBottomSheetFragment instance) {
  }
}
