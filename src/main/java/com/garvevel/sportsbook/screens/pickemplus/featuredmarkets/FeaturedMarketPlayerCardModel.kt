package com.garvevel.sportsbook.screens.pickemplus.featuredmarkets

/**
 * Data shown on a featured market player card.
 */
internal data class FeaturedMarketPlayerCardModel(
    val eventMarketSelection: Any?,
    val playerName: Any?,
    val eventDescription: Any?,
    val odds: Any?,
    val teamName: Any?,
    val teamColor: Any?,
    val playerImage: Any?,
    val teamLogo: Any?,
    val decimalOdds: Float,
    val featuredMarketRowInfo: FeaturedMarketRowInfo?
)
