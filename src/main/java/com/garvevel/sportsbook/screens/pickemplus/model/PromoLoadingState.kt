/*
 * Collection entry with no data beyond its fixed default key.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

data class PromoLoadingState(
    override val key: String = "promo-loading-state"
) : MarketCollectionItem
