/*
 * Reads the required termsId navigation argument from a Bundle.
 */
package com.garvevel.sportsbook.screens.home.promos

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromoBottomSheetFragmentArgs(
  val termsId: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromoBottomSheetFragmentArgs {
      // Sets the class loader before any read, so bundle values are unpacked with this app's
      // classes.
      bundle.classLoader = PromoBottomSheetFragmentArgs::class.java.classLoader
      // A missing key and a present-but-null value both throw IllegalArgumentException, so a
      // returned instance always has a non-null termsId.
      val __termsId : String?
      if (bundle.containsKey("termsId")) {
        __termsId = bundle.getString("termsId")
        if (__termsId == null) {
          throw IllegalArgumentException("Argument \"termsId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"termsId\" is missing and does not have an android:defaultValue")
      }
      return PromoBottomSheetFragmentArgs(__termsId)
    }
  }
}
