/*
 * Renders the parlay section of the bet slip. It draws a header showing the number of legs and the
 * combined odds, then each bet, then a remove-all button. Bets are grouped under a game
 * description row, which is emitted only when a bet's eventId differs from the bet just before it.
 * Each leg goes through ParlayBetItem, which wraps BetSlipRow in a DisableableColumn and passes
 * the remove and trading-status callbacks on unchanged.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.DisableableColumn
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState
import com.garvevel.sportsbook.screens.betslip.BetUiModel
import com.garvevel.sportsbook.ui.extensions.underdogTopBorder
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun ParlayBetItem(
    hasInvalidPick: Boolean,
    model: BetUiModel,
    onTradingStatusTagClicked: (BetUiModel) -> Unit,
    onClickRemove: (BetUiModel) -> Unit,
    unacceptedBalanceLineChange: String?
) {
    // disabledIf is true only when the slip holds an invalid pick and this leg is one of them.
    // With one invalid leg out of three, only that leg is affected and the two valid legs keep
    // their normal state.
    DisableableColumn(
        color = UnderdogTheme.colors.surface.copy(alpha = 0.75f),
        disabledIf = { hasInvalidPick && !model.isValidParlayPick },
    ) {
        // animateContentSize animates height changes, such as a validation message appearing in or
        // disappearing from the row.
        Column(
            modifier = Modifier.animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BetSlipRow(
                bet = model,
                false,
                onTradingStatusTagClicked = onTradingStatusTagClicked,
                onRemoveItem = onClickRemove,
                validationMessage = unacceptedBalanceLineChange
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
fun ParlayBetSlipContent(
    bets: List<BetUiModel>,
    oddsChangeDirection: BetSlipUiState.OddsChangeDirection,
    parlayFormattedOdds: BetSlipUiState.FormattedOdds,
    onClickRemove: (BetUiModel) -> Unit,
    onTradingStatusTagClicked: (BetUiModel) -> Unit,
    onRemoveAll: () -> Unit,
    unacceptedBalanceLineChanges: Map<String, String>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This holds the eventId of the previously drawn bet, and null before the first one. It is
        // a plain local rather than remembered state, so it starts from null again each time this
        // content recomposes.
        var lastRow: Long? = null
        Column(
            modifier = Modifier
                .underdogTopBorder()
                .background(
                    color = UnderdogTheme.colors.surface,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .background(
                        color = UnderdogTheme.colors.surface,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
                    .padding(bottom = 10.dp)
            ) {
                Text(
                    text = pluralStringResource(id = R.plurals.bet_slip_parlay_subtitle, count = bets.size, bets.size),
                    style = UnderdogTheme.typography.titleSmall,
                    color = UnderdogTheme.colors.textPrimary,
                    modifier = Modifier.weight(1f)
                )
                Spacer(Modifier.width(8.dp))
                // The chevrons and the odds text both take the same oddsChangeDirection, so they
                // always show the same movement.
                AnimatedOddsChangeChevrons(
                    oddsChangeDirection = oddsChangeDirection
                )
                OddsText(
                    formattedOdds = parlayFormattedOdds,
                    oddsChangeDirection = oddsChangeDirection
                )
            }
            // Grouping depends only on adjacency. The events A, A, B, A produce headers A, B, A,
            // so same-event bets that are not next to each other get a repeated header.
            bets.forEach { model ->
                if (lastRow == null || (model.eventId != lastRow)) {
                    GameDescriptionRow(
                        showInfoTag = model.isLive,
                        gameDescription = model.gameDescription,
                        subtitle = model.gameTime
                    )
                    lastRow = model.eventId
                }

                // This is recomputed on every iteration but gives the same answer each time: true
                // if any leg in the whole slip is invalid.
                val hasInvalidPick = bets.any { !it.isValidParlayPick }
                ParlayBetItem(
                    hasInvalidPick = hasInvalidPick, // Check if there are any invalid picks
                    model = model,
                    onTradingStatusTagClicked = onTradingStatusTagClicked,
                    onClickRemove = onClickRemove,
                    unacceptedBalanceLineChange = model.marketLineGroupingKey?.let {
                        // A bet with no marketLineGroupingKey, or whose key is absent from the
                        // map, gets a null validation message.
                        unacceptedBalanceLineChanges[it]
                    }
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // align is available because this sits in a ColumnScope, and it pushes the button to the
        // right edge of the column.
        RemoveAllButton(
            modifier = Modifier.align(Alignment.End),
            onClick = onRemoveAll
        )
    }
}

@Composable
fun RemoveAllButton(onClick: () -> Unit, modifier: Modifier) {
    // The padding comes after clickable, so the padded area around the icon and label is also part
    // of the 36dp tap target.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(36.dp)
            .clickable { onClick() }
            .padding(horizontal = 12.dp),
    ) {
        Image(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "remove",
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(
                UnderdogTheme.colors.textSecondary,
                blendMode = BlendMode.SrcIn
            )
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(id = R.string.remove_all),
            style = UnderdogTheme.typography.labelLarge,
            color = UnderdogTheme.colors.textSecondary
        )
    }
}
