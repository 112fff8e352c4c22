/*
 * Renders one single bet from the bet history as a rounded card, in an interactive form for the
 * list and a shareable form. Both forms stack a header built from the live-event fields, a content
 * block driven by the pick status, a divider and a payout footer. The interactive card adds
 * confetti for a won payout and a problem panel whose clicks pass the card's state back to sheet
 * openers supplied by the caller. It also takes a share action and a status icon slot for its
 * footer. The shareable card leaves out the odds, can hide void picks, and animates its footer
 * with a visibility flag.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus
import com.garvevel.sportsbook.screens.bethistory.BetPayoutStatus
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun ShareableSinglesCard(
    state: BetHistoryUiItem.SinglesCard,
    visible: Boolean,
    showVoided: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = UnderdogTheme.colors.cardBackground,
                shape = RoundedCornerShape(16.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(12.dp))
            // isOpen is true only while the event has started and not finished, and the game date
            // shows only before the start, so a finished event gets neither.
            BetHistoryCardHeader(
                vertical = state.liveStatusHeaderIcon,
                isOpen = state.eventHasStarted && !state.isEventFinished,
                eventName = state.liveStatusHeader,
                showEventTime = state.eventDate,
                showDateOfGame = !state.eventHasStarted,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The content block is dropped only when the status is VOID and showVoided is false,
            // while the header and spacers still render.
            if (showVoided || state.status != BetHistoryCardStatus.VOID) {
                // Odds are passed as null here, so the shared image shows no price, unlike the
                // list card, which passes uiOdds; hasResult is true for every status except OPEN.
                BetHistoryCardContent(
                    marketImage = state.imageData,
                    marketAndSelection = state.marketName,
                    betTitle = state.selectionName,
                    odds = null,
                    hasResult = state.status != BetHistoryCardStatus.OPEN,
                    pickStatus = state.status,
                    progressBar = state.progressBarModel,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Payout footer, only shown while visible
        AnimatedVisibility(visible = visible) {
            // The divider sits inside the animated block, so it appears and disappears together
            // with the footer.
            Divider(thickness = 1.dp, color = UnderdogTheme.colors.divider)
            ShareableCardFooter(
                payoutStatus = state.betPayoutStatus,
                stakeAmount = state.amountBet,
                winningAmount = state.amountPaid,
                bonusType = state.bonusType,
            )
        }
    }
}

/**
 * The drawable, accessibility description and tint all come from the status value, so two cards
 * with the same status get the same icon.
 */
@Composable
fun BetHistoryStatusIcon(status: BetHistoryCardStatus) {
    Image(
        painter = painterResource(status.iconResId),
        contentDescription = status.description,
        colorFilter = ColorFilter.tint(status.iconTintColor),
    )
}

/**
 * Both sheet callbacks receive this card's whole state, which lets the caller tell which bet the
 * tap came from; onClickShare takes no argument.
 */
@Composable
fun SinglesCard(
    state: BetHistoryUiItem.SinglesCard,
    openCancelledPickSheet: (BetHistoryUiItem.SinglesCard) -> Unit,
    openReviewedPickSheet: (BetHistoryUiItem.SinglesCard) -> Unit,
    onClickShare: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = UnderdogTheme.colors.cardBackground,
                shape = RoundedCornerShape(16.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Confetti depends on the payout status, not the pick status, and is placed before the
        // padded column.
        if (state.betPayoutStatus == BetPayoutStatus.WON) {
            ConfettiAnimation()
        }
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(12.dp))
            BetHistoryCardHeader(
                vertical = state.liveStatusHeaderIcon,
                isOpen = state.eventHasStarted && !state.isEventFinished,
                eventName = state.liveStatusHeader,
                showEventTime = state.eventDate,
                showDateOfGame = !state.eventHasStarted,
            )
            Spacer(modifier = Modifier.height(12.dp))
            BetHistoryCardContent(
                marketImage = state.imageData,
                marketAndSelection = state.marketName,
                betTitle = state.selectionName,
                odds = state.uiOdds,
                hasResult = state.status != BetHistoryCardStatus.OPEN,
                pickStatus = state.status,
                progressBar = state.progressBarModel,
            )
            // The problem panel renders only when problemType is non-null, and each of its clicks
            // opens the matching sheet for this card.
            state.problemType?.let { problemType ->
                BetHistoryCardProblemInfo(
                    problemType = problemType,
                    onClickCancelledPick = {
                        openCancelledPickSheet(state)
                    },
                    onClickReviewedPickSheet = {
                        openReviewedPickSheet(state)
                    },
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Divider(thickness = 1.dp, color = UnderdogTheme.colors.divider)
        // Unlike the shareable card, this footer is always shown, and its status slot draws
        // BetHistoryStatusIcon for the card's status.
        BetHistoryCardFooter(
            payoutStatus = state.betPayoutStatus,
            stakeAmount = state.amountBet,
            winningAmount = state.amountPaid,
            potentialWinningAmount = state.amountPaid,
            bonusType = state.bonusType,
            bonusText = state.placedAt,
            onClickShare = onClickShare,
            pickStatus = { BetHistoryStatusIcon(state.status) },
        )
    }
}
