/*
 * Rebuilds the error screen's argument holder from a Bundle. The single data entry is required,
 * must be non-null and must be Parcelable or Serializable, and each failure throws instead of
 * returning defaults.
 */
package com.garvevel.sportsbook.screens.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garvevel.sportsbook.screens.error.model.ErrorData
import java.io.Serializable

data class ErrorFragmentArgs(
  public val `data`: ErrorData,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
      // Sets the class loader so the ErrorData object can be unmarshalled from the bundle.
      bundle.setClassLoader(ErrorFragmentArgs::class.java.classLoader)
      val __data : ErrorData?
      if (bundle.containsKey("data")) {
        // Checked against the class itself, so the exception fires even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(ErrorData::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorData::class.java)) {
          __data = bundle.get("data") as ErrorData?
        } else {
          throw UnsupportedOperationException(ErrorData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key stored with an explicit null value is rejected here.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return ErrorFragmentArgs(__data)
    }
  }
}
