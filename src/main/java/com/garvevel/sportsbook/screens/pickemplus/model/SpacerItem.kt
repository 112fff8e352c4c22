package com.garvevel.sportsbook.screens.pickemplus.model

import androidx.compose.ui.unit.Dp

/**
 * Blank gap row in the market collection; height sets its size.
 */
data class SpacerItem(
    override val key: String,
    val height: Dp,
) : MarketCollectionItem {
    /**
     * Left empty so that extensions can be declared on SpacerItem.Companion.
     */
    companion object
}
