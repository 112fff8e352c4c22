/*
 * Turns the deposit-bank destination's Bundle into a typed args object in which "amount" is
 * required.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import android.os.Bundle
import androidx.navigation.NavArgs

/** The amount to deposit, as entered on the deposit screen. */
data class DepositBankFragmentArgs(
    val amount: String
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers reach fromBundle on the class itself.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositBankFragmentArgs {
            bundle.setClassLoader(DepositBankFragmentArgs::class.java.classLoader)
            // Only a String value is read. An empty string is accepted, since its content is never
            // checked.
            val amount = bundle.getString("amount")
                ?: throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            return DepositBankFragmentArgs(amount)
        }
    }
}
