/*
 * Holds a card's title, subtitle, selected and disabled flags, linked market selection and decimal
 * odds.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

import com.garvevel.sportsbook.domain.models.EventMarketSelection

data class SimpleTeamCardInfo(
    val title: String,
    val subtitle: String,
    val isSelected: Boolean,
    val eventMarketSelection: EventMarketSelection,
    val isDisabled: Boolean,
    val decimalOdds: Float,
)
