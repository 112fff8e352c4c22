/*
 * Reacts to a filter tap in one of two ways, chosen by the constructor that built the handler. The
 * differing collaborators are kept in two untyped fields, and invoke casts them back according to
 * kind.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.lazy.LazyListState
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles filter selection: on the league screen it stops reacting to scrolling, on the match
 * screen it scrolls the list before forwarding the selection.
 */
public class FilterItemClickHandler : Function2<FilterItem, Int, Unit> {
  /**
   * 0 when built with the league scroll state, 1 when built with a coroutine scope and a list
   * state.
   */
  public val kind: Int

  public val onFilterSelected: (filterItem: FilterItem, index: Int) -> Unit

  /**
   * Holds a LeagueScreenScrollState when kind is 0 and a CoroutineScope when kind is 1.
   * listStateOrUpdate holds the matching state-change callback or LazyListState.
   */
  public val stateOrScope: Any

  public val listStateOrUpdate: Any

  public constructor(onFilterSelected: (filterItem: FilterItem, index: Int) -> Unit, scrollState:
      LeagueScreenScrollState, onScrollStateChange: (LeagueScreenScrollState) -> Unit) : super() {
    kind = 0
    this.onFilterSelected = onFilterSelected
    stateOrScope = scrollState
    listStateOrUpdate = onScrollStateChange
  }

  public constructor(coroutineScope: CoroutineScope, onFilterSelected: (filterItem: FilterItem, index: Int) -> Unit,
      listState: LazyListState) : super() {
    kind = 1
    stateOrScope = coroutineScope
    this.onFilterSelected = onFilterSelected
    listStateOrUpdate = listState
  }

  public override fun invoke(filterItem: FilterItem, index: Int) {
    when(kind) {
      0 -> {
        onFilterSelected(filterItem, index)
        // The snapshot captured at construction is copied, and the callback receives that copy
        // with reactToScrolling set to false.
        val scrollState = (stateOrScope as LeagueScreenScrollState).copy(reactToScrolling = false)
        @Suppress("UNCHECKED_CAST")
        (listStateOrUpdate as (LeagueScreenScrollState) -> Unit).invoke(scrollState)
      }
      else -> {
        // launch returns without waiting, so onFilterSelected runs as soon as the scroll to index
        // 0 has started, not after it ends.
        val listState = listStateOrUpdate as LazyListState
        (stateOrScope as CoroutineScope).launch { listState.scrollToItem(0) }
        onFilterSelected(filterItem, index)
      }
    }
  }
}
