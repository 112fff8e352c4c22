package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * One market row of a card: its name and line, the selections, and the alt-lines state.
 */
data class MarketRowInfo(
    val marketName: String,
    val line: String,
    val currentStat: String?,
    val selectionInfo: List<SelectionInfo>,
    val isDisabled: Boolean,
    val altLineIcon: AltLineIconType,
    val lineGroupingKey: String?,
    val isCurrentlySelectedAltLine: Boolean,
    val isBalancedLine: Boolean,
    val balancedLine: String,
)
