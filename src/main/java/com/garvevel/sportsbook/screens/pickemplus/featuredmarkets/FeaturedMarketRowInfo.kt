package com.garvevel.sportsbook.screens.pickemplus.featuredmarkets

/**
 * Data shown in a featured market row.
 */
internal data class FeaturedMarketRowInfo(
    val marketName: Any?,
    val marketLine: Any?,
    val currentStat: Any?,
    val selectionInfo: Any?,
    val isDisabled: Boolean,
    val hasAltLines: Boolean
)
