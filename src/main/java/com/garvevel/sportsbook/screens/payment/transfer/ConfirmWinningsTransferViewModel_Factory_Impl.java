/*
 * Implements the ViewModel's nested Factory interface. Its create method takes the winnings amount
 * as a float.
 */
package com.garvevel.sportsbook.screens.payment.transfer;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ConfirmWinningsTransferViewModel_Factory_Impl implements ConfirmWinningsTransferViewModel.Factory {
  @Override
  public final ConfirmWinningsTransferViewModel create(float winningsAmount) {
    throw null;
  }
}
