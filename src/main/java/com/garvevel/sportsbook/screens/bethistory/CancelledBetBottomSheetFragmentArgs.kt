/*
 * Reads the cancelled-pick sheet's navigation argument from a Bundle into a typed data class, and
 * fails fast when it is absent.
 */
package com.garvevel.sportsbook.screens.bethistory

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The nav graph's "type" argument of the cancelled-pick sheet.
 */
public data class CancelledBetBottomSheetFragmentArgs(
  public val problemType: BetHistoryProblemType,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CancelledBetBottomSheetFragmentArgs {
      bundle.setClassLoader(CancelledBetBottomSheetFragmentArgs::class.java.classLoader)
      // The cast is nullable, so an absent key and a stored null both reach the throw; a value of
      // another type fails the cast with ClassCastException.
      val type = bundle.get("type") as BetHistoryProblemType?
          ?: throw IllegalArgumentException("Required argument \"type\" is missing or null")
      return CancelledBetBottomSheetFragmentArgs(type)
    }
  }
}
