/*
 * Holds everything AltLinesScreen reads; the three nullable header pieces go straight to
 * AltLineHeader, and an empty altLineInfoList hides the list section.
 */
package com.garvevel.sportsbook.screens.altlines

import com.garvevel.sportsbook.screens.pickemplus.PlayerPageHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.model.MatchScoreboardUiInfo

internal data class AltLinesUiState(
    val altLineInfoList: List<AltLineInfo>,
    val playerPageHeaderInfo: PlayerPageHeaderInfo?,
    val altLineEventHeaderInfo: AltLineEventHeaderInfo?,
    val matchScoreboardUiInfo: MatchScoreboardUiInfo?,
    val line: String,
    val eventId: Long,
    val balancedLine: String,
)
