package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * The featured markets carousel row.
 */
data class FeaturedMarketsItem(
    override val key: String = "featured-markets",
    val carouselState: List<Any>,
) : MarketCollectionItem
