/*
 * Holds the one required reason argument and rebuilds it from a fragment's argument Bundle. It
 * throws IllegalArgumentException when the key is missing or maps to null.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycDialogReason
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class KycBottomSheetFragmentArgs(
  val reason: KycDialogReason,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KycBottomSheetFragmentArgs {
      // Lets the Bundle load the reason's class with this app's class loader when it unmarshals
      // the value.
      bundle.setClassLoader(KycBottomSheetFragmentArgs::class.java.classLoader)
      val __reason : KycDialogReason?
      if (bundle.containsKey("reason")) {
        // A reflective type check. A Kotlin enum passes because enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(KycDialogReason::class.java) ||
            Serializable::class.java.isAssignableFrom(KycDialogReason::class.java)) {
          __reason = bundle.get("reason") as KycDialogReason?
        } else {
          throw UnsupportedOperationException(KycDialogReason::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key exists but was stored with a null value.
        if (__reason == null) {
          throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
      }
      return KycBottomSheetFragmentArgs(__reason)
    }
  }
}
