/*
 * Describes how a market group is shown: an optional name, market categories and market type ids.
 * It also derives a player-prop flag and writes its own hashing and printing.
 */
package com.garvevel.sportsbook.domain.models

import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage

data class DisplaySettings(
    val displayName: String?,
    val marketCategories: ArrayList<MarketCollectionMessage.Market.Category>,
    val marketTypeIds: List<Long>
) {
    /**
     * True only when the list holds exactly one PlayerProp entry. It is computed once at
     * construction, so it reflects the list as it was then.
     */
    val isPlayerPropOnly: Boolean =
        marketCategories == listOf(MarketCollectionMessage.Market.Category.PlayerProp)

    // Hashing and printing go in the order marketTypeIds, displayName, marketCategories.
    override fun hashCode(): Int {
        var result = marketTypeIds.hashCode()
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + marketCategories.hashCode()
        return result
    }

    override fun toString(): String =
        "DisplaySettings(marketTypeIds=$marketTypeIds, displayName=$displayName, marketCategories=$marketCategories)"
}
