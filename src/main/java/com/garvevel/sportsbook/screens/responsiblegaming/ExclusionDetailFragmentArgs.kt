/*
 * Turns a navigation arguments Bundle into the exclusion type and period that the detail screen
 * needs. Both values are required. fromBundle reads each key in turn, checks that its class can be
 * stored in a Bundle, and rejects absence or null before building the data class.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionPeriod
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType
import java.io.Serializable

data class ExclusionDetailFragmentArgs(
  val type: ExclusionType,
  val period: ExclusionPeriod
) : NavArgs {
  @Suppress("CanBeVal", "UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExclusionDetailFragmentArgs {
      // This is set before any read so that classes from this app's class loader can be restored
      // from the bundle.
      bundle.setClassLoader(ExclusionDetailFragmentArgs::class.java.classLoader)
      val __type : ExclusionType?
      if (bundle.containsKey("type")) {
        // The check is made on the class, not the value, so an unsupported type fails with
        // UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(ExclusionType::class.java) ||
            Serializable::class.java.isAssignableFrom(ExclusionType::class.java)) {
          __type = bundle.get("type") as ExclusionType?
        } else {
          throw UnsupportedOperationException(ExclusionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected like a missing one, though with a
        // different message.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // Period goes through the same sequence, but type is fully validated first, so a bundle
      // missing both keys reports type.
      val __period : ExclusionPeriod?
      if (bundle.containsKey("period")) {
        if (Parcelable::class.java.isAssignableFrom(ExclusionPeriod::class.java) ||
            Serializable::class.java.isAssignableFrom(ExclusionPeriod::class.java)) {
          __period = bundle.get("period") as ExclusionPeriod?
        } else {
          throw UnsupportedOperationException(ExclusionPeriod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__period == null) {
          throw IllegalArgumentException("Argument \"period\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"period\" is missing and does not have an android:defaultValue")
      }
      return ExclusionDetailFragmentArgs(__type, __period)
    }

  }
}
