/*
 * Carries the phone number that the MFA-enable screen reads from its navigation Bundle.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnableMfaFragmentArgs(
  val phoneNumber: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnableMfaFragmentArgs {
      // Sets the class loader before reading so the bundle unparcels with the app's classes.
      bundle.setClassLoader(EnableMfaFragmentArgs::class.java.classLoader)
      // A missing or null phoneNumber throws IllegalArgumentException with this message.
      val __phoneNumber = requireNotNull(bundle.getString("phoneNumber")) {
        "Required argument \"phoneNumber\" is missing or null"
      }
      return EnableMfaFragmentArgs(__phoneNumber)
    }
  }
}
