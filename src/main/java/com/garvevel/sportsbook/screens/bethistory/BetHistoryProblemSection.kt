package com.garvevel.sportsbook.screens.bethistory

data class BetHistoryProblemSection(
    val titleResId: Int,
    val copyResId: Int,
)
