package com.garvevel.sportsbook.screens.betslip

import android.os.Bundle
import androidx.navigation.NavArgs

data class BettingAvailabilityFragmentArgs(
  val wagerStartDate: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BettingAvailabilityFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = BettingAvailabilityFragmentArgs::class.java.classLoader
            val __wagerStartDate : String?
            if (bundle.containsKey("wagerStartDate")) {
                __wagerStartDate = bundle.getString("wagerStartDate")
                if (__wagerStartDate == null) {
                    throw IllegalArgumentException("Argument \"wagerStartDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wagerStartDate\" is missing and does not have an android:defaultValue")
            }
            return BettingAvailabilityFragmentArgs(__wagerStartDate)
        }
    }
}
