package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * Defaults to a fixed key, so default instances all share one key.
 */
data class PromoListItem(
    override val key: String = "promos",
    val promoList: ArrayList<PromoInfo>
) : MarketCollectionItem
