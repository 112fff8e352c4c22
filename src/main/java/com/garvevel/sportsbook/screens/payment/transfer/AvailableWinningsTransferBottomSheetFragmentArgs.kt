/*
 * Holds the single required float `amount` argument and rebuilds it from a navigation `Bundle`,
 * failing fast when the key is missing.
 */
package com.garvevel.sportsbook.screens.payment.transfer

import android.os.Bundle
import androidx.navigation.NavArgs

data class AvailableWinningsTransferBottomSheetFragmentArgs(
  val amount: Float
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AvailableWinningsTransferBottomSheetFragmentArgs {
      bundle.setClassLoader(AvailableWinningsTransferBottomSheetFragmentArgs::class.java.classLoader)
      val __amount : Float
      // The key check is needed because `getFloat` returns 0f for a missing key, which would pass
      // off an absent amount as zero.
      if (bundle.containsKey("amount")) {
        __amount = bundle.getFloat("amount")
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      return AvailableWinningsTransferBottomSheetFragmentArgs(__amount)
    }
  }
}
