package com.garvevel.sportsbook.screens.altlines

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import com.garvevel.sportsbook.screens.pickemplus.PlayerPageHeaderInfo

/**
 * Single-argument lambdas of the alt lines screens.
 * [kind] selects which lambda runs and [captured] holds the value it closes over.
 */
internal class AltLinesLambda(val captured: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Any kind other than 0 or 1 replaces markets. A wrong arg or captured type throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> drawBackground(arg as DrawScope)
        1 -> removeSelectedLine(arg as SelectedAltLinesState)
        else -> replaceMarkets(arg as SelectedAltLinesState)
    }

    // Background drawing lambda: fills the area with the header's primary color
    // Captured values: headerInfo
    private fun drawBackground(scope: DrawScope): Unit =
        scope.drawRect(
            color = (captured as PlayerPageHeaderInfo).primaryColor ?: Color.Unspecified,
            blendMode = BlendMode.Softlight
        )

    // Captured values: selectedBetInfo
    private fun removeSelectedLine(state: SelectedAltLinesState): SelectedAltLinesState {
        // Only the entry keyed by the captured bet's grouping key is dropped; other selections
        // stay.
        return state.copy(
            selectedAltLineMap = state.selectedAltLineMap.filterKeys { it != (captured as SelectedBetInfo).marketLineGroupingKey }
        )
    }

    // Captured values: allMarkets
    @Suppress("UNCHECKED_CAST")
    private fun replaceMarkets(oldState: SelectedAltLinesState): SelectedAltLinesState {
        // The cast is unchecked, so wrong element types surface only when the map's contents are
        // read.
        return oldState.copy(markets = captured as Map<String, MarketCollectionMessage.Market>)
    }
}
