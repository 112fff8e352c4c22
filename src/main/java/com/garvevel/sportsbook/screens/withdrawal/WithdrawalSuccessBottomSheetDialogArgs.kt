/*
 * Parses the withdrawal success bottom sheet's required withdrawalMethod string from its Bundle,
 * in the same way as the withdrawal fragment's own argument parsing.
 */
package com.garvevel.sportsbook.screens.withdrawal

import android.os.Bundle
import androidx.navigation.NavArgs

data class WithdrawalSuccessBottomSheetDialogArgs(
  val withdrawalMethod: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WithdrawalSuccessBottomSheetDialogArgs {
      bundle.setClassLoader(WithdrawalSuccessBottomSheetDialogArgs::class.java.classLoader)
      val __withdrawalMethod : String?
      if (bundle.containsKey("withdrawalMethod")) {
        // This is the key written by ToWithdrawalDialog's arguments. A missing key or a null value
        // throws IllegalArgumentException instead of producing an instance.
        __withdrawalMethod = bundle.getString("withdrawalMethod")
        if (__withdrawalMethod == null) {
          throw IllegalArgumentException("Argument \"withdrawalMethod\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"withdrawalMethod\" is missing and does not have an android:defaultValue")
      }
      return WithdrawalSuccessBottomSheetDialogArgs(__withdrawalMethod)
    }
  }
}
