/*
 * Typed navigation arguments for the constraint error screen, holding one required, non-null
 * ProfileConstraint. fromBundle is the only way shown to build them from a Bundle.
 */
package com.garvevel.sportsbook.screens.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import java.io.Serializable

data class ConstraintErrorFragmentArgs(
    val constraint: ProfileConstraint
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConstraintErrorFragmentArgs {
            // Lets the bundle unmarshal ProfileConstraint with the app's classes rather than the
            // framework loader.
            bundle.setClassLoader(ConstraintErrorFragmentArgs::class.java.classLoader)
            val __constraint : ProfileConstraint?
            if (bundle.containsKey("constraint")) {
                // Only Parcelable or Serializable types can be read back from the bundle this way.
                if (Parcelable::class.java.isAssignableFrom(ProfileConstraint::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileConstraint::class.java)) {
                    __constraint = bundle.get("constraint") as ProfileConstraint?
                } else {
                    throw UnsupportedOperationException(ProfileConstraint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__constraint == null) {
                    throw IllegalArgumentException("Argument \"constraint\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A bundle without "constraint" never yields args.
                throw IllegalArgumentException("Required argument \"constraint\" is missing and does not have an android:defaultValue")
            }
            return ConstraintErrorFragmentArgs(__constraint)
        }
    }
}
