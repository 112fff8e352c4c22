/*
 * Renders one bet in the slip as a card the user can swipe away. The card shows the bet row with
 * odds. While the bet is unlocked, it also shows a wager field with payout and quick stake
 * buttons. Each user action goes up to the caller with the bet attached, so the caller owns every
 * state change.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.screens.betslip.BetUiModel
import com.garvevel.sportsbook.ui.extensions.underdogTopBorder
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Keeps no state of its own: the wager text, payout and error come from bet, so a typed value
 * shows only after the caller passes back an updated bet.
 */
@Composable
fun SingleBetSlipCard(
    bet: BetUiModel,
    shouldActivateSwipeHint: Boolean,
    onSwipeHintAnimationComplete: () -> Unit,
    onClickRemove: (BetUiModel) -> Unit,
    onClickAdditiveButton: (BetUiModel, String, Int) -> Unit,
    onWagerChange: (BetUiModel, String) -> Unit,
    onTradingStatusTagClicked: (BetUiModel) -> Unit,
    onClickBonus: () -> Unit,
    lineDescription: String?,
    modifier: Modifier,
) {
    // Swiping the card away removes this bet through onClickRemove.
    SwipeToDeleteBetSlipItem(
        onDelete = {
            onClickRemove(bet)
        },
        delayed = shouldActivateSwipeHint,
        onDismissed = onSwipeHintAnimationComplete,
    ) {
        Column(
            modifier = modifier
                .underdogTopBorder()
                .background(
                    color = UnderdogTheme.colors.cardBackground,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
                // Animates the size change when the wager section shows or hides
                .animateContentSize()
        ) {
            // Passes null for onRemoveItem, so the row has no remove action and the swipe is the
            // only way to remove the bet here. lineDescription fills the validation message.
            BetSlipRow(
                bet = bet,
                showOdds = true,
                onTradingStatusTagClicked = onTradingStatusTagClicked,
                onRemoveItem = null,
                validationMessage = lineDescription
            )

            // Locking the bet hides the wager field and quick stakes, and the outer
            // animateContentSize smooths the change in height.
            AnimatedVisibility(visible = !bet.isLocked) {
                Column {
                    Spacer(modifier = Modifier.height(16.dp))

                    WagerInputWithPayout(
                        wagerText = bet.wager,
                        payout = bet.payout,
                        validationError = bet.validationError,
                        onWagerChange = { value ->
                            value?.let { onWagerChange(bet, it.text) }
                        },
                        wagerLimit = Long.MAX_VALUE,
                        backgroundColor = UnderdogTheme.colors.inputBackground,
                        bonusType = bet.bonusType,
                        onClickBonus = onClickBonus,
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // Each tap gives a stake and its label, and they are forwarded as (bet, label,
                    // stake), the reverse of the order the buttons give them.
                    QuickStakeButtons(
                        onClick = { quickStake, label ->
                            onClickAdditiveButton(bet, label, quickStake)
                        }
                    )
                }
            }
        }
    }
}
