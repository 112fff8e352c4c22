/*
 * Navigation arguments for the tax info screen, carrying an optional TaxInfoSource that fromBundle
 * restores from a Bundle under the key "source".
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class TaxInfoFragmentArgs(
        public val source: TaxInfoSource? = null
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TaxInfoFragmentArgs {
            // Sets the class loader so the bundle can restore values of the app's own classes.
            bundle.setClassLoader(TaxInfoFragmentArgs::class.java.classLoader)
            val __source : TaxInfoSource?
            if (bundle.containsKey("source")) {
                // The outcome depends only on TaxInfoSource's class, so if it is neither
                // Parcelable nor Serializable, every bundle containing the key throws here.
                if (Parcelable::class.java.isAssignableFrom(TaxInfoSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(TaxInfoSource::class.java)) {
                    __source = bundle.get("source") as TaxInfoSource?
                } else {
                    throw UnsupportedOperationException(TaxInfoSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key yields null, the same as the constructor default.
                __source = null
            }
            return TaxInfoFragmentArgs(__source)
        }
    }
}
