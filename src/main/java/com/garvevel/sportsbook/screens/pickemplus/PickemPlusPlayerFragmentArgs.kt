/*
 * Holds this screen's navigation arguments and rebuilds them from a Bundle, where playerId is
 * required.
 */
package com.garvevel.sportsbook.screens.pickemplus

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PickemPlusPlayerFragmentArgs(
    val playerId: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickemPlusPlayerFragmentArgs {
            bundle.setClassLoader(PickemPlusPlayerFragmentArgs::class.java.classLoader)
            val playerId: Long
            // The key is checked first because getLong returns 0 for a missing key, which cannot
            // be told apart from a real id of 0.
            if (bundle.containsKey("playerId")) {
                playerId = bundle.getLong("playerId")
            } else {
                throw IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue")
            }
            return PickemPlusPlayerFragmentArgs(
                playerId = playerId
            )
        }
    }
}
