/*
 * Calls the odds, filter and search helpers directly, with no app running. Every market comes from
 * one builder that varies only type id, name, mode and category, so each assertion turns on those
 * four.
 */
package com.garvevel.sportsbook.browse

import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage.Market
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage.Market.Category
import com.garvevel.sportsbook.domain.models.DisplayMode
import com.garvevel.sportsbook.domain.models.DisplaySettings
import com.garvevel.sportsbook.domain.models.League
import com.garvevel.sportsbook.domain.models.Odds
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.screens.pickemplus.util.MarketCollectionStateHelper
import com.garvevel.sportsbook.screens.pickemplus.util.filterTraditionalMarkets
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the browsing jobs rest on: odds formats and conversion, league filters, market search. */
class MarketRulesTest {
    /**
     * The id is m-<type>-<name>, so a result list can be checked by ids alone.
     */
    private fun market(typeId: Long, name: String, mode: DisplayMode = DisplayMode.MoneyLine, category: Category = Category.Traditional) =
        Market("m-$typeId-$name", typeId, 1L, category, mode, null, name, name, TradingStatus.InTrade, null, emptyList(), null, null, null, null)

    @Test
    fun decimalOddsConvertToAmericanAndShowInTheChosenFormat() {
        // Below 2.0 the American odds are -100/(d−1), so 1.5 gives -200; from 2.0 up they are
        // (d−1)×100, so 2.5 gives +150.
        assertEquals(Odds("-200", "1.50"), Odds.fromDecimal(1.5f))
        assertEquals(Odds("+150", "2.50"), Odds.fromDecimal(2.5f))
        // -100/0.01 gives the -10000 shown.
        assertEquals("-10000", Odds.fromDecimal(1.0f).american)  // clamped to 1.01
        assertEquals("2.50x", OddsDisplayMode.Multiplier.format(Odds("+150", "2.50")))
        assertEquals("+150", OddsDisplayMode.American.format(Odds("+150", "2.50")))
    }

    @Test
    fun oddsWhoseFloatFallsJustShortConvertToTheirExactAmericanOdds() {
        // 2.1f is stored a hair below 2.1 and 1.2f a hair above 1.2. So (d−1)×100 and 100/(d−1)
        // come out just under 110 and 500, and simply truncating those would give +109 and -499.
        assertEquals(Odds("+110", "2.10"), Odds.fromDecimal(2.1f))
        assertEquals(Odds("-500", "1.20"), Odds.fromDecimal(1.2f))
    }

    @Test
    fun aLeagueOffersFiltersOnlyForTwoOrMoreMarketTypes() {
        // Game Lines covers types 1 and 2, Player Props type 10.
        val league = League(10, 100, 1, "Pro Football", 2, arrayListOf(
            DisplaySettings("Game Lines", arrayListOf(Category.Traditional), listOf(1, 2)),
            DisplaySettings("Player Props", arrayListOf(Category.PlayerProp), listOf(10)),
        ), null, 1)
        // Two markets of one type give no pills at all, not a lone All.
        assertEquals(emptyList<FilterItem>(), MarketCollectionStateHelper.getLeagueFilterItems(league, listOf(market(1, "a"), market(1, "b")), props = true))
        val markets = listOf(market(1, "a"), market(10, "b", DisplayMode.Line, Category.PlayerProp))
        // Types 1 and 10 are two types, so the result is All plus both titles.
        assertEquals(listOf(FilterItem.ALL.title, "Game Lines", "Player Props"), MarketCollectionStateHelper.getLeagueFilterItems(league, markets, props = true).map { it.title })
        assertEquals(listOf(FilterItem.ALL.title, "Player Props"), MarketCollectionStateHelper.getLeagueFilterItems(league, markets, props = false).map { it.title })
    }

    @Test
    fun searchAndFiltersPickTraditionalMarketsByNameTypeAndMode() {
        val markets = listOf(market(1, "moneyline"), market(2, "spread", DisplayMode.Spread), market(1, "props", category = Category.PlayerProp))
        // The search term is matched against "<team names>:<market name>", already folded to lower case
        assertEquals(listOf("m-1-moneyline"), filterTraditionalMarkets(markets, DisplayMode.MoneyLine, listOf(-666L), "lakeview lynx", "lynx").map { it.marketId })
        // The capitalised term matches nothing, so callers must lower-case it first.
        assertEquals(emptyList<String>(), filterTraditionalMarkets(markets, DisplayMode.MoneyLine, listOf(-666L), "lakeview lynx", "Lynx").map { it.marketId })
        assertEquals(emptyList<String>(), filterTraditionalMarkets(markets, DisplayMode.MoneyLine, listOf(2L), "", null).map { it.marketId })
        // Spread mode keeps only the spread market though types 1 and 2 are allowed; the
        // player-prop market is not traditional.
        assertEquals(listOf("m-2-spread"), filterTraditionalMarkets(markets, DisplayMode.Spread, listOf(1L, 2L), "", null).map { it.marketId })
    }
}
