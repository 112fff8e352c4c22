/*
 * Immutable snapshot of league screen scroll state, changed through copy().
 */
package com.garvevel.sportsbook.screens.pickemplus

data class LeagueScreenScrollState(
    val reactToScrolling: Boolean,
    val selectedMatchAnchorIndex: Int,
    val currentEventId: Long,
)
