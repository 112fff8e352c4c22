/*
 * Declares no navigation actions, and its private constructor prevents instances.
 */
package com.garvevel.sportsbook.screens.payment.transfer

class ConfirmWinningsTransferBottomSheetFragmentDirections private constructor() {
    companion object
}
