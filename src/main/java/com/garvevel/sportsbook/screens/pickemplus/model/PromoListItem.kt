/*
 * Wraps a promo list as one market collection entry, keyed "promos" by default.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

import com.garvevel.sportsbook.screens.home.promos.Promo

data class PromoListItem(
    override val key: String = "promos",
    val promoList: List<Promo>
) : MarketCollectionItem
