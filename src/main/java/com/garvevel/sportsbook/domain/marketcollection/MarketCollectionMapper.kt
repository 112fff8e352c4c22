/*
 * Converts one network market-collection market into the domain Market carried by
 * MarketCollectionMessage, copying it field by field. Text status and type fields go through each
 * target type's fromValue lookup, and nested selections are mapped one at a time in their original
 * order. Optional nested objects (entity, stat progress, line info) stay null when they are absent
 * rather than being given defaults. The class holds no state, so one injected instance can map any
 * number of markets.
 */
package com.garvevel.sportsbook.domain.marketcollection

import com.garvevel.sportsbook.domain.models.DisplayMode
import com.garvevel.sportsbook.domain.models.Entity
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.signalr.models.marketcollection.NetworkMarketCollectionSuperset
import javax.inject.Inject

class MarketCollectionMapper @Inject constructor() {
    /**
     * Category strings that match no known value become UnexpectedValueFromNetwork instead of
     * failing (see Category.fromValue). The network sortValue is carried over under the name
     * sortOrder, and line and closesAt are copied unchanged.
     */
    fun toDomainMarket(market: NetworkMarketCollectionSuperset.Market): MarketCollectionMessage.Market {
        return MarketCollectionMessage.Market(
            marketId = market.marketId,
            marketTypeId = market.marketTypeId,
            eventId = market.eventId.toLong(),
            category = MarketCollectionMessage.Market.Category.fromValue(market.category),
            displayMode = DisplayMode.fromValue(market.displayMode),
            sortOrder = market.sortValue,
            name = market.name,
            nonContextualName = market.nonContextualName,
            tradingStatus = TradingStatus.fromValue(market.tradingStatus),
            entity = market.entity?.let { Entity(id = it.id, type = Entity.Type.fromValue(it.type)) },
            selections = market.selections.map { selection ->
                MarketCollectionMessage.Selection(
                    id = selection.id,
                    name = selection.name,
                    odds = selection.odds.toDomainOdds(),
                    tradingStatus = TradingStatus.fromValue(selection.tradingStatus),
                    entity = selection.entity?.let { Entity(id = it.id, type = Entity.Type.fromValue(it.type)) }
                )
            },
            line = market.line,
            statProgress = market.statProgress?.let {
                // Built only when the network market has stat progress, with its value and
                // percentage copied as they are.
                MarketCollectionMessage.Market.StatProgress(
                    value = it.value,
                    percentage = it.percentage
                )
            },
            lineInfo = market.lineInfo?.let {
                // Built only when the network market has line info, with groupKey, hasAlternates
                // and value copied field for field.
                MarketCollectionMessage.Market.LineInfo(
                    groupKey = it.groupKey,
                    hasAlternates = it.hasAlternates,
                    value = it.value
                )
            },
            closesAt = market.closesAt
        )
    }
}
