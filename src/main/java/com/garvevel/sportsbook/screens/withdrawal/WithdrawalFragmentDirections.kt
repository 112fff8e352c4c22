/*
 * Builds the navigation action from this fragment to the withdrawal dialog, with the withdrawal
 * method as its string argument.
 */
package com.garvevel.sportsbook.screens.withdrawal

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R

class WithdrawalFragmentDirections private constructor() {
  data class ToWithdrawalDialog(
    val withdrawalMethod: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_withdrawal_dialog

    /**
     * A fresh Bundle is built on each read. It stores the string under the "withdrawalMethod" key,
     * the same key both argument parsers here look up.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("withdrawalMethod", this.withdrawalMethod)
        return result
      }
  }

  companion object {
    fun toWithdrawalDialog(withdrawalMethod: String): NavDirections =
        ToWithdrawalDialog(withdrawalMethod)
  }
}
