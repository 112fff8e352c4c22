/*
 * Carries the league id the super star swipe fragment needs and builds it from an argument bundle.
 * fromBundle sets the bundle's class loader first, then reads "leagueId" or throws
 * IllegalArgumentException if the key is absent.
 */
package com.garvevel.sportsbook.screens.superstarswipe

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * NavArgs to pass to [SuperstarSwipeFragment]
 */
data class SuperstarSwipeFragmentArgs(
    val leagueId: Long,
) : NavArgs {
    companion object {
        @Suppress("unused", "RedundantSuppression")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuperstarSwipeFragmentArgs {
            bundle.classLoader = SuperstarSwipeFragmentArgs::class.java.classLoader
            // Presence is checked first because getLong would otherwise quietly return 0 for a
            // missing key.
            if (bundle.containsKey("leagueId")) {
                val leagueId = bundle.getLong("leagueId")
                return SuperstarSwipeFragmentArgs(leagueId)
            } else {
                throw IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
