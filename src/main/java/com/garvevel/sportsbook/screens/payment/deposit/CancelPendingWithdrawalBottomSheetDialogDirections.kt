/*
 * Offers no navigation actions, since its companion object is empty.
 */
package com.garvevel.sportsbook.screens.payment.deposit

class CancelPendingWithdrawalBottomSheetDialogDirections {
    companion object {

    }
}
