/*
 * Lays out a team card title under an empty 40dp slot, using the team card's 8dp vertical padding
 * and 4dp spacing so the title starts 8 + 40 + 4 = 52dp from the top, as the team name does.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.screens.pickemplus.model.TeamCardInfo
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

private class TeamCardTitleContent(
    private val teamInfo: TeamCardInfo
) {
    /**
     * Callable only inside a Box; the column spans its width and centres the title.
     */
    @Composable
    fun BoxScope.Content() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer stands in for the 40dp logo; its height must match the logo's to keep
            // the 52dp offset.
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = teamInfo.title,
                style = UnderdogTheme.typography.cardTitle,
                color = UnderdogTheme.colors.textPrimary
            )
        }
    }
}
