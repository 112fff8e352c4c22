/*
 * Turns market collection messages into rows for the pick'em screen. filterTraditionalMarkets
 * keeps the markets that pass an optional search, a market type list, a display mode and the
 * Traditional category. toMarketRowInfo then maps one market into a MarketRowInfo. For each
 * selection it builds formatted odds, a parsed decimal value and a flag that is true when the bet
 * slip already holds that exact selection.
 */
package com.garvevel.sportsbook.screens.pickemplus.util

import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.core.utils.OddsFormatter
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import com.garvevel.sportsbook.domain.models.DisplayMode
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.screens.pickemplus.model.AltLineIconType
import com.garvevel.sportsbook.screens.pickemplus.model.MarketRowInfo
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionInfo
import com.garvevel.sportsbook.ui.extensions.foldDiacritics

/**
 * Returns a new list in the input order. Every market must pass each check that applies to it:
 * search, then market type, then display mode and category.
 */
fun filterTraditionalMarkets(
    markets: List<MarketCollectionMessage.Market>,
    displayMode: DisplayMode,
    includedMarketTypeIdList: List<Long>,
    baseSearchString: String,
    searchString: String?,
): ArrayList<MarketCollectionMessage.Market> {
    val filteredList = arrayListOf<MarketCollectionMessage.Market>()
    markets.forEach { market: MarketCollectionMessage.Market ->
        if (searchString != null) {
            // A null searchString skips the search check entirely. Otherwise the name is built as
            // the base string, a colon, and the name run through foldDiacritics. For example, base
            // "nba" and name "Points" give "nba:Points". The match is case-sensitive, so
            // searchString must already be built in the same form.
            val marketName = "$baseSearchString:" + market.nonContextualName.foldDiacritics()
            if (!marketName.contains(
                    other = searchString,
                    ignoreCase = false,
                )
            ) {
                // Skips only this market and moves on to the next one, like a continue.
                return@forEach
            }
        }
        // A list holding only -666 lets every market type through
        if ((includedMarketTypeIdList.size == 1 && includedMarketTypeIdList.contains(-666L))
            || includedMarketTypeIdList.contains(market.marketTypeId)
        ) {
            // The display mode and Traditional category checks still apply even when the -666
            // wildcard lets every market type through.
            if (market.displayMode == displayMode &&
                market.category == MarketCollectionMessage.Market.Category.Traditional
            ) {
                filteredList.add(market)
            }
        }
    }
    return filteredList
}

/**
 * marketLine, when given, overrides the market's own line. The row is disabled unless both the
 * market and its event are InTrade.
 */
fun MarketCollectionMessage.Market.toMarketRowInfo(
    marketLine: String?,
    selectedBets: List<BetSlipState.BetSlip.BetSlipItem>,
    event: Event,
    oddsFormatter: OddsFormatter,
    altLineIconType: AltLineIconType,
    isLineSelected: Boolean,
    showAltLinesCTA: Boolean,
    altLineMarketId: String,
): MarketRowInfo {
    // Falls back to the market's own line. If both are null, the row shows an empty line.
    val currentStat = marketLine ?: this.line
    val marketRowName = this.nonContextualName.orEmpty()

    val currentStatValue = this.statProgress?.value

    return MarketRowInfo(
        marketName = marketRowName,
        line = currentStat.orEmpty(),
        currentStat = currentStatValue,
        selectionInfo = selections.map Selection@{
            // Missing market or selection ids become empty strings. This same triple is compared
            // by equality against each bet slip item to decide isSelected.
            val id = EventMarketSelection(
                eventId = this.eventId,
                marketId = this.marketId.orEmpty(),
                selectionId = it.id.orEmpty(),
            )
            val odds = oddsFormatter.formatOdds(it.odds)
            // decimalOdds is parsed from the odds' decimal string. Text that cannot be parsed
            // becomes 0f.
            SelectionInfo(
                decimalOdds = it.odds.decimal.toFloatOrNull() ?: 0f,
                eventMarketSelection = id,
                selectionTitle = it.name,
                selectionSubtitle = odds,
                isSelected = selectedBets.any { it.eventMarketSelection == id },
                isDisabled = !it.isInTrade,
            )
        },
        isDisabled = tradingStatus != TradingStatus.InTrade || event.tradingStatus != TradingStatus.InTrade,
        altLineIcon = altLineIconType,
        lineGroupingKey = lineInfo?.groupKey,
        isCurrentlySelectedAltLine = isLineSelected,
        isBalancedLine = showAltLinesCTA,
        balancedLine = altLineMarketId,
    )
}
