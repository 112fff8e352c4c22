package com.garvevel.sportsbook.screens.altlines

import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage

/**
 * Both maps are keyed by market line grouping key; markets holds each selected line's market.
 */
data class SelectedAltLinesState(
    val selectedAltLineMap: Map<String, EmsGroupingKeyLine>,
    val markets: Map<String, MarketCollectionMessage.Market>,
) {
    companion object {
        /** Keeps only the selections whose grouping key is in keys. */
        fun updateSelectedKeys(state: SelectedAltLinesState, keys: Set<String>) =
            state.copy(selectedAltLineMap = state.selectedAltLineMap.filterKeys { it in keys })
    }
}
