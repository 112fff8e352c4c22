/*
 * Holds the bet history tab argument and rebuilds it from a Bundle, with ACTIVE as the default.
 */
package com.garvevel.sportsbook.screens.bethistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class BetHistoryFragmentArgs(
  public val tab: BetHistoryTab = BetHistoryTab.ACTIVE,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BetHistoryFragmentArgs {
      bundle.setClassLoader(BetHistoryFragmentArgs::class.java.classLoader)
      val tab : BetHistoryTab?
      if (bundle.containsKey("tab")) {
        // The check is made on the declared BetHistoryTab class, not on the stored value.
        if (Parcelable::class.java.isAssignableFrom(BetHistoryTab::class.java) ||
            Serializable::class.java.isAssignableFrom(BetHistoryTab::class.java)) {
          tab = bundle.get("tab") as BetHistoryTab?
        } else {
          throw UnsupportedOperationException(BetHistoryTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (tab == null) {
          throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key falls back to ACTIVE, while a key stored with a null value throws above.
        tab = BetHistoryTab.ACTIVE
      }
      return BetHistoryFragmentArgs(tab)
    }
  }
}
