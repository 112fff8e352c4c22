/*
 * Holds the single authType navigation argument and rebuilds it from a Bundle, defaulting to
 * sign-in when the argument is absent.
 */
package com.garvevel.sportsbook.features.auth.presentation.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AuthUniversalFragmentArgs(
  val authType: AuthType,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthUniversalFragmentArgs {
      // The class loader is set so the Bundle can unmarshal the AuthType value it holds.
      bundle.setClassLoader(AuthUniversalFragmentArgs::class.java.classLoader)
      val __authType : AuthType?
      if (bundle.containsKey("authType")) {
        if (Parcelable::class.java.isAssignableFrom(AuthType::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
          __authType = bundle.get("authType") as AuthType?
        } else {
          throw UnsupportedOperationException(AuthType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected instead of falling back to the default.
        if (__authType == null) {
          throw IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key means SignIn.
        __authType = AuthType.SignIn
      }
      return AuthUniversalFragmentArgs(__authType)
    }
  }
}
