/*
 * Carries the tag type for the status tag sheet and rebuilds it from a Bundle. It rejects a
 * missing key, a type that cannot be stored in a Bundle, or a null value.
 */
package com.garvevel.sportsbook.screens.betslip.alerts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garvevel.sportsbook.screens.betslip.alerts.ui.TagType
import java.io.Serializable

data class BetStatusTagBottomSheetFragmentArgs(
    val tagType: TagType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BetStatusTagBottomSheetFragmentArgs {
            // Setting the class loader lets the bundle unparcel TagType, which the framework
            // loader may not know.
            bundle.setClassLoader(BetStatusTagBottomSheetFragmentArgs::class.java.classLoader)
            val __tagType : TagType?
            if (!bundle.containsKey("tagType")) {
                throw IllegalArgumentException("Required argument \"tagType\" is missing and does not have an android:defaultValue")
            } else {
                // Runs only when the key exists and throws before reading if TagType is neither
                // Parcelable nor Serializable; Kotlin enums are Serializable, so they pass.
                if (!Parcelable::class.java.isAssignableFrom(TagType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TagType::class.java)) {
                    throw UnsupportedOperationException(TagType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
               __tagType = bundle.get("tagType") as TagType?
                if (__tagType == null) {
                    throw IllegalArgumentException("Argument \"tagType\" is marked as non-null but was passed a null value.")
                }
            }
            return BetStatusTagBottomSheetFragmentArgs(__tagType)
        }

    }
}
