package com.garvevel.sportsbook.screens.altlines

/**
 * Both maps are mutable and Long-keyed; market values may be null.
 */
data class SelectedAltLinesState(
    val selectedAltLineMap: MutableMap<Long, EmsGroupingKeyLine>,
    val markets: MutableMap<Long, BalancedLineUiInfo?>,
)
