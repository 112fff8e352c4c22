/*
 * Pairs the header and body string resource ids of one problem section.
 */
package com.garvevel.sportsbook.screens.bethistory

data class BetHistoryProblemSection(
    val headerTextResId: Int,
    val bodyTextResId: Int,
)
