/*
 * Supplies the argument-free navigation action that opens the Play Store. The private constructor
 * leaves only the companion factory usable.
 */
package com.garvevel.sportsbook.core.forceupgrade

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvevel.sportsbook.R

public class ForcedUpgradeFragmentDirections private constructor() {
  public companion object {
    public fun openGooglePlayStore(): NavDirections =
      ActionOnlyNavDirections(R.id.open_google_play_store)
  }
}
