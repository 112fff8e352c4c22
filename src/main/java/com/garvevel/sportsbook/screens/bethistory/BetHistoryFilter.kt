package com.garvevel.sportsbook.screens.bethistory

import androidx.annotation.StringRes

/**
 * Sealed, so a when over filters can be exhaustive without an else branch.
 */
sealed interface BetHistoryFilter {
    @get:StringRes
    val textResId: Int

    // Code sent to the API for this filter
    val apiCode: Int
}
