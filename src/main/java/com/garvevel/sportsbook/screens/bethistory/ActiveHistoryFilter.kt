package com.garvevel.sportsbook.screens.bethistory

import com.garvevel.sportsbook.R

/** Filter tabs for the Active Bets screen (open and futures bets)*/
enum class ActiveHistoryFilter(
    override val textResId: Int,
    override val apiCode: Int
) : BetHistoryFilter {
    /**
     * These apiCode values are what setupFilters passes to getActiveBets.
     */
    OPEN(R.string.bet_status_open, 1),
    FUTURES(R.string.bet_status_futures, 2)
}
