/*
 * Saves, through the injected SharedPreferences, whether the auto-accept odds modal was shown;
 * apply() writes asynchronously and reports no success.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import android.content.SharedPreferences
import javax.inject.Inject

class BetSlipPreferenceManager @Inject constructor(val sharedPreferences: SharedPreferences) {
    fun setHasBeenShownAutoAcceptOddsModal(shown: Boolean) = sharedPreferences.edit().putBoolean("HasSeenAutoAcceptOddsModalKey", shown).apply()

}
