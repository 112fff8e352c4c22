/*
 * Holds the single required betInfo argument of the adjustments sheet and rebuilds it from a
 * Bundle.
 */
package com.garvevel.sportsbook.screens.bethistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class BetAdjustmentsBottomSheetFragmentArgs(
  public val betInfo: BottomSheetBetInfo,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BetAdjustmentsBottomSheetFragmentArgs {
      // The class loader is set so that a Parcelable betInfo can be unmarshalled.
      bundle.setClassLoader(BetAdjustmentsBottomSheetFragmentArgs::class.java.classLoader)
      val betInfo : BottomSheetBetInfo?
      if (bundle.containsKey("betInfo")) {
        // The check is made on the declared class, not on the stored value. If that class is
        // neither Parcelable nor Serializable, every call throws.
        if (Parcelable::class.java.isAssignableFrom(BottomSheetBetInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(BottomSheetBetInfo::class.java)) {
          betInfo = bundle.get("betInfo") as BottomSheetBetInfo?
        } else {
          throw UnsupportedOperationException(BottomSheetBetInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected, because betInfo is non-null.
        if (betInfo == null) {
          throw IllegalArgumentException("Argument \"betInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key is also an error.
        throw IllegalArgumentException("Required argument \"betInfo\" is missing and does not have an android:defaultValue")
      }
      return BetAdjustmentsBottomSheetFragmentArgs(betInfo)
    }
  }
}
