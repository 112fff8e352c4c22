/*
 * Holds the required "scope" navigation argument, read from a Bundle. Both a missing key and a
 * null value throw IllegalArgumentException, so any instance built here has a non-null scope.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify

import android.os.Bundle
import androidx.navigation.NavArgs

data class UniversalVerifyMfaFragmentArgs(
    val scope: String,
) : NavArgs {

    companion object {

        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): UniversalVerifyMfaFragmentArgs {
            // Sets the class loader on the Bundle before reading from it.
            bundle.classLoader = UniversalVerifyMfaFragmentArgs::class.java.classLoader
            val __scope: String = if (bundle.containsKey("scope")) {
                bundle.getString("scope") ?: throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"scope\" is missing and does not have an android:defaultValue")
            }
            return UniversalVerifyMfaFragmentArgs(__scope)
        }
    }
}
