/*
 * Holds the navigation action that leaves the withdrawal methods screen for the withdrawal screen,
 * carrying the chosen method as a single string argument packed into a Bundle.
 */
package com.garvevel.sportsbook.screens.withdrawal.methods

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R

class WithdrawalMethodsFragmentDirections private constructor() {
  data class ToWithdrawalFragment(
    val withdrawalMethod: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_withdrawal_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen must read the argument under this exact key, "withdrawalMethod".
        result.putString("withdrawalMethod", this.withdrawalMethod)
        return result
      }
  }

  companion object {
    fun toWithdrawalFragment(withdrawalMethod: String): NavDirections =
        ToWithdrawalFragment(withdrawalMethod)
  }
}
