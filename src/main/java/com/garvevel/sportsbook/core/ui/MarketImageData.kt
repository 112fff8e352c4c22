/*
 * Lists the three image layouts a market can show, each carrying the image sources it needs;
 * MarketImage switches on the variant.
 */
package com.garvevel.sportsbook.core.ui

import com.garvevel.sportsbook.core.utils.ImageSource

sealed interface MarketImageData {
    data class SingleTeamImage(val imageSource: ImageSource) : MarketImageData

    data class MultipleTeamImage(
        val firstTeamImageSource: ImageSource,
        val secondTeamImageSource: ImageSource,
    ) : MarketImageData

    data class SinglePlayerImage(val imageSource: ImageSource) : MarketImageData
}
