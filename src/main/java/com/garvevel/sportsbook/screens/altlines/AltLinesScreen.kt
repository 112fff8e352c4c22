/*
 * Draws the alternate-lines sheet as one column over the theme background, stacking a header, the
 * current line label, an optional list of alternate lines and a bottom button. Every value comes
 * from AltLinesUiState. Selection clicks go straight to onClickSelection with their
 * EventMarketSelection and SelectedBetInfo, and the bottom button calls onClickClose.
 */
package com.garvevel.sportsbook.screens.altlines

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun AltLinesScreen(
    altLinesUiState: AltLinesUiState,
    onClickSelection: (EventMarketSelection, SelectedBetInfo) -> Unit,
    onClickClose: () -> Unit,
) {
    // Only the top corners are rounded; the bottom corners stay square.
    Column(
        modifier = Modifier.backgroundAndClip(
            UnderdogTheme.colors.background,
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ),
    ) {
        AltLineHeader(
            header = altLinesUiState.playerPageHeaderInfo,
            eventHeaderInfo = altLinesUiState.altLineEventHeaderInfo,
            scoreboardInfo = altLinesUiState.matchScoreboardUiInfo,
            eventId = altLinesUiState.eventId,
        )

        AltLineLabel(altLinesUiState.line)

        // With an empty list, both the list and its 16dp spacer are skipped, so the button sits
        // directly under the line label.
        if (altLinesUiState.altLineInfoList.isNotEmpty()) {
            AltLineList(
                altLineList = altLinesUiState.altLineInfoList,
                balancedLine = altLinesUiState.balancedLine,
                onClickSelection = onClickSelection,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        AltLineShowMoreButton(modifier = Modifier.padding(16.dp), onClick = onClickClose)
    }
}
