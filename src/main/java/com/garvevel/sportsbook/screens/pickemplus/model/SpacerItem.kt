package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * Blank gap row in the market collection; height sets its size.
 */
data class SpacerItem(
    override val key: String,
    val height: Float,
) : MarketCollectionItem {
    /**
     * spacerIndex is a shared counter that keeps spacer keys unique.
     */
    companion object {
        var spacerIndex = 0
    }
}
