/*
 * Settled-tab filters with api codes PENDING -1, WON 1 and LOST 2; CommonHistoryFilter.ALL takes
 * code 0.
 */
package com.garvevel.sportsbook.screens.bethistory

import com.garvevel.sportsbook.R

enum class SettledHistoryFilter : BetHistoryFilter {
    PENDING {
        override val apiCode = -1
        override val textResId = R.string.pending
    },
    WON {
        override val textResId = R.string.won
        override val apiCode = 1
    },
    LOST {
        override val textResId = R.string.lost
        override val apiCode = 2
    },
}
