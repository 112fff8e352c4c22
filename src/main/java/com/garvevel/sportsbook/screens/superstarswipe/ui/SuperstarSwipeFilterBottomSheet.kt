/*
 * Shows a sheet where the user picks teams from a list of games, then returns the chosen team ids.
 * The selection is a local draft. It starts from `filterInfo.selectedTeamIds`, team chips in each
 * game row toggle it, and the header's clear action empties it. The draft reaches `onApplyFilters`
 * only when the apply button is pressed, and the sheet is dismissed right after. `GameFilterRow`
 * turns each team id into a string and passes taps up, while `TeamFilterChip` draws one team and
 * marks the selection with its border.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun SuperstarSwipeFilterBottomSheet(
    filterInfo: SuperstarSwipeUiState.Success.FilterInfo,
    onApplyFilters: (Set<String>) -> Unit,
    onDismiss: () -> Unit,
    onBottomSheetOpened: () -> Unit,
) {
    // Keyed on `Unit`, this effect runs once when the sheet enters composition, not on each
    // recomposition. So `onBottomSheetOpened` fires once each time the sheet is shown.
    LaunchedEffect(Unit) {
        onBottomSheetOpened()
    }

    // Keyed on the incoming selection, so if the caller passes a different set, the draft resets
    // to it and local edits are dropped. Otherwise, toggles survive recomposition. Each edit
    // assigns a new immutable set, which triggers recomposition.
    var selectedTeamIds by remember(filterInfo.selectedTeamIds) { mutableStateOf(filterInfo.selectedTeamIds) }

    // Vertical scroll keeps long game lists reachable. The apply button sits at the end of the
    // scrolled content, so it may only come into view after scrolling.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(UnderdogTheme.colors.surface, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow, rotated to point down, acts as a close control. It calls `onDismiss`
            // without applying, so any unapplied draft changes are lost.
            Image(
                painter = painterResource(R.drawable.ic_keyboard_arrow_right_filled_small),
                colorFilter = ColorFilter.tint(UnderdogTheme.colors.iconPrimary, BlendMode.SrcIn),
                contentDescription = null,
                modifier = Modifier
                    .rotate(90f)
                    .clickable { onDismiss() }
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Weight 1 lets the title take the leftover width, which pushes the clear action to
            // the end of the row.
            Text(
                text = stringResource(id = R.string.swipe_game_filter),
                style = UnderdogTheme.typography.title04,
                color = UnderdogTheme.colors.textPrimary,
                modifier = Modifier.weight(1f)
            )

            Spacer(modifier = Modifier.width(16.dp))

            // Clears the current team selection
            Row(
                modifier = Modifier.clickable { selectedTeamIds = emptySet() }
            ) {
                // Clearing only empties the local draft. The caller receives the empty set only if
                // Apply is pressed afterwards.
                Image(
                    painter = painterResource(R.drawable.ic_close_large),
                    colorFilter = ColorFilter.tint(UnderdogTheme.colors.accentText, BlendMode.SrcIn),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    text = stringResource(id = R.string.swipe_game_filter_desc),
                    style = UnderdogTheme.typography.footnote,
                    color = UnderdogTheme.colors.accentText
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.swipe_game_filter_prompt),
            style = UnderdogTheme.typography.paragraphLarge,
            color = UnderdogTheme.colors.textPrimary
        )

        Spacer(modifier = Modifier.height(16.dp))

        // One row per game, each followed by a 16dp gap. The last row therefore gets 16dp plus the
        // 4dp below, so 20dp in total before the button.
        filterInfo.gameList.forEach {
            GameFilterRow(
                it,
                selectedTeamIds,
                onTeamClick = { teamId ->
                    selectedTeamIds = if (selectedTeamIds.contains(teamId)) {
                        // Toggles membership. With a draft of {"7"}, tapping "7" gives {} and
                        // tapping "12" gives {"7", "12"}. Because a set is used, a team can never
                        // be listed twice.
                        selectedTeamIds - teamId
                    } else {
                        selectedTeamIds + teamId
                    }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        Spacer(modifier = Modifier.height(4.dp))

        // The draft is handed to `onApplyFilters` before `onDismiss`, so the caller already holds
        // the new selection when the sheet closes.
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = UnderdogButtonType.SECONDARY,
            label = stringResource(id = R.string.swipe_apply_filters),
            onClick = {
                onApplyFilters(selectedTeamIds)
                onDismiss()
            }
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Lays out the first team, an "@" with the game time, then the second team. Ids are converted with
 * `toString` so they match the `String` keys in the selection set. If both teams share an id,
 * tapping either chip toggles both.
 */
@Composable
private fun GameFilterRow(
    game: SuperstarSwipeUiState.Success.FilterInfo.Game,
    selectedTeamIds: Set<String>,
    onTeamClick: (String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        TeamFilterChip(
            text = game.firstTeam.name,
            logo = game.firstTeam.logo,
            selected = selectedTeamIds.contains(game.firstTeam.id.toString()),
            onClick = { onTeamClick(game.firstTeam.id.toString()) }
        )

        // This spacer and the one after the middle column have equal weight. Together they centre
        // the "@" and time between the two fixed-width chips.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "@",
                style = UnderdogTheme.typography.paragraph,
                color = UnderdogTheme.colors.textSecondary
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = game.gameTime,
                style = UnderdogTheme.typography.footnote,
                color = UnderdogTheme.colors.textSecondary
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        TeamFilterChip(
            text = game.secondTeam.name,
            logo = game.secondTeam.logo,
            selected = selectedTeamIds.contains(game.secondTeam.id.toString()),
            onClick = { onTeamClick(game.secondTeam.id.toString()) }
        )
    }
}

/**
 * The chip is a fixed 139dp wide, and its selected state shows only as a thicker (2dp vs 1dp)
 * border in the selected border colour. The text colour stays the same either way.
 */
@Composable
private fun TeamFilterChip(
    text: String,
    logo: ImageSource,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The 9dp vertical padding sits inside the border, giving the chip its height around the 20dp
    // logo.
    Row(
        modifier = Modifier
            .width(139.dp)
            .clickable(onClick = { onClick() })
            .clip(RoundedCornerShape(16.dp))
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = if (selected) UnderdogTheme.colors.borderSelected else UnderdogTheme.colors.border,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(
                horizontal = 0.dp,
                vertical = 9.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This spacer and the trailing one have equal weight, which centres the logo and name
        // inside the chip. Long team names leave these spacers little or no room.
        Spacer(modifier = Modifier.weight(1f))

        CoilImage(
            imageSource = logo,
            modifier = Modifier.size(20.dp)
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = text,
            style = UnderdogTheme.typography.paragraph,
            color = UnderdogTheme.colors.textSecondary
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}
