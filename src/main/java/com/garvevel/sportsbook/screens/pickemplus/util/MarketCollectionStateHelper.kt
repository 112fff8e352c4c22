/*
 * Builds the flat list of display items for a market screen from the market collection state, the
 * leagues, the events, the bet slip items, a filter and an optional search term.
 * `buildCollectionItems` does the main work. It can start the list with a swipe entry. Then, for
 * each league, it adds an optional header and, for each event, a match card, a compact player-prop
 * card, selection tables and player cards, with spacers between events and one spacer at the end.
 * `buildCollectionItemsForState` works out an event order from the state and hands off to it.
 * Every build first refills `altLineMarketIds`, which the row builders and `getAltLineMarketId`
 * then read. The selected-alt-lines store is read to swap in chosen alt-line markets and to decide
 * whether the alt-lines prompt is shown.
 */
package com.garvevel.sportsbook.screens.pickemplus.util

import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.core.utils.CompetitorNameType
import com.garvevel.sportsbook.core.utils.OddsFormatter
import com.garvevel.sportsbook.core.utils.ScoreboardUtil
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import com.garvevel.sportsbook.domain.models.Competitor
import com.garvevel.sportsbook.domain.models.DisplayMode
import com.garvevel.sportsbook.domain.models.Entity
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.League
import com.garvevel.sportsbook.domain.models.Player
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.remote.model.GetSuperstarLeaguesResponseItem
import com.garvevel.sportsbook.remote.model.isInvalid
import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesState
import com.garvevel.sportsbook.screens.pickemplus.model.MarketCollectionItem
import com.garvevel.sportsbook.screens.pickemplus.model.AltLineIconType
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.CompactMatchItem
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.screens.pickemplus.model.LeagueHeaderItem
import com.garvevel.sportsbook.screens.pickemplus.model.MarketRowInfo
import com.garvevel.sportsbook.screens.pickemplus.model.MatchHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.model.MatchItem
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerItem
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionTableItem
import com.garvevel.sportsbook.screens.pickemplus.model.SpacerItem
import com.garvevel.sportsbook.screens.pickemplus.model.SuperstarSwipeEntryItem
import com.garvevel.sportsbook.screens.pickemplus.model.ViewAllPicksItem
import com.garvevel.sportsbook.screens.superstarswipe.SuperstarSwipeUiManager
import com.garvevel.sportsbook.screens.superstarswipe.createSuperStarSwipeLeagueEntry
import com.garvevel.sportsbook.ui.extensions.foldDiacritics
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

/**
 * The injected helpers are used only while items are built. The one piece of mutable state is
 * `altLineMarketIds`, so two builds running at the same time on one instance would overwrite each
 * other's map.
 */
class MarketCollectionStateHelper @Inject constructor(
    private val dateUtil: DateUtil,
    private val featureFlagManager: FeatureFlagManager,
    private val moneyLineMarketRowUtil: MoneyLineMarketRowUtil,
    private val oddsFormatter: OddsFormatter,
    private val scoreboardUtil: ScoreboardUtil,
    private val selectedAltLinesStore: Store<SelectedAltLinesState>,
    private val stringProvider: StringProvider,
    private val superstarSwipeUiManager: SuperstarSwipeUiManager,
) {
    /**
     * Maps an alt-line group key to the line of the market that carries it. It is replaced at the
     * start of every `buildCollectionItems` call, so lookups always reflect the most recent build.
     * Before the first build it is empty and lookups return "".
     */
    private var altLineMarketIds: Map<String?, String> = emptyMap()

    /**
     * Item order is: the swipe entry, then each league in `leagueList` order, and within a league
     * each event in `eventIdOrder` order. Ids in `eventIdOrder` that have no markets for the
     * league, or no entry in `events`, are skipped. A null `searchTerm` turns off all search
     * filtering and allows spacers between events. `marketCollectionKey`, when given, replaces the
     * per-league key for every league.
     */
    fun buildCollectionItems(
        marketCollectionState: MarketCollectionState,
        marketCollectionKey: MarketCollectionKey? = null,
        leagueList: List<League>,
        selectedBets: List<BetSlipState.BetSlip.BetSlipItem>,
        selectedFilter: FilterItem = FilterItem.ALL,
        searchTerm: String?,
        eventIdOrder: List<Long>,
        events: Map<Long, Event>,
        playerPreviewCount: Int?,
        reduceTopSpacing: Boolean,
        swipeUnderdogLeague: GetSuperstarLeaguesResponseItem? = null,
    ): List<MarketCollectionItem> {
        // This is the result list. Each league's cards are collected separately and appended after
        // the league's optional header.
        val items = mutableListOf<MarketCollectionItem>()
        // Keyed by `MarketCollectionKey.keyValue` strings, and also by the literal
        // "superstarswipe" for the swipe entry.
        val marketMap = marketCollectionState.markets

        // Map of alt line group keys to their lines
        altLineMarketIds = marketMap.mapNotNull { market ->
                market.value.mapNotNull {
                    // An entry is made only when the market has both a line and alternates. The
                    // null check on `lineInfo` lets the next line read `groupKey` directly.
                    if (it.line != null && it.lineInfo?.hasAlternates == true) {
                        // `toMap` keeps the last pair for a repeated group key. If two markets
                        // share a group key, the later one's line wins.
                        it.lineInfo.groupKey to it.line
                    } else {
                        null
                    }
                }
            }
            .flatten()
            .toMap()

        // The flag is read on every build, so turning it on or off takes effect on the next call.
        val swipeUnderdogEnabled =
            featureFlagManager.isEnabled(FeatureFlag.SuperstarSwipe)
        // The swipe entry is considered only for a single-league list with no search term.
        // Otherwise `swipeUnderdog` is null and nothing is added.
        val swipeUnderdog = when {
            swipeUnderdogEnabled && leagueList.size == 1 && searchTerm == null -> {
                // A missing or invalid swipe league gives no market type. Only the first market
                // type of a valid league is used.
                val marketType =
                    if (swipeUnderdogLeague == null ||
                        swipeUnderdogLeague.isInvalid()
                    ) {
                        null
                    } else {
                        swipeUnderdogLeague.marketTypes.firstOrNull()
                    }
                val swipeUnderdogData =
                    if (swipeUnderdogLeague == null || marketType == null) {
                        null
                    } else {
                        // The swipe UI state is built from the markets stored under
                        // "superstarswipe" for this league id and the first market type, with
                        // empty sets, lists and null for the remaining arguments.
                        superstarSwipeUiManager.buildUiState(
                            swipeUnderdogLeague.leagueId,
                            marketMap["superstarswipe"].orEmpty(),
                            events,
                            emptySet(),
                            emptyList(),
                            emptyList(),
                            null,
                            marketType.marketTypeId,
                        )
                    }
                // All three conditions must hold. A market type whose UI state has no cards
                // produces no entry.
                if (marketType != null && swipeUnderdogData != null && swipeUnderdogData.cards.isNotEmpty()) {
                    // The id and name shown come from the single league in `leagueList`, not from
                    // `swipeUnderdogLeague`. The guard above makes `first()` safe here.
                    SuperstarSwipeEntryItem(
                        leagueId = leagueList.first().id,
                        entry = createSuperStarSwipeLeagueEntry(
                            leagueNameOverride = leagueList.first().name.orEmpty(),
                            recommendedCallToAction = marketType.callToAction
                        )
                    )
                } else {
                    null
                }
            }
            else -> null
        }
        // Added before any league, so when present it is always the first item.
        if (swipeUnderdog != null) {
            items.add(swipeUnderdog)
        }


        val isFeaturedMarketsEnabled =
            featureFlagManager.isEnabled(FeatureFlag.FeaturedMarkets)

        // Each league contributes a block: an optional header followed by its event cards. A
        // league whose events produce nothing adds no items at all.
        leagueList.forEach { league ->
            val markets = mutableListOf<MarketCollectionItem>()
            // With an explicit key, every league reads the same market list. Without one, each
            // league reads the markets stored under its own id.
            val collectionKey = marketCollectionKey ?: MarketCollectionKey.LeagueKey(league.id)

            // The search term and the names it is compared against below both go through
            // `foldDiacritics`, so they are matched in the same folded form.
            val foldedSearchTerm = searchTerm?.foldDiacritics()
            // A key with no stored markets gives an empty list, so no event in this league yields
            // a card.
            val unsortedMarkets = marketMap[collectionKey.keyValue] ?: emptyList()

            // Markets with a Stopped trading status are dropped before grouping by event id.
            // `groupBy` keeps the markets' original order within each event.
            val marketsForScheduledGrouping = unsortedMarkets
                .filterNot { it.tradingStatus == TradingStatus.Stopped }
                .groupBy { it.eventId }

            // Event order comes from the caller, not from the markets. A repeated id would be
            // processed twice, which is why `buildCollectionItemsForState` passes distinct ids.
            for (eventId in eventIdOrder) {
                // Check to see if the eventId actually exists to filter out items correctly

                val filteredMarketsForEvent = marketsForScheduledGrouping[eventId]?.map { market ->
                    val altLines = market.lineInfo?.groupKey?.let {
                        // When the user has picked an alternate line for this group key, the
                        // stored alt-line market replaces the default market for that group.
                        selectedAltLinesStore.mutableState.value.markets[it]
                    }

                    // Markets without a group key, or without a stored selection, stay as they
                    // are.
                    altLines ?: market
                }

                // No markets for this event in this league means the event is skipped.
                val eventMarketForScheduledGrouping: List<MarketCollectionMessage.Market> =
                    filteredMarketsForEvent ?: continue
                // Markets whose event is not in `events` are skipped too, because every card needs
                // the event for headers and analytics.
                val event = events[eventId] ?: continue

                // A LeagueKey counts as neither screen kind, so both flags are false on league
                // screens.
                val isEventScreen = collectionKey is MarketCollectionKey.EventKey
                // On a player screen, match cards and player headers are left out.
                val isPlayerScreen = collectionKey is MarketCollectionKey.PlayerKey

                // Holds the cards for this one event. Spacing is handled below only if it turns
                // out non-empty.
                val collection = buildList<MarketCollectionItem> {
                    // Only the first category of the filter picks the layout. A filter whose first
                    // category is PlayerProp gets the compact view; any other filter, including
                    // one with no categories, gets the full view.
                    val firstSelectedFilter = selectedFilter.marketCategories.firstOrNull()

                    when (firstSelectedFilter) {
                        // One compact card per event, with one row per player, showing that
                        // player's first matching market.
                        MarketCollectionMessage.Market.Category.PlayerProp -> {
                            // Compact Player Prop View Item

                            val compactPropRows: List<Pair<PlayerHeaderInfo, MarketRowInfo>> =
                                eventMarketForScheduledGrouping.groupPlayerMarketsById(
                                    selectedFilter
                                )
                                    .mapNotNull {
                                        // The key is the market entity's id. Markets whose entity
                                        // has no id were grouped under null.
                                        val playerId = it.key
                                        val marketList = it.value

                                        // Markets not tied to a player id cannot be placed under a
                                        // player header, so they are dropped.
                                        if (playerId == null) return@mapNotNull null
                                        // The player must belong to one of the event's
                                        // competitors. If not, the whole player group is dropped.
                                        val (player, selectedTeam) = findPlayerAndTeam(
                                            event,
                                            playerId
                                        ) ?: return@mapNotNull null

                                        // Groups made by `groupBy` are never empty, so this
                                        // fallback is defensive.
                                        val topMarket = marketList.firstOrNull()
                                            ?: return@mapNotNull null

                                        // An empty string hides the line for HideLine markets.
                                        // Null lets the row show the regular name.
                                        val playerName =
                                            if (topMarket.displayMode == DisplayMode.HideLine)
                                                ""
                                            else
                                                null  // pass null in order to show regular name

                                        // Alternate Icon type is No Markets on this Card unless this or another market on it has alternate lines
                                        var iconAltIconType: AltLineIconType =
                                            AltLineIconType.NoMarketsOnThisCard

                                        // -- Check if this card shows more markets other than the one being shown
                                        if (topMarket.lineInfo?.hasAlternates == true) {
                                            iconAltIconType =
                                                AltLineIconType.ThisMarket
                                        } else if (marketList.any { market -> market.lineInfo?.hasAlternates == true }) {
                                            // Example: the top market has no alternates but the
                                            // second market in the list does, so the icon becomes
                                            // AnotherMarketOnThisCard.
                                            iconAltIconType =
                                                AltLineIconType.AnotherMarketOnThisCard
                                        }

                                        // A row counts as selected when any bet slip item has the
                                        // same line grouping key as this market's group key.
                                        val isLineSelected = selectedBets.any { betItem ->
                                            betItem.marketLineGroupingKey == topMarket.lineInfo?.groupKey
                                        }

                                        // `showAltLinesCTA` is true while no alt line is stored
                                        // for the group key. `altLineMarketId` comes from the map
                                        // filled at the start of this build, or "" when there is
                                        // none.
                                        val marketRowInfo = topMarket.toMarketRowInfo(
                                            playerName,
                                            selectedBets = selectedBets,
                                            event = event,
                                            oddsFormatter = oddsFormatter,
                                            altLineIconType = iconAltIconType,
                                            isLineSelected = isLineSelected,
                                            showAltLinesCTA = isAltLineNotSelected(topMarket),
                                            altLineMarketId = getAltLineMarketId(topMarket)
                                        )

                                        // Team colours fall back to Color.Unspecified in
                                        // `createPlayerHeaderInfo`.
                                        val headerInfo = createPlayerHeaderInfo(
                                            player = player,
                                            team = selectedTeam
                                        )

                                        // Each pair keeps a player header together with that
                                        // player's single row, in the order the players were
                                        // grouped.
                                        Pair(headerInfo, marketRowInfo)
                                    }

                            // If no player survived the checks above, no compact card is added for
                            // this event.
                            if (compactPropRows.isNotEmpty()) {
                                val compactMatchItemIdentifier = "compactmatch:"
                                // The key also identifies the card in `expandedCardIdSet`.
                                // Changing its format loses the stored expanded state of existing
                                // cards.
                                val compactMatchItemId = "$compactMatchItemIdentifier${event.eventId}"

                                // The match header is left out on event screens, because the event
                                // is already the screen's subject.
                                val compactMatchItem = CompactMatchItem(
                                    key = compactMatchItemId,
                                    eventId = event.eventId,
                                    matchHeaderInfo = if (isEventScreen) null else createMatchHeaderInfo(
                                        event,
                                        league.id
                                    ),
                                    marketRowInfoList = compactPropRows,
                                    isExpanded = marketCollectionState.expandedCardIdSet.contains(
                                        compactMatchItemId
                                    ),
                                    analyticsData = createAnalyticsData(
                                        event = event,
                                        selectedFilter = selectedFilter
                                    ),
                                )
                                // This is the only card the compact branch adds. Selection tables
                                // and full player cards are not built in this branch.
                                add(compactMatchItem)
                            }
                        }

                        else -> {
                            // Matches -- moneyline, spread, and total only here
                            // -- Should show only for events matches, not player IDs. and traditional kinds
                            if (!isPlayerScreen) {
                                // With a search term, the identifier is the folded competitor
                                // names joined by `joinToString`'s default ", ". For example, two
                                // competitors give "A, B". Without a search term it becomes ""
                                // after `orEmpty`.
                                val matchIdentifier = if (foldedSearchTerm != null) {
                                    // Match team name search on the folded competitor names
                                    event.competitors
                                        .map { it.name.foldDiacritics() }
                                        .joinToString { it }
                                } else {
                                    null
                                }.orEmpty()

                                // Build the MoneyLine, Spread, and Total filtered markets
                                val moneyLine = filterTraditionalMarkets(
                                    eventMarketForScheduledGrouping,
                                    DisplayMode.MoneyLine,
                                    selectedFilter.marketTypeIdList,
                                    "$matchIdentifier:moneyline",
                                    foldedSearchTerm
                                ).firstOrNull()

                                // Moneyline keeps only its first filtered market and gets
                                // ":moneyline" added to the identifier. Spread, total and default
                                // keep every filtered market.
                                val spread = filterTraditionalMarkets(
                                    eventMarketForScheduledGrouping,
                                    DisplayMode.Spread,
                                    selectedFilter.marketTypeIdList,
                                    matchIdentifier,
                                    foldedSearchTerm
                                )

                                // Uses the same identifier, filter ids and search term as spread,
                                // so both are filtered by the same rules.
                                val total = filterTraditionalMarkets(
                                    eventMarketForScheduledGrouping,
                                    DisplayMode.Total,
                                    selectedFilter.marketTypeIdList,
                                    matchIdentifier,
                                    foldedSearchTerm
                                )

                                // -- Default markets, without the player markets
                                val defaultLine = (filterTraditionalMarkets(
                                    eventMarketForScheduledGrouping,
                                    DisplayMode.Default,
                                    selectedFilter.marketTypeIdList,
                                    matchIdentifier,
                                    foldedSearchTerm
                                )).filterNot { it.entity?.type == Entity.Type.Player }


                                // Whether any row on this card has alternate lines
                                val hasAtLeastOneAltRowVisible = (spread.any {
                                    it.lineInfo?.hasAlternates == true
                                } || total.any { it.lineInfo?.hasAlternates == true } ||
                                        defaultLine.any { it.lineInfo?.hasAlternates == true })

                                // MoneyLine header row, if there is a moneyline market
                                val moneyLineItem = moneyLine?.let {
                                    // The moneyline header row is built by a separate helper and
                                    // is null when no moneyline market passed the filter.
                                    moneyLineMarketRowUtil.createMarketRowInfo(
                                        market = moneyLine,
                                        selectedBets = selectedBets,
                                        event = event
                                    )
                                }

                                // Rows appear in this order: spreads, then totals, then default
                                // markets. Every spread row gets the uppercase spread title. Total
                                // and default rows get a null title.
                                val rows = buildList {
                                    addAll(
                                        spread.map {
                                            // The companion function has no access to instance
                                            // members, so this helper is passed in for the odds
                                            // formatter and the alt-line lookups.
                                            createMarketRowInfo(
                                                market = it,
                                                selectedBets = selectedBets,
                                                event = event,
                                                utils = this@MarketCollectionStateHelper,
                                                hasAtLeastOneAltRowVisible = hasAtLeastOneAltRowVisible,
                                                cardTitle = stringProvider.getString(R.string.spread_uppercased)
                                            )
                                        }
                                    )
                                    addAll(
                                        total.map {
                                            createMarketRowInfo(
                                                market = it,
                                                selectedBets = selectedBets,
                                                event = event,
                                                utils = this@MarketCollectionStateHelper,
                                                hasAtLeastOneAltRowVisible = hasAtLeastOneAltRowVisible,
                                                cardTitle = null
                                            )
                                        }
                                    )
                                    addAll(
                                        defaultLine.map {
                                            createMarketRowInfo(
                                                market = it,
                                                selectedBets = selectedBets,
                                                event = event,
                                                utils = this@MarketCollectionStateHelper,
                                                hasAtLeastOneAltRowVisible = hasAtLeastOneAltRowVisible,
                                                cardTitle = null
                                            )
                                        }
                                    )
                                }

                                // -- Checking to make sure that if there is a search term applied,
                                // -- The display order only shows the item if there exists at least 1 member
                                // -- OR if the event itself finds anything when it's being searched.
                                val matchRowIdentifier = "match:"
                                // Only Traditional events get a match card. Without a search term
                                // the card is added even when it has no rows. With a search term,
                                // at least a moneyline or one row must have matched.
                                if (event.kind == Event.Kind.Traditional && (foldedSearchTerm == null || moneyLineItem != null || spread.isNotEmpty() || total.isNotEmpty() || defaultLine.isNotEmpty())) {
                                    // The key is used for the item and for the expanded-state
                                    // lookup, in the form "match:" plus the event id.
                                    val matchRowItem = "$matchRowIdentifier${event.eventId}"

                                    // `moneyLineInfo` may be null and `rows` may be empty. The
                                    // card then shows only its header, or nothing beyond it on
                                    // event screens.
                                    val matchItem = MatchItem(
                                        key = matchRowItem,
                                        eventId = event.eventId,
                                        matchHeaderInfo = if (isEventScreen) null else createMatchHeaderInfo(
                                            event,
                                            league.id
                                        ),
                                        moneyLineInfo = moneyLineItem,
                                        marketRowInfoList = rows,
                                        isExpanded = marketCollectionState.expandedCardIdSet.contains(
                                            matchRowItem
                                        ),
                                        analyticsData = createAnalyticsData(
                                            event = event,
                                            selectedFilter = selectedFilter
                                        ),
                                    )

                                    add(matchItem)
                                }
                            }

                            // Selection table markets
                            val tableFormatMarkets = eventMarketForScheduledGrouping.filter {
                                // Selection tables are added on every screen kind, including
                                // player screens, and are not filtered by the search term.
                                it.displayMode == DisplayMode.SelectionTable
                            }

                            tableFormatMarkets.forEach { marketItem ->
                                val marketId = "selectionTable:${marketItem.marketId}:${event.eventId}"

                                // The date text is built whenever `closesAt` is set, but it is
                                // kept only for Traditional and LongRunning events. Any other
                                // kind, or a missing close time, gives a null date.
                                val marketScheduled =
                                    marketItem.closesAt?.let {
                                        val formattedDate =
                                            dateUtil.formatRelativeDate(it)

                                        val formattedTime =
                                            dateUtil.formatTimeWithZone(it)
                                        // The relative date and the time with zone are joined by a
                                        // comma and a space.
                                        val scheduledTime = "$formattedDate, $formattedTime"

                                        if (event.kind == Event.Kind.Traditional || event.kind == Event.Kind.LongRunning) scheduledTime else null
                                    }

                                add(
                                    SelectionTableItem(
                                        key = marketId,
                                        marketName = marketItem.name.orEmpty(),
                                        date = marketScheduled,
                                        selectionList = ArrayList(marketItem.selections.map {
                                            // This event, market and selection triple identifies
                                            // the selection in the bet slip. A missing market or
                                            // selection id becomes "".
                                            val playerEventMarketSelection = EventMarketSelection(
                                                eventId = event.eventId,
                                                marketId = marketItem.marketId.orEmpty(),
                                                selectionId = it.id.orEmpty()
                                            )

                                            // Formatting uses the injected formatter, so the odds
                                            // text follows whatever format it applies.
                                            val odds = oddsFormatter.formatOdds(it.odds)
                                            // Inside this lambda `it` is a bet slip item, which
                                            // shadows the selection `it` outside. The selection is
                                            // marked when any bet holds the same triple.
                                            val isSelected =
                                                selectedBets.any { it.eventMarketSelection == playerEventMarketSelection }

                                            // Decimal odds that cannot be parsed as a float become
                                            // 0f. A selection that is not in trade is shown
                                            // disabled.
                                            SelectionTableItem.SelectionTableInfo(
                                                decimalOdds = it.odds.decimal.toFloatOrNull()
                                                    ?: 0f,
                                                eventMarketSelection = playerEventMarketSelection,
                                                selectionName = it.name.orEmpty(),
                                                oddsString = odds,
                                                isSelected = isSelected,
                                                isDisabled = it.isInTrade.not(),
                                            )
                                        }),
                                        isExpanded = marketCollectionState.expandedCardIdSet.contains(
                                            marketId
                                        ),
                                        analyticsData = createAnalyticsData(
                                            event = event,
                                            selectedFilter = selectedFilter
                                        ),
                                        marketLine = marketItem.line.orEmpty()
                                    )
                                )
                            }

                            // Expanded Player Prop View Item
                            val propRows: List<PlayerItem> = eventMarketForScheduledGrouping.groupPlayerMarketsById(
                                selectedFilter
                            )
                                .mapNotNull {
                                    // Grouping and the player lookup follow the same rules as the
                                    // compact branch. Here, though, every matching market of a
                                    // player becomes a row.
                                    val playerId = it.key
                                    val marketList = it.value

                                    if (playerId == null) return@mapNotNull null
                                    // A player id that is not found among the event's competitors
                                    // drops that player's card.
                                    val (selectedPlayer, selectedTeam) = findPlayerAndTeam(
                                        event,
                                        playerId
                                    ) ?: return@mapNotNull null

                                    // Rows for the selected player; with a search term, only the rows that contain it
                                    val formattedPlayerName = "${selectedTeam.name.foldDiacritics()}:${selectedPlayer.name.foldDiacritics()}"
                                    // Each market is matched against
                                    // "team:player:nonContextualName", with the team and player
                                    // names folded. `contains` is case-sensitive, so the search
                                    // term must match the case of this string.
                                    val extraPlayerRows = marketList.mapNotNull { market ->
                                        val formattedTitle =
                                            "$formattedPlayerName:${market.nonContextualName}"

                                        // Without a search term every market of the player becomes
                                        // a row.
                                        if (foldedSearchTerm != null && !formattedTitle.contains(
                                                foldedSearchTerm
                                            )
                                        ) {
                                            // Term not found to not add the item
                                            return@mapNotNull null
                                        }

                                        // An empty string hides the line for HideLine markets, the
                                        // same as in the compact rows.
                                        val playerName =
                                            if (market.displayMode == DisplayMode.HideLine)
                                                "" // pass empty string in order to hide line
                                            else
                                                null  // pass null in order to show regular name

                                        // Alternate Icon type is No Markets on this Card unless this or another market on it has alternate lines
                                        var iconAltIconType: AltLineIconType =
                                            AltLineIconType.NoMarketsOnThisCard

                                        // -- Check if this card shows more markets other than the one being shown
                                        if (market.lineInfo?.hasAlternates == true) {
                                            // The icon is chosen per row. The current market's own
                                            // alternates take priority over alternates on its
                                            // siblings.
                                            iconAltIconType =
                                                AltLineIconType.ThisMarket
                                        } else if (marketList.any { market -> market.lineInfo?.hasAlternates == true }) {
                                            // `marketList` holds all of this player's markets, not
                                            // just those that passed the search, so a sibling
                                            // hidden by the search can still set
                                            // AnotherMarketOnThisCard.
                                            iconAltIconType =
                                                AltLineIconType.AnotherMarketOnThisCard
                                        }

                                        // The row is selected when any bet has the same line
                                        // grouping key as this market's group key.
                                        val isLineSelected = selectedBets.any { betItem ->
                                            betItem.marketLineGroupingKey == market.lineInfo?.groupKey
                                        }

                                        // Built the same way as the compact row, except that this
                                        // market itself, not the list's first, is the subject.
                                        val selectedMarketItem = market.toMarketRowInfo(
                                            playerName,
                                            selectedBets = selectedBets,
                                            event = event,
                                            oddsFormatter = oddsFormatter,
                                            altLineIconType = iconAltIconType,
                                            isLineSelected = isLineSelected,
                                            showAltLinesCTA = isAltLineNotSelected(market),
                                            altLineMarketId = getAltLineMarketId(market)
                                        )

                                        selectedMarketItem
                                    }

                                    // -- If there are no market rows then return null not to show any empty rows
                                    if (extraPlayerRows.isEmpty()) {
                                        // A player whose markets were all removed by the search
                                        // gets no card, not an empty one.
                                        return@mapNotNull null
                                    }

                                    // -- Return header info only if there is a search
                                    val headerInfo =
                                        if (foldedSearchTerm != null) createMatchHeaderInfo(
                                            event,
                                            league.id
                                        ) else null

                                    // The key combines the event id and the player id, so the same
                                    // player in two events gets two separate cards and two
                                    // expanded states.
                                    val rowId = "player:${event.eventId}-$playerId"

                                    // The player header is left out on player screens. The match
                                    // header, built above only during a search, shows which event
                                    // a found player belongs to.
                                    PlayerItem(
                                        key = rowId,
                                        matchHeaderInfo = headerInfo,
                                        playerHeaderInfo = if (isPlayerScreen) null else createPlayerHeaderInfo(
                                            player = selectedPlayer,
                                            team = selectedTeam
                                        ),
                                        marketRowInfoList = ArrayList(extraPlayerRows),
                                        isExpanded = marketCollectionState.expandedCardIdSet.contains(
                                            rowId
                                        ),
                                        analyticsData = createAnalyticsData(
                                            player = selectedPlayer,
                                            event = event,
                                            selectedFilter = selectedFilter
                                        ),
                                    )
                                }

                            // The preview limit applies only when a count is given, there is no
                            // search and the filter is ALL. Otherwise every player card is shown.
                            // `take` throws on a negative count, so the count must be zero or
                            // more.
                            val playerRows = if (playerPreviewCount != null && foldedSearchTerm == null && selectedFilter == FilterItem.ALL) {
                                buildList<MarketCollectionItem> {
                                    // Example: with a count of 3 and 5 player cards, 3 cards are
                                    // added followed by a view-all item. With exactly 3 cards,
                                    // there is no view-all item.
                                    addAll(propRows.take(playerPreviewCount))

                                    if (propRows.size > playerPreviewCount) {
                                        add(
                                            ViewAllPicksItem(
                                                key = "viewallpicks:${event.eventId}",
                                                eventTitle = scoreboardUtil.buildMatchTitle(event, CompetitorNameType.Abbreviation),
                                                eventId = event.eventId,
                                                isLive = event.isLive
                                            )
                                        )
                                    }
                                }
                            } else {
                                propRows
                            }

                            // Player cards come after the match card and the selection tables, so
                            // each event's cards appear in that fixed order.
                            addAll(playerRows)
                        }
                    }
                }

                // Events that produced no cards add nothing, not even a spacer.
                if (collection.isNotEmpty()) {
                    // A spacer goes only between two events of the same league, never before a
                    // league's first event, and never during a search.
                    val shouldAddSpacer = markets.isNotEmpty() && foldedSearchTerm == null
                    if (shouldAddSpacer) {
                        // The shared counter is incremented on each use, so spacer keys differ
                        // within a build.
                        val nextScheduleIndex = SpacerItem.spacerIndex++
                        markets.add(SpacerItem("spacer:$nextScheduleIndex", 12f))
                    }
                    markets.addAll(collection)
                }
            }

            // League headers appear only when several leagues are listed and this league produced
            // at least one card.
            if (leagueList.size > 1 && markets.isNotEmpty()) {
                items.add(LeagueHeaderItem(league.id, "leagueHeader:${league.name}", league.name.orEmpty()))
            }
            items.addAll(markets)
        }

        // An empty result gets no closing spacer. Otherwise the last item is a spacer of 190 when
        // `reduceTopSpacing` is set and 80 when it is not.
        if (items.isNotEmpty()) {
            items += SpacerItem("spacer:${SpacerItem.spacerIndex++}", height = if (reduceTopSpacing) 190f else 80f)
        }

        return items
    }

    /**
     * Reads the map filled by the most recent build. It returns "" when the market has no group
     * key or no entry was recorded for it.
     */
    fun getAltLineMarketId(market: MarketCollectionMessage.Market): String {
        val groupKey = market.lineInfo?.groupKey ?: return ""

        return altLineMarketIds[groupKey] ?: ""
    }


    /**
     * Competitor short names build the title. Status text and the inning icon come from the
     * scoreboard helper.
     */
    private fun createMatchHeaderInfo(event: Event, leagueId: Long): MatchHeaderInfo =
        MatchHeaderInfo(
            matchTitle = scoreboardUtil.getMatchName(event, CompetitorNameType.ShortName),
            matchDescription = scoreboardUtil.getStatusText(event),
            isLive = event.isLive,
            leagueId = leagueId,
            eventId = event.eventId,
            iconDrawableRes = scoreboardUtil.getInningIconRes(event)
        )

    /**
     * The index position is always 0 here. The filter name is reported only for a filter other
     * than ALL, and the player name only when a player is passed.
     */
    private fun createAnalyticsData(
        event: Event,
        player: Player? = null,
        selectedFilter: FilterItem,
    ): AnalyticsData = AnalyticsData(
        playerName = player?.name,
        eventName = scoreboardUtil.getMatchName(
            event,
            CompetitorNameType.ShortName
        ),
        leagueName = event.leagueName,
        isLive = event.isLive,
        indexPosition = 0,
        activeFilterName = selectedFilter.takeIf { it != FilterItem.ALL }?.title
    )


    /**
     * A market without a group key counts as having no alt line selected, so the alt-lines prompt
     * stays on for it.
     */
    private fun isAltLineNotSelected(market: MarketCollectionMessage.Market): Boolean {
        val groupKey = market.lineInfo?.groupKey ?: return true
        return !selectedAltLinesStore.mutableState.value.markets.containsKey(groupKey)
    }

    /**
     * Builds items with no search term, no player preview limit and no swipe entry.
     * `isQuickSlipExpanded` chooses the height of the closing spacer.
     */
    fun buildCollectionItemsForState(
        marketCollectionState: MarketCollectionState,
        marketCollectionKey: MarketCollectionKey? = null,
        leagues: List<League>,
        selectedBets: List<BetSlipState.BetSlip.BetSlipItem>,
        selectedFilterItem: FilterItem = FilterItem.ALL,
        events: Map<Long, Event>,
        isQuickSlipExpanded: Boolean,
    ): List<MarketCollectionItem> {
        // Event ids are collected in the order of first appearance across every stored market
        // list, following the map's iteration order. `distinct()` below removes repeats while
        // keeping that order.
        val allEventIds = buildList {
            marketCollectionState.markets.values.forEach { machedMarkets ->
                val ids = machedMarkets.map { it.eventId }
                addAll(ids)
            }
        }

        return buildCollectionItems(
            marketCollectionState = marketCollectionState,
            marketCollectionKey = marketCollectionKey,
            leagueList = leagues,
            selectedBets = selectedBets,
            selectedFilter = selectedFilterItem,
            searchTerm = null,
            eventIdOrder = allEventIds.distinct(),
            events = events,
            playerPreviewCount = null,
            reduceTopSpacing = isQuickSlipExpanded,
            swipeUnderdogLeague = null
        )
    }


    /**
     * Being a data class lets callers destructure the result into player and team.
     */
    data class PlayerAndTeam(
        val player: Player,
        val team: Competitor,
    )

    companion object Companion {
        /**
         * Keeps player-entity markets only, and with a filter other than ALL only those whose
         * market type is in the filter's list. `groupBy` keeps the order in which each player id
         * first appears.
         */
        private fun List<MarketCollectionMessage.Market>.groupPlayerMarketsById(selectedFilterItem: FilterItem): Map<Long?, List<MarketCollectionMessage.Market>> =
            filter { it.entity?.type == Entity.Type.Player }
                .filter {
                    val isFilterForAll = selectedFilterItem == FilterItem.ALL
                    val isSelectedFilterItemValid =
                        selectedFilterItem.marketTypeIdList.contains(it.marketTypeId)

                    isFilterForAll || isSelectedFilterItemValid
                }
                .groupBy { it.entity?.id }

        /**
         * Returns no filters when there is no league or fewer than two distinct market types are
         * present. Otherwise ALL is placed in front of the matching named display settings.
         * Example: two types are present and one named setting covers one of them, giving [ALL,
         * that setting].
         */
        fun getLeagueFilterItems(
            league: League?,
            markets: List<MarketCollectionMessage.Market>,
            props: Boolean,
        ): List<FilterItem> {
            // A missing league has no display settings, so there is nothing to offer.
            if (league == null) return emptyList()

            val availableMarketTypeIds = markets
                .map { it.marketTypeId }
                .toSet()

            // With a single market type present (or none), a filter could not narrow anything, so
            // the chips are hidden.
            if (availableMarketTypeIds.size <= 1) return emptyList()

            return league.displaySettings.filter { setting ->
                setting.marketTypeIds.any { marketTypeId ->
                    availableMarketTypeIds.contains(marketTypeId.toLong())
                }
            }.filter {
                // When `props` is false, only settings marked player-prop-only are kept. When it
                // is true, every setting is kept.
                props || it.isPlayerPropOnly
            }.mapNotNull { setting ->
                setting.displayName?.let {
                    FilterItem(
                        title = it,
                        marketTypeIdList = setting.marketTypeIds,
                        marketCategories = setting.marketCategories,
                    )
                }
            }.takeIf {
                // If no setting survives, the result is an empty list rather than a lone ALL chip.
                it.isNotEmpty()
            }?.let { filters ->
                listOf(FilterItem.ALL) + filters
            } ?: emptyList()
        }

        /**
         * Differs from the player rows in one way: the AnotherMarketOnThisCard icon comes from a
         * flag covering the whole card, not from a list of sibling markets. `cardTitle` is passed
         * through as the row's name argument.
         */
        private fun createMarketRowInfo(
            market: MarketCollectionMessage.Market,
            selectedBets: List<BetSlipState.BetSlip.BetSlipItem>,
            event: Event,
            utils: MarketCollectionStateHelper,
            hasAtLeastOneAltRowVisible: Boolean,
            cardTitle: String?,
        ): MarketRowInfo {
            // The icon starts as NoMarketsOnThisCard and is raised only by the checks below.
            var iconAltIconType: AltLineIconType = AltLineIconType.NoMarketsOnThisCard

            // -- Check if this card shows more markets other than the one being shown
            if (market.lineInfo?.hasAlternates == true) {
                iconAltIconType =
                    AltLineIconType.ThisMarket
            } else if (hasAtLeastOneAltRowVisible) {
                iconAltIconType =
                    AltLineIconType.AnotherMarketOnThisCard
            }

            // Matching is by the line grouping key, so a bet on any line of the same group marks
            // the row as selected.
            val isLineSelected = selectedBets.any { betItem ->
                betItem.marketLineGroupingKey == market.lineInfo?.groupKey
            }

            // The instance's formatter and alt-line lookups are reached through `utils`, because
            // this is a companion function.
            val selectedMarketItem = market.toMarketRowInfo(
                cardTitle,
                selectedBets = selectedBets,
                event = event,
                oddsFormatter = utils.oddsFormatter,
                altLineIconType = iconAltIconType,
                isLineSelected = isLineSelected,
                showAltLinesCTA = utils.isAltLineNotSelected(market),
                altLineMarketId = utils.getAltLineMarketId(market)
            )

            return selectedMarketItem
        }

        /**
         * A team colour that is missing becomes Color.Unspecified instead of null.
         */
        private fun createPlayerHeaderInfo(
            player: Player,
            team: Competitor,
        ): PlayerHeaderInfo = PlayerHeaderInfo(
            playerId = player.id,
            playerImage = player.image,
            playerName = player.name,
            teamShortName = team.shortName,
            primaryColor = team.primaryColor
                ?: Color.Unspecified,
            secondaryColor = team.secondaryColor
                ?: Color.Unspecified
        )

        /**
         * Searches competitors in order and returns the first one whose roster holds the id,
         * paired with that player. It returns null when no competitor lists the player.
         */
        fun findPlayerAndTeam(
            event: Event,
            playerId: Long,
        ): PlayerAndTeam? {
            val allPlayers = event.competitors
                .flatMap { competitor ->
                    competitor.players.map { player -> competitor to player }
                }
            return allPlayers.firstNotNullOfOrNull { (team, player) ->
                if (player.id == playerId) {
                    PlayerAndTeam(player = player, team = team)
                } else {
                    null
                }
            }
        }
    }

    /**
     * `keyValue` is just the id as text and is used to look up market lists. EventKey(42) and
     * LeagueKey(42) both give "42", so the screen kind is known only from the subtype.
     */
    sealed class MarketCollectionKey(val keyValue: String) {
        data class EventKey(val id: Long) : MarketCollectionKey(id.toString())
        data class LeagueKey(val id: Long) : MarketCollectionKey(id.toString())
        data class PlayerKey(val id: Long) : MarketCollectionKey(id.toString())
    }
}
