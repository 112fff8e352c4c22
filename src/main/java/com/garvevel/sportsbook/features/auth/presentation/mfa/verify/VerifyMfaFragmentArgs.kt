/*
 * Holds the required scope string for the MFA verify screen. fromBundle reads it from a navigation
 * Bundle and throws IllegalArgumentException if the key is missing.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyMfaFragmentArgs(
  val scope: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyMfaFragmentArgs {
      bundle.setClassLoader(VerifyMfaFragmentArgs::class.java.classLoader)
      val __scope : String?
      if (bundle.containsKey("scope")) {
        __scope = bundle.getString("scope")
        // A key that is present still fails if it maps to null.
        if (__scope == null) {
          throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scope\" is missing and does not have an android:defaultValue")
      }
      return VerifyMfaFragmentArgs(__scope)
    }
  }
}
