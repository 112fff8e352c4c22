/*
 * Describes one selectable outcome, pairing display text with its domain selection, state flags
 * and Float decimal odds.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

import com.garvevel.sportsbook.domain.models.EventMarketSelection

data class SelectionInfo(
    val selectionTitle: String,
    val selectionSubtitle: String?,
    val eventMarketSelection: EventMarketSelection,
    val isSelected: Boolean,
    val isDisabled: Boolean,
    val decimalOdds: Float
)
