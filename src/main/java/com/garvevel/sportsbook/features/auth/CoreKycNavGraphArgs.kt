/*
 * Holds the required step that the KYC navigation graph receives, and rebuilds it from a
 * navigation Bundle. fromBundle reads the "requiredStep" key and casts the stored value to
 * RequiredStep. It throws when the key is missing or the value is null, and also when RequiredStep
 * is neither Parcelable nor Serializable.
 */
package com.garvevel.sportsbook.features.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import java.io.Serializable

data class CoreKycNavGraphArgs(
  val requiredStep: RequiredStep,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CoreKycNavGraphArgs {
      // The class loader is set first so that a stored Parcelable value can be unmarshalled into
      // RequiredStep.
      bundle.setClassLoader(CoreKycNavGraphArgs::class.java.classLoader)
      val __requiredStep : RequiredStep?
      if (bundle.containsKey("requiredStep")) {
        // This type check does not depend on the bundle's contents.
        if (Parcelable::class.java.isAssignableFrom(RequiredStep::class.java) ||
            Serializable::class.java.isAssignableFrom(RequiredStep::class.java)) {
          __requiredStep = bundle.get("requiredStep") as RequiredStep?
        } else {
          throw UnsupportedOperationException(RequiredStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__requiredStep == null) {
          throw IllegalArgumentException("Argument \"requiredStep\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requiredStep\" is missing and does not have an android:defaultValue")
      }
      return CoreKycNavGraphArgs(__requiredStep)
    }
  }
}
