/*
 * Packs several unrelated actions into one untyped function, with the branch fixed by kind at
 * construction. Kind 0 reformats the wager of one bet slip selection, and kinds 1 and 2 log an
 * analytics event and toggle a league or match screen's market filter. Kind 3 emits filter pills
 * into a lazy list, and any other kind trims and optionally uppercases text before passing it on.
 * context, handler and rank hold each branch's inputs as untyped values that invoke casts back, so
 * the constructor, its arguments and the value passed to invoke must all fit the kind.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.LeagueScreenState
import com.garvevel.sportsbook.architecture.redux.MatchScreenState
import com.garvevel.sportsbook.core.utils.CompetitorNameType
import com.garvevel.sportsbook.core.utils.SelectorFunction2
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.pickemplus.FilterPill
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusLeagueViewModel
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchViewModel
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem

class PickemStateUpdater : (Any?) -> Any? {
    /**
     * Selects the branch in invoke: the text constructor fixes it at 4, the filter-pill
     * constructor at 3, and the general constructor takes it as given.
     */
    private val kind: Int

    /**
     * One number whose meaning depends on kind: the maximum text length, the selected pill index,
     * the first argument to formatPotentialWinnings, or the analytics rank.
     */
    private val rank: Int
    private val context: Any?
    private val handler: Any?

    constructor(maxLength: Int, options: KeyboardOptions, onValueChange: (String) -> Unit) {
        kind = 4
        rank = maxLength
        context = options
        handler = onValueChange
    }

    /**
     * Used for kinds 0 to 2, where context must be the EventMarketSelection or the league or match
     * view model, and handler the BetSlipStateManager or the FilterItem.
     */
    constructor(context: Any?, rank: Int, kind: Int, handler: Any?) {
        this.kind = kind
        this.context = context
        this.handler = handler
        this.rank = rank
    }

    constructor(items: List<FilterItem>, selectedIndex: Int, onClick: (Int, FilterItem) -> Unit) {
        kind = 3
        context = items
        rank = selectedIndex
        handler = onClick
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // A mismatched input fails the cast with a ClassCastException, e.g. a LeagueScreenState
        // passed with kind 0.
        return when (kind) {
            0 -> invoke(input as BetSlipState)
            1 -> invoke(input as LeagueScreenState)
            2 -> invoke(input as MatchScreenState)
            // Every pill receives both its own index and rank, the selected index, and shares the
            // one click handler.
            3 -> {
                val filterItems = context as List<FilterItem>
                val onClick = handler as (Int, FilterItem) -> Unit
                (input as LazyListScope).itemsIndexed(filterItems, key = SelectorFunction2(2) as (Int, FilterItem) -> Any) { index, item ->
                    FilterPill(item, index, rank, onClick)
                }
                // The branch returns Unit because its work is the items added to the lazy list
                // scope.
                Unit
            }

            else -> {
                // take keeps at most rank characters, e.g. rank 3 turns "abcd" into "abc"; a
                // negative rank makes take throw.
                var text = (input as String).take(rank)
                // Uppercasing runs after truncation, so the length limit counts the original
                // characters.
                if ((context as KeyboardOptions).capitalization == KeyboardCapitalization.Characters) {
                    text = text.uppercase()
                }
                (handler as (String) -> Unit).invoke(text)
                Unit
            }
        }
    }

    private fun invoke(state: BetSlipState): BetSlipState {
        val selection = context as EventMarketSelection
        val betSlipStateManager = handler as BetSlipStateManager
        // Only items whose selection equals the stored one get the reformatted wager; if none
        // match, the slip keeps the same items.
        val items = state.traditionalBetSlip.items.map { item ->
            if (item.eventMarketSelection == selection) {
                item.copy(wager = betSlipStateManager.formatPotentialWinnings(rank, item.wager))
            } else {
                item
            }
        }

        return state.copy(
            traditionalBetSlip = state.traditionalBetSlip.copy(items = items),
        )
    }

    private fun invoke(state: LeagueScreenState): LeagueScreenState {
        val viewModel = context as PickemPlusLeagueViewModel
        // The league name for analytics comes from the app store by the view model's league id and
        // is logged as null when the league is missing.
        val league = viewModel.appStore.state.value.leagues[viewModel.leagueId]
        val filterItem = handler as FilterItem

        viewModel.analyticsManager.track(
            AnalyticsEvent.MarketFilterPillSelected,
            mapOf(
                AnalyticsParam.LeagueName to league?.name,
                AnalyticsParam.EventName to null,
                AnalyticsParam.EventLive to null,
                AnalyticsParam.MarketFilterPillName to filterItem.title,
                AnalyticsParam.Rank to rank,
            ),
        )

        // Choosing the pill that is already selected switches back to FilterItem.ALL, so a second
        // tap clears the filter.
        return state.copy(
            selectedFilterItem = if (state.selectedFilterItem == filterItem) FilterItem.ALL else filterItem,
        )
    }

    private fun invoke(state: MatchScreenState): MatchScreenState {
        val viewModel = context as PickemPlusMatchViewModel
        // If the event is missing, the event name and live flag are logged as null.
        val event = viewModel.eventDirector.eventStore.state.value.events[viewModel.eventId]
        val league = viewModel.appStore.state.value.leagues[event?.leagueId]
        val filterItem = handler as FilterItem

        viewModel.analyticsManager.track(
            AnalyticsEvent.MarketFilterPillSelected,
            mapOf(
                AnalyticsParam.LeagueName to league?.name,
                AnalyticsParam.EventName to event?.let {
                    viewModel.scoreboardUtil.getMatchName(it, CompetitorNameType.ShortName)
                },
                AnalyticsParam.EventLive to event?.isLive,
                AnalyticsParam.MarketFilterPillName to filterItem.title,
                AnalyticsParam.Rank to rank,
            ),
        )

        return state.copy(
            selectedFilterItem = if (state.selectedFilterItem == filterItem) FilterItem.ALL else filterItem,
        )
    }
}
