/*
 * Provides the single navigation action from the deposit screen to the home screen, which the web
 * client uses after a successful deposit.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvevel.sportsbook.R

class DepositPaysafeFragmentDirections private constructor() {
    companion object {
        fun actionDepositPaysafeFragmentToHomeScreen2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_depositPaysafeFragment_to_homeScreen2)
    }
}
