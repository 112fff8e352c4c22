/*
 * Holds the navigation argument for the KYC start screen and rebuilds it from a Bundle. fromBundle
 * returns the stored requiredStep when the key is present. It throws on a null value or on a type
 * that a bundle cannot carry, and falls back to RequiredStep.Kyc when the key is absent, matching
 * the constructor default.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.start

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep

import java.io.Serializable

data class KycStartFragmentArgs(
    val requiredStep: RequiredStep = RequiredStep.Kyc,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycStartFragmentArgs {
            // Sets the class loader so the bundle can unmarshal RequiredStep with this app's
            // classes.
            bundle.setClassLoader(KycStartFragmentArgs::class.java.classLoader)
            val __requiredStep : RequiredStep?
            if (bundle.containsKey("requiredStep")) {
                // Tests the class, not the value, so every call either passes this check or fails
                // it.
                if (Parcelable::class.java.isAssignableFrom(RequiredStep::class.java) ||
                    Serializable::class.java.isAssignableFrom(RequiredStep::class.java)) {
                    __requiredStep = bundle.get("requiredStep") as RequiredStep?
                } else {
                    throw UnsupportedOperationException(RequiredStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null throws, unlike an absent key, which takes the
                // default.
                if (__requiredStep == null) {
                    throw IllegalArgumentException("Argument \"requiredStep\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // The bare sportsbook://kyc link carries no step, so it starts at personal info.
                __requiredStep = RequiredStep.Kyc
            }
            return KycStartFragmentArgs(__requiredStep)
        }
    }
}
