/*
 * Its mode is fixed by the constructor used. Mode 0 is built from a match's UI info, a coroutine
 * scope and a list state. It adds an optional scoreboard item and a sticky filter-row header to a
 * LazyListScope. Mode 1 is built from a list of match anchors, the current league scroll state and
 * a state setter. Given an event id, it finds the matching anchor, pushes a new scroll state and
 * reports the anchor. In both modes onAnchorSelected receives an anchor or filter title together
 * with its index.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.screens.pickemplus.model.EmptyStateItem
import com.garvevel.sportsbook.screens.pickemplus.model.MatchAnchorInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The private constructor stores its arguments as Any, and invoke casts them back by mode, so a
 * public constructor must always be used to keep the mode and the field types matched.
 */
class MarketCollectionScrollAction private constructor(
    private val mode: Int,
    private val source: Any,
    private val contextOrState: Any,
    private val onAnchorSelected: (String, Int) -> Unit,
    private val stateOrCallback: Any
) : (Any?) -> Unit {
    constructor(
        source: MatchScreenUiInfo,
        contextOrState: CoroutineScope,
        onAnchorSelected: (String, Int) -> Unit,
        stateOrCallback: LazyListState
    ) : this(0, source, contextOrState, onAnchorSelected, stateOrCallback)

    constructor(
        source: List<MatchAnchorInfo>,
        contextOrState: LeagueScreenScrollState,
        stateOrCallback: (LeagueScreenScrollState) -> Unit,
        onAnchorSelected: (String, Int) -> Unit
    ) : this(1, source, contextOrState, onAnchorSelected, stateOrCallback)

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(input: Any?) {
        if (mode == 0) {
            val scope = input as LazyListScope
            val source = this.source as MatchScreenUiInfo
            // An empty-state first item skips both the scoreboard and the sticky header. An empty
            // list gives null here, so it still goes on to add the header.
            if (source.marketCollectionItemList.firstOrNull() is EmptyStateItem) return
            // The scoreboard item is added only when scoreboardUiInfo is non-null, under the key
            // "Scoreboard".
            source.scoreboardUiInfo?.let {
                scope.item(null, "Scoreboard") { renderMatchScoreboard(it) }
            }
            val ctx = this.contextOrState as CoroutineScope
            val state = stateOrCallback as LazyListState
            // The sticky header is the match's filter row; a pick scrolls the list and reports the
            // filter's title and index.
            scope.stickyHeader(null, "Sticky") {
                // With a null filter list the sticky header is still registered but draws nothing.
                source.filterItemList?.let { filters ->
                    FilterRow(
                        filters, source.selectedFilterIndex,
                        FilterItemClickHandler(ctx, { item, index -> onAnchorSelected(item.title, index) }, state),
                        PaddingValues(horizontal = 16.dp),
                    )
                }
            }
        } else {
            // In this mode the input must be a Long event id; any other type throws.
            val eventId = input as Long
            val anchors = source as List<MatchAnchorInfo>
            val index = anchors.indexOfFirst { it.eventId == eventId }
            // An unknown event id falls back to the first anchor. With anchors whose ids are 5 and
            // 9, id 9 gives index 1, while id 7 gives -1 and so index 0.
            val newIndex = if (index < 0) 0 else index
            val curState = contextOrState as LeagueScreenScrollState
            // Nothing happens when the resolved index equals the current one, even if the event id
            // differs, so repeated calls for the same anchor send no update.
            if (newIndex != curState.selectedMatchAnchorIndex) {
                // reactToScrolling is set to false for the new state, and the selected index and
                // the event id are updated together.
                val newState = LeagueScreenScrollState(
                    selectedMatchAnchorIndex = newIndex,
                    currentEventId = eventId,
                    reactToScrolling = false
                )
                (stateOrCallback as (LeagueScreenScrollState) -> Unit).invoke(newState)
                val title = anchors[newIndex].title
                onAnchorSelected(title, newIndex)
            }
        }
    }
}
