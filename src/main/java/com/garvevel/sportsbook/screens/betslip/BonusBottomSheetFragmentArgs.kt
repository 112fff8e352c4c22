/*
 * Holds the one required navigation argument, betForBonus, and rebuilds it from a Bundle. It
 * throws if the key is missing, if the value is null, or if the type cannot be stored in a Bundle.
 */
package com.garvevel.sportsbook.screens.betslip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class BonusBottomSheetFragmentArgs(
    val betForBonus: BetForBonus,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BonusBottomSheetFragmentArgs {
            // The class loader has to be set before any value is read, so that a Parcelable value
            // can be unmarshalled into the app's own class.
            bundle.setClassLoader(BonusBottomSheetFragmentArgs::class.java.classLoader)
            val __betForBonus : BetForBonus?
            if (bundle.containsKey("betForBonus")) {
                // This checks the declared BetForBonus type, not the stored value. A type that is
                // neither Parcelable nor Serializable fails here even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(BetForBonus::class.java) || Serializable::class.java.isAssignableFrom(BetForBonus::class.java)) {
                    __betForBonus = bundle.get("betForBonus") as BetForBonus?
                } else {
                    throw UnsupportedOperationException(BetForBonus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"betForBonus\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null still throws, because the property is non-null.
            if (__betForBonus == null) {
                throw IllegalArgumentException("Argument \"betForBonus\" is marked as non-null but was passed a null value.")
            }
            return BonusBottomSheetFragmentArgs(__betForBonus)
        }
    }
}
