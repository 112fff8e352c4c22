/*
 * Holds the single required eventId argument for the match screen and rebuilds it from a Bundle.
 */
package com.garvevel.sportsbook.screens.pickemplus

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PickemPlusMatchFragmentArgs(
    val eventId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickemPlusMatchFragmentArgs {
            bundle.classLoader = PickemPlusMatchFragmentArgs::class.java.classLoader
            return PickemPlusMatchFragmentArgs(
                if (bundle.containsKey("eventId")) {
                    bundle.getLong("eventId")
                } else {
                    throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
