/*
 * Rebuilds the fragment's one required argument from a Bundle. fromBundle reads the "constraint"
 * entry and casts it to ProfileConstraint only if that type is Parcelable or Serializable. It
 * throws UnsupportedOperationException if the type is neither. It throws IllegalArgumentException
 * if the key is missing or holds null.
 */
package com.garvevel.sportsbook.screens.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import java.io.Serializable

data class ConstraintErrorBottomSheetFragmentArgs(
  val constraint: ProfileConstraint
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConstraintErrorBottomSheetFragmentArgs {
      // The class loader is set before reading, so that parcelled ProfileConstraint values can be
      // unmarshalled.
      bundle.setClassLoader(ConstraintErrorBottomSheetFragmentArgs::class.java.classLoader)
      val __constraint : ProfileConstraint?
      if (bundle.containsKey("constraint")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileConstraint::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileConstraint::class.java)) {
          __constraint = bundle.get("constraint") as ProfileConstraint?
        } else {
          throw UnsupportedOperationException(ProfileConstraint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__constraint == null) {
          throw IllegalArgumentException("Argument \"constraint\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"constraint\" is missing and does not have an android:defaultValue")
      }
      return ConstraintErrorBottomSheetFragmentArgs(__constraint)
    }
  }
}
