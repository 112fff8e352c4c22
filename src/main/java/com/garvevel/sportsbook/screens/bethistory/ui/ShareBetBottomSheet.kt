/*
 * Builds the share sheet for a settled bet. ShareBetBottomSheet holds two toggles, show odds and
 * show legs, and passes them to BetCard for the preview and to ShareActions for the switches.
 * Everything sits inside Screenshottable, whose content lambda receives an isCapturing flag and a
 * requestScreenshot callback, and the share button calls that callback. While isCapturing is true,
 * the header, divider and actions are left out and the sheet stops filling the screen. BetCard
 * then adds a payout footer for winning bets. ToggleRow draws each labelled switch, and the
 * parent's lambdas flip the values.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.Screenshottable
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Owns the toggle state and switches the layout between the interactive sheet and the capture
 * layout. onScreenshotCaptured is not called here; it is passed straight through to
 * Screenshottable.
 */
@Composable
fun ShareBetBottomSheet(
    bet: BetHistoryUiItem,
    onScreenshotCaptured: (@Composable () -> Unit) -> Unit
) {
    // Both toggles start on and are remembered only while this composable stays in composition, so
    // opening the sheet again resets them. Each change recomposes BetCard with the new flags, so
    // the next capture reflects what the user currently sees.
    var showOdds by remember { mutableStateOf(true) }
    var showLegs by remember { mutableStateOf(true) }

    // While capturing, the modifiers below drop fillMaxSize and weight, so the card is measured at
    // its own content height instead of the sheet's height.
    Screenshottable(
        onScreenshotCaptured = onScreenshotCaptured
    ) { isCapturing, requestScreenshot ->
        Column(
            modifier = Modifier
                .then(if (isCapturing.not()) Modifier.fillMaxSize() else Modifier)
                .background(
                    color = UnderdogTheme.colors.backgroundPrimary,
                    shape = RectangleShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header explains the sheet to the user and is left out of the shared image.
            if (isCapturing.not()) {
                ShareHeader()
            }

            // Outside capture, this column takes all height left over by the header and actions
            // through weight, and it scrolls. This keeps the actions pinned at the bottom when a
            // parlay has many legs. clip comes before padding, so the rounded corners follow the
            // outer bounds.
            Column(
                modifier = Modifier
                    .then(if (isCapturing.not()) Modifier.weight(1f) else Modifier)
                    .clip(RoundedCornerShape(16.dp))
                    .padding(top = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BetCard(bet, showOdds, showLegs, isCapturing)
            }
            if (isCapturing.not()) {
                HorizontalDivider(color = UnderdogTheme.colors.divider)
                // showVoidToggle decides whether the legs switch appears. It is true for a parlay
                // when at least one leg is VOID; for example, three legs with one voided shows the
                // switch. For a single it is true only when the bet itself is VOID, and it is
                // false for any other item type.
                ShareActions(
                    showVoidToggle = when (bet) {
                        is BetHistoryUiItem.ParlayCard -> bet.legs.any { it.status == BetHistoryCardStatus.VOID }
                        is BetHistoryUiItem.SinglesCard -> bet.status == BetHistoryCardStatus.VOID
                        else -> false
                    },
                    showOdds = showOdds,
                    showLegs = showLegs,
                    onToggleOdds = { showOdds = !showOdds },
                    onToggleLegs = { showLegs = !showLegs },
                    onShare = requestScreenshot
                )
            }
        }
    }
}

/**
 * Static title and description shown above the preview; only the live sheet uses it.
 */
@Composable
fun ShareHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 20.dp,
                bottom = 16.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.share),
            style = UnderdogTheme.typography.headline,
            color = UnderdogTheme.colors.textPrimary
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.share_bet_description),
            style = UnderdogTheme.typography.body,
            color = UnderdogTheme.colors.textSecondary
        )
    }
}

/**
 * Stateless control panel that only reports taps; the caller owns showOdds and showLegs and flips
 * them.
 */
@Composable
fun ShareActions(
    showVoidToggle: Boolean,
    showOdds: Boolean,
    showLegs: Boolean,
    onToggleOdds: () -> Unit,
    onToggleLegs: () -> Unit,
    onShare: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = UnderdogTheme.colors.backgroundSecondary,
                shape = RectangleShape
            )
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The legs switch is hidden unless something is voided. showLegs keeps its value either
        // way and still reaches BetCard.
        if (showVoidToggle) {
            ToggleRow(
                label = stringResource(R.string.share_bet_show_legs),
                checked = showLegs,
                onCheckedChange = { onToggleLegs() }
            )
        }
        // The odds switch is always shown, whatever the bet type or status.
        ToggleRow(
            label = stringResource(R.string.share_bet_show_odds),
            checked = showOdds,
            onCheckedChange = { onToggleOdds() }
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Invokes the parent's requestScreenshot, which hands the capture request to
        // Screenshottable.
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.share_bet),
            iconResId = R.drawable.ic_share,
            onClick = { onShare() }
        )
    }
}

/**
 * Renders the shareable preview. Only ParlayCard and SinglesCard produce content; any other item
 * gets a null status, zero legs, no odds and no body.
 */
@Composable
fun BetCard(
    bet: BetHistoryUiItem,
    showOdds: Boolean,
    showLegs: Boolean,
    isCapturing: Boolean
) {
    val status = when (bet) {
        is BetHistoryUiItem.ParlayCard -> bet.status
        is BetHistoryUiItem.SinglesCard -> bet.status
        else -> null
    }
    // isWon is true only for a parlay or single whose status is WON, because other items map to
    // null. It gates both the ribbon and the winner footer.
    val isWon = status == BetHistoryCardStatus.WON

    // legCount drives the plural header. A parlay with 3 legs formats the pick plural with 3, a
    // single always uses 1, and other items use 0.
    val legCount = when (bet) {
        is BetHistoryUiItem.ParlayCard -> bet.legs.size
        is BetHistoryUiItem.SinglesCard -> 1
        else -> 0
    }
    val originalOdds = when (bet) {
        is BetHistoryUiItem.ParlayCard -> bet.uiOdds
        is BetHistoryUiItem.SinglesCard -> bet.uiOdds
        else -> null
    }
    // Hiding odds removes only boostedOdds and keeps actualOdds. For example, with actual +300 and
    // boosted +400, the header shows a struck-through +300 followed by +400 when the toggle is on,
    // and just +300 when it is off.
    val odds = if (showOdds) originalOdds else originalOdds?.copy(boostedOdds = null)

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(55.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (isWon) {
                Image(
                    painter = painterResource(id = R.drawable.img_diagonal_ribbon_winner),
                    contentDescription = null
                )
            }
            // The weighted spacer pushes the pick count and odds to the end of the row, whether or
            // not the ribbon is present.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = pluralStringResource(
                        R.plurals.n_pick,
                        legCount,
                        legCount
                    ),
                    style = UnderdogTheme.typography.title,
                    color = UnderdogTheme.colors.textPrimary
                )
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The regular odds are struck through when boosted odds are shown next to them
                    if (odds?.boostedOdds != null) {
                        Text(
                            text = odds.actualOdds,
                            style = UnderdogTheme.typography.label,
                            color = UnderdogTheme.colors.textSecondary,
                            textDecoration = TextDecoration.LineThrough
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    // Falls back from boosted odds to actual odds, then to an empty string when
                    // there are no odds at all, so the Text never receives null.
                    Text(
                        text = odds?.boostedOdds ?: odds?.actualOdds.orEmpty(),
                        style = UnderdogTheme.typography.title,
                        color = UnderdogTheme.colors.accentText
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The two flags map onto each card's own parameters: showOdds becomes visible for both
        // card types, while showLegs becomes expanded for a parlay and showVoided for a single.
        when (bet) {
            is BetHistoryUiItem.ParlayCard -> ShareableParlayCard(
                state = bet,
                visible = showOdds,
                expanded = showLegs,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            is BetHistoryUiItem.SinglesCard -> ShareableSinglesCard(
                state = bet,
                visible = showOdds,
                showVoided = showLegs,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            else -> {}
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Any status other than WON, including null, skips the icon, the spacing and the footer
        // together.
        if (isWon) {
            Image(
                painter = painterResource(id = R.drawable.img_underdog_icon),
                contentDescription = stringResource(R.string.allt_winningLabel),
                modifier = Modifier
                    .height(36.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Payout footer only appears in the captured image
            if (isCapturing) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = UnderdogTheme.colors.backgroundSecondary,
                            shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
                        )
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The else branch only completes the when, because isWon can only be true for
                    // the two card types handled above.
                    val totalPayout = when (bet) {
                        is BetHistoryUiItem.ParlayCard -> bet.amountPaid
                        is BetHistoryUiItem.SinglesCard -> bet.amountPaid
                        else -> ""
                    }
                    // With odds hidden, the payout amount is hidden too, and a generic won label
                    // replaces the formatted amount.
                    val displayText = if (showOdds) {
                        stringResource(R.string.bet_history_bet_won_full, totalPayout)
                    } else {
                        stringResource(R.string.won_1)
                    }
                    Text(
                        text = displayText,
                        style = UnderdogTheme.typography.subtitle,
                        color = UnderdogTheme.colors.textPrimary
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "wagerhub.example",
                        style = UnderdogTheme.typography.caption,
                        color = UnderdogTheme.colors.textSecondary
                    )
                }
            }
        }
    }
}

/**
 * The Switch's reported Boolean is ignored, and the row simply invokes the toggle. The displayed
 * position therefore depends on the caller flipping checked and recomposing.
 */
@Composable
fun ToggleRow(
    label: String,
    checked: Boolean,
    onCheckedChange: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The weighted label takes the remaining width, so the switch always sits at the end of
        // the row, even with long translated labels.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = UnderdogTheme.typography.label,
            color = UnderdogTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.width(24.dp))
        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChange() },
            colors = SwitchDefaults.colors(
                checkedThumbColor = UnderdogTheme.colors.contentOnColor,
                checkedTrackColor = UnderdogTheme.colors.accent,
                uncheckedThumbColor = UnderdogTheme.colors.contentOnColor,
                uncheckedTrackColor = UnderdogTheme.colors.switchTrack
            )
        )
    }
}
