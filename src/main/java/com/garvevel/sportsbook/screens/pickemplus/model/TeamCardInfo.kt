/*
 * Data for one team card: text, colors, an optional image and home or away side for display, plus
 * selected and disabled flags, the market selection behind it and its decimal odds.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.enums.HomeOrAway

data class TeamCardInfo(
    val imageSource: ImageSource?,
    val title: String,
    val subtitle: String,
    val primaryColor: Color,
    val secondaryColor: Color,
    val homeOrAway: HomeOrAway,
    val isSelected: Boolean,
    val eventMarketSelection: EventMarketSelection,
    val isDisabled: Boolean,
    val decimalOdds: Float,
)
