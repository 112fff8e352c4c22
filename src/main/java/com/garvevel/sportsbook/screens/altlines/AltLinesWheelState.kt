/*
 * Carries what is needed to show alt lines for one market: header info, current and balanced
 * lines, event id and market line grouping key.
 */
package com.garvevel.sportsbook.screens.altlines

import com.garvevel.sportsbook.screens.pickemplus.PlayerPageHeaderInfo

data class AltLinesWheelState(
    val playerPageHeaderInfo: PlayerPageHeaderInfo?,
    val line: String,
    val eventId: Long,
    val marketLineGroupingKey: String,
    val balancedLine: String,
) {

    companion object {

        /**
         * Does no validation or transformation; each argument goes to the field of the same name,
         * so it equals calling the constructor directly.
         */
        fun create(
            playerPageHeaderInfo: PlayerPageHeaderInfo?,
            line: String,
            eventId: Long,
            marketLineGroupingKey: String,
            balancedLine: String
        ): AltLinesWheelState {
            return AltLinesWheelState(
                playerPageHeaderInfo = playerPageHeaderInfo,
                line = line,
                eventId = eventId,
                marketLineGroupingKey = marketLineGroupingKey,
                balancedLine = balancedLine,
            )
        }
    }
}
