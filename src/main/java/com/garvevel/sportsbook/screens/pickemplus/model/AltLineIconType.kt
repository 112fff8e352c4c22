package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * Which alt-lines icon a market row shows: none, for this market, or for another market on the card.
 */
sealed class AltLineIconType {
    data object NoMarketsOnThisCard : AltLineIconType()
    data object ThisMarket : AltLineIconType()
    data object AnotherMarketOnThisCard : AltLineIconType()
}
