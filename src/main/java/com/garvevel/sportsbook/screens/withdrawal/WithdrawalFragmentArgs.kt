/*
 * Reads this fragment's one required string argument back out of a Bundle. fromBundle throws
 * IllegalArgumentException when the withdrawalMethod key is absent or holds null, so an instance
 * it builds always carries a non-null string.
 */
package com.garvevel.sportsbook.screens.withdrawal

import android.os.Bundle
import androidx.navigation.NavArgs

data class WithdrawalFragmentArgs(
  val withdrawalMethod: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WithdrawalFragmentArgs {
      bundle.setClassLoader(WithdrawalFragmentArgs::class.java.classLoader)
      val __withdrawalMethod : String?
      if (bundle.containsKey("withdrawalMethod")) {
        __withdrawalMethod = bundle.getString("withdrawalMethod")
        // A key that is present but holds null is rejected separately from a missing key.
        if (__withdrawalMethod == null) {
          throw IllegalArgumentException("Argument \"withdrawalMethod\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"withdrawalMethod\" is missing and does not have an android:defaultValue")
      }
      return WithdrawalFragmentArgs(__withdrawalMethod)
    }
  }
}
