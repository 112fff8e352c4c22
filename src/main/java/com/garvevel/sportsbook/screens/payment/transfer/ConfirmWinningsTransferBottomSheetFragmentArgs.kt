/*
 * Builds the sheet's arguments from a Bundle and requires a float stored under "amount". If that
 * key is absent, it throws instead of falling back to a default.
 */
package com.garvevel.sportsbook.screens.payment.transfer

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmWinningsTransferBottomSheetFragmentArgs(
    val amount: Float
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmWinningsTransferBottomSheetFragmentArgs {
            bundle.setClassLoader(ConfirmWinningsTransferBottomSheetFragmentArgs::class.java.classLoader)
            val __amount : Float
            // The key is checked first because getFloat alone returns 0f for a missing key, which
            // would hide the missing argument.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getFloat("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            return ConfirmWinningsTransferBottomSheetFragmentArgs(__amount)
        }
    }
}
