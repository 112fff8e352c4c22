/*
 * Declares no outgoing navigation actions for the withdrawal success bottom sheet.
 */
package com.garvevel.sportsbook.screens.withdrawal

class WithdrawalSuccessBottomSheetDialogDirections private constructor() {
  companion object
}
