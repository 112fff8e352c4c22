/*
 * Provides composable entry points for the parts of a bet history card, the shareable card's
 * footer and the adjustments sheet. Most of them pass their arguments unchanged to a lower-level
 * composable in this package, so call sites depend on these names rather than on the internals.
 * The footer is the only part with layout of its own: a row with the status slot and payout tag, a
 * full-width share button, then an optional bonus line. The lazy-list items apply a factory's
 * result to the caller's LazyItemScope.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.MarketImageData
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus
import com.garvevel.sportsbook.screens.bethistory.BetHistoryProblemType
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem
import com.garvevel.sportsbook.screens.bethistory.BetPayoutStatus
import com.garvevel.sportsbook.screens.bethistory.BottomSheetBetInfo
import com.garvevel.sportsbook.screens.bethistory.BottomSheetCommandHandler
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.progress.ProgressBarModel
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/** Event line of a singles card: an event not yet started shows the future-event layout. */
@Composable
fun BetHistoryCardHeader(
    vertical: ImageSource.LocalImageSource?,
    isOpen: Boolean,
    eventName: String,
    showEventTime: String?,
    showDateOfGame: Boolean,
) = EventDescription(eventName, vertical, showEventTime, isOpen, showDateOfGame)

/** Market image, market and selection; a pick with a result shows the compact progress. */
@Composable
fun BetHistoryCardContent(
    marketImage: MarketImageData,
    marketAndSelection: String,
    betTitle: String,
    odds: UiOdds?,
    hasResult: Boolean,
    pickStatus: BetHistoryCardStatus,
    progressBar: ProgressBarModel?,
) = MarketSelectionRow(marketImage, marketAndSelection, betTitle, odds, hasResult, pickStatus, progressBar)

/**
 * Passes problemType and both sheet callbacks straight to ProblemTypeBanner and holds no logic of
 * its own.
 */
@Composable
fun BetHistoryCardProblemInfo(
    problemType: BetHistoryProblemType,
    onClickCancelledPick: () -> Unit,
    onClickReviewedPickSheet: () -> Unit,
) = ProblemTypeBanner(problemType, onClickCancelledPick, onClickReviewedPickSheet)

/** Plays the winning animation once across the top of a won card. */
@Composable
fun ConfettiAnimation() {
    // The composition loads asynchronously, so composition.value starts as null and nothing is
    // drawn until the raw resource has been parsed.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.winningsuccess2))
    // With the default single iteration, progress runs from 0 to 1 once and then holds at the
    // final frame.
    val progress = animateLottieCompositionAsState(composition.value)
    // Progress is passed as a lambda, so each frame reads the animated value at draw time without
    // recomposing this function. The fixed 46dp height keeps the card's layout steady while the
    // animation loads.
    LottieAnimation(composition.value, { progress.value }, Modifier.fillMaxWidth().height(46.dp))
}

/**
 * Status icon slot and payout tag (open bets show the potential win), the share button, then the
 * bonus text and tag.
 */
@Composable
fun BetHistoryCardFooter(
    payoutStatus: BetPayoutStatus,
    stakeAmount: String?,
    winningAmount: String,
    potentialWinningAmount: String,
    bonusType: BetHistoryUiItem.BonusType?,
    bonusText: String?,
    onClickShare: () -> Unit,
    pickStatus: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Caller-supplied status content sits at the start, and the weighted spacer pushes the
            // payout tag to the end of the row.
            pickStatus()
            Spacer(Modifier.weight(1f))
            // Open bets show the potential win, and every other status shows the final winnings. A
            // null stake becomes an empty string. For example, OPEN with potential "25.00" and
            // winning "0.00" shows "25.00".
            PayoutStatusTag(
                payoutStatus,
                stakeAmount.orEmpty(),
                if (payoutStatus == BetPayoutStatus.OPEN) potentialWinningAmount else winningAmount
            )
        }
        Spacer(Modifier.height(4.dp))
        // The share button is shown for every payout status; the caller's onClickShare decides
        // what is shared.
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = UnderdogButtonType.TERTIARY,
            label = stringResource(R.string.button_title_share),
            iconResId = R.drawable.ic_upload,
            onClick = onClickShare,
        )
        // The row is centred as a whole while its items run from the start. With both bonus values
        // null, the row stays in the layout but is empty.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            bonusText?.let {
                Text(it, style = UnderdogTheme.typography.caption, color = UnderdogTheme.colors.textSecondary)
            }
            // The divider is drawn only together with a bonus tag. Bonus text alone gets no
            // divider, and a tag alone still gets one in front of it.
            bonusType?.let {
                SectionDivider()
                BonusTypeTag(it)
            }
        }
    }
}

/** Footer of the shared card image: payout tag and bonus only. */
@Composable
fun ShareableCardFooter(
    payoutStatus: BetPayoutStatus,
    stakeAmount: String?,
    winningAmount: String,
    bonusType: BetHistoryUiItem.BonusType?,
) = PayoutBonusRow(payoutStatus, stakeAmount.orEmpty(), winningAmount, bonusType)

/** Content of the adjustments sheet; its commands go to onCommand. */
@Composable
fun betAdjustmentsBottomSheet(betInfo: BottomSheetBetInfo, onCommand: (Command) -> Unit) =
    BetAdjustmentsBottomSheet(betInfo, onCommand)

/**
 * WithholdingItem returns a function of LazyItemScope, which is invoked here with the receiver so
 * it composes inside the current list item.
 */
@Composable
fun LazyItemScope.AdjustmentInfoHeaderItem(adjustmentInfo: BetHistoryUiItem.AdjustmentInfo) =
    WithholdingItem(adjustmentInfo)(this)

/**
 * Uses the same factory-then-apply pattern for the net payout row.
 */
@Composable
fun LazyItemScope.AdjustmentInfoDetailItem(adjustmentInfo: BetHistoryUiItem.AdjustmentInfo) =
    NetPayoutItem(adjustmentInfo)(this)

/**
 * Uses the same pattern; commands raised by the navigation row go to onNavigate.
 */
@Composable
fun LazyItemScope.NavigateItem(onNavigate: (Command) -> Unit) = NavigationItem(onNavigate)(this)

/** "View tables" on the adjustments sheet: opens the support article with the withholding tables. */
val ViewTableNavigationCommand = NavigateCommand.Support.ByTitle("Withholding Tables")
