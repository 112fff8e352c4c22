/*
 * Holds a titled row of StatItem entries, plus an isAt flag.
 */
package com.garvevel.sportsbook.screens.pickemplus

data class StatChartRowData(
    val isAt: Boolean,
    val title: String,
    val itemList: List<StatItem>
)
