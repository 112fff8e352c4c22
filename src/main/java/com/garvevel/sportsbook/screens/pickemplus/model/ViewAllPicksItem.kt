/*
 * Market collection item naming one event by title, id and live flag.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

data class ViewAllPicksItem(
    override val key: String,
    val eventTitle: String,
    val eventId: Long,
    val isLive: Boolean,
) : MarketCollectionItem
