/*
 * Describes the navigation action to the confirm-transfer dialog. It puts `amount` under the same
 * `"amount"` key that the args class reads back.
 */
package com.garvevel.sportsbook.screens.payment.transfer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R

/**
 * The private constructor means this type only groups the nested action class.
 */
class AvailableWinningsTransferBottomSheetFragmentDirections private constructor() {
  data class ToConfirmWinningsTransferDialog(
    val amount: Float
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.toConfirmWinningsTransferDialog

    /**
     * A new `Bundle` is built on every access.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putFloat("amount", this.amount)
        return result
      }
  }

  companion object
}
