/*
 * Provides the argument-free navigation action to the balance explanation sheet; the private
 * constructor leaves only the companion factory.
 */
package com.garvevel.sportsbook.screens.account

import androidx.navigation.ActionOnlyNavDirections
import com.garvevel.sportsbook.R

class BalanceExplanationBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalBalanceExplanationBottomSheetFragment() = ActionOnlyNavDirections(R.id.action_global_to_balanceExplanationBottomSheetFragment)
  }
}
