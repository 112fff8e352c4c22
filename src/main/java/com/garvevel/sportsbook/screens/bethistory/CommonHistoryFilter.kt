/*
 * Holds the single ALL filter, with api code 0, which is listed ahead of the SettledHistoryFilter
 * values.
 */
package com.garvevel.sportsbook.screens.bethistory

import com.garvevel.sportsbook.R

enum class CommonHistoryFilter : BetHistoryFilter {
    ALL {
        override val apiCode = 0
        override val textResId = R.string.all_capitalized
    }
}
