/*
 * Builds the league screen's navigation arguments from a Bundle, giving an immutable holder with
 * the league id.
 */
package com.garvevel.sportsbook.screens.pickemplus

import android.os.Bundle
import androidx.navigation.NavArgs

data class PickemPlusLeagueFragmentArgs(
  val leagueId: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PickemPlusLeagueFragmentArgs {
      bundle.setClassLoader(PickemPlusLeagueFragmentArgs::class.java.classLoader)
      val __leagueId : Long
      // The key must be present: a missing leagueId throws IllegalArgumentException rather than
      // falling back to a default.
      if (bundle.containsKey("leagueId")) {
        __leagueId = bundle.getLong("leagueId")
      } else {
        throw IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue")
      }
      return PickemPlusLeagueFragmentArgs(__leagueId)
    }
  }
}
