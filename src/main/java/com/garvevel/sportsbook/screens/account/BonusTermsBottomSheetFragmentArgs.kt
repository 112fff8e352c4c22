/*
 * Holds the terms id that is passed in by navigation and rebuilds it from a Bundle.
 */
package com.garvevel.sportsbook.screens.account

import android.os.Bundle
import androidx.navigation.NavArgs

data class BonusTermsBottomSheetFragmentArgs(
  val termsId: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BonusTermsBottomSheetFragmentArgs {
      bundle.setClassLoader(BonusTermsBottomSheetFragmentArgs::class.java.classLoader)
      val __termsId : String?
      if (bundle.containsKey("termsId")) {
        __termsId = bundle.getString("termsId")
        if (__termsId == null) {
          throw IllegalArgumentException("Argument \"termsId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"termsId\" is missing and does not have an android:defaultValue")
      }
      return BonusTermsBottomSheetFragmentArgs(__termsId)
    }
  }
}
