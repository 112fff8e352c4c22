/*
 * Carries the one required navigation argument, source, and rebuilds it from a Bundle. fromBundle
 * checks that the key is present and reads it as a Parcelable or Serializable value. It rejects a
 * missing or null value with IllegalArgumentException, so any instance it returns has a non-null
 * source.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TaxInfoSuccessFragmentArgs(
    val source: TaxInfoSource
) : NavArgs {
    @Suppress(names = ["DEPRECATION", "UNCHECKED_CAST"])
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxInfoSuccessFragmentArgs {
            // Uses this class's loader so the bundle can unparcel app-defined TaxInfoSource types.
            bundle.classLoader = TaxInfoSuccessFragmentArgs::class.java.classLoader
            val __source : TaxInfoSource?
            if (bundle.containsKey("source")) {
                // Checked by reflection on the declared type. If TaxInfoSource implements neither
                // interface, reading fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TaxInfoSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(TaxInfoSource::class.java)) {
                    // Bundle.get is deprecated, which is why DEPRECATION is suppressed above. The
                    // nullable cast lets a stored null reach the check below.
                    __source = bundle.get("source") as TaxInfoSource?
                } else {
                    throw UnsupportedOperationException(TaxInfoSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return TaxInfoSuccessFragmentArgs(__source)
        }
    }
}
