/*
 * Adapts a three-argument selection callback to onSelect by building a SelectedBetInfo from the
 * odds and grouping key it receives, plus the captured alt line.
 */
package com.garvevel.sportsbook.screens.altlines

import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.domain.models.EventMarketSelection

/**
 * Lambda for alt line selection handling.
 */
internal class AltLineSelectionHandler(
    private val altLine: AltLineInfo,
    private val onSelect: (EventMarketSelection, SelectedBetInfo) -> Unit,
    private val selectedName: String,
) : Function3<EventMarketSelection, Float, String?, Unit> {

    // Captured values: altLine, onSelect, selectedName
    override fun invoke(
        eventMarketSelection: EventMarketSelection,
        odds: Float,
        marketLineGroupingKey: String?
    ) {
        // The third field is true only when this alt line's line equals selectedName, and the last
        // field is always false here.
        onSelect(
            eventMarketSelection,
            SelectedBetInfo(
                odds,
                marketLineGroupingKey,
                altLine.line == selectedName,
                altLine.line,
                false
            )
        )
    }
}
