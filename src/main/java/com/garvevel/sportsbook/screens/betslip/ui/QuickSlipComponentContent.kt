/*
 * Builds the quick bet slip's body as a lambda to run inside a Box. It draws a shadowed, rounded,
 * clickable card whose title area stacks an outgoing title row under the current one. While the
 * slip is expanded, it adds a wager and payout row and a full-width action button. Bonus toggles
 * and button clicks go out as BetSlipAction values through onBetDeleted.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.screens.betslip.QuickSlipUiState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.extensions.underdogShadow
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * This is not composable itself: it returns a BoxScope lambda, and nothing is composed until a
 * caller invokes it inside a Box. Because clickable comes before padding, the padded area also
 * responds to clicks.
 */
fun QuickSlipComponentContent(
    quickSlipUiState: QuickSlipUiState,
    titleRowState: AnimatedTitleRowUiState,
    maxHeight: Float,
    onTitleChange: (Float) -> Unit,
    slipState: QuickSlipUiState,
    onBetDeleted: (BetSlipAction) -> Unit,
    isEnabled: Boolean,
    onClick: () -> Unit,
    expandedState: MutableState<Boolean>,
): @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().underdogShadow(
            color = UnderdogTheme.colors.shadow,
            offsetY = (-4).dp,
            blurRadius = 4.dp
        ).backgroundAndClip(
            UnderdogTheme.colors.tileBackground,
            RoundedCornerShape(16.dp)
        ).clickable { onClick() }.padding(
            horizontal = 16.dp, vertical = 10.dp
        ).animateContentSize(
            finishedListener = { _, targetValue ->
                if (targetValue == IntSize.Zero) {
                    // Runs when a size animation ends. Only a target of IntSize.Zero sets
                    // expandedState to true; other targets leave it unchanged.
                    expandedState.value = true
                }
            }
        )
    ) {
        // Children overlap: the outgoing title row, if there is one, is drawn first and the
        // current row sits on top of it.
        Box {

            val animatedTitleRowState = titleRowState

            animatedTitleRowState.animateOutTitleRowUiState?.let {
                QuickSlipTitleRow(
                    quickSlipTitleRowData = it
                )
            }

            // The bet count here comes from slipState, while the expanded section below reads
            // quickSlipUiState.
            QuickSlipTitleRow(
                quickSlipTitleRowData = animatedTitleRowState.titleRowUiState,
                maxHeight = maxHeight,
                onTitleChange = onTitleChange,
                selectionsTextCount = slipState.betSlipUiState.bets.size
            )
        }
        // A collapsed slip shows only the title area. The rows below appear only while isExpanded
        // is true, and animateContentSize animates the height change.
        if (quickSlipUiState.isExpanded) {
            Spacer(modifier = Modifier.height(16.dp))
            // Arguments are positional, so their order must match PayoutInputRow's parameters.
            // Names such as wagerText and payout resolve on the payout row data.
            with(quickSlipUiState.quickSlipWagerPayoutRowData) {
                PayoutInputRow(
                    wagerText,
                    payout,
                    validationError,
                    onWagerChange,
                    null,
                    isWagerEnabled,
                    UnderdogTheme.colors.enabledColor.copy(alpha = 0.5f),
                    bonusType,
                ) {
                    // A bonus tap is sent as a ToggleBonus action carrying both slip states,
                    // through the same callback used for deletions.
                    onBetDeleted(BetSlipAction.ToggleBonus(quickSlipUiState, slipState))
                }
                Spacer(modifier = Modifier.height(13.dp))
                with(quickSlipUiState.betSlipUiState) {
                    // The focus manager is read during composition because a CompositionLocal
                    // cannot be read inside the click callback; the handler receives it as an
                    // argument.
                    val focusManager = LocalFocusManager.current
                    with(quickSlipButtonType) {
                        // onClick is the lambda that clickActionButtonHandler returns, built on
                        // each recomposition from the current bet slip state.
                        UnderdogButton(
                            modifier = Modifier.fillMaxWidth(),
                            underdogButtonType = underdogButtonType,
                            text = buttonText,
                            // the button type's own flag combined with the caller's flag
                            isEnabled = this.isEnabled && isEnabled,
                            isLoading = isAwaitingBetPlacement,
                            textStyle = UnderdogTheme.typography.buttonTextBold,
                            onClick = clickActionButtonHandler(
                                focusManager = focusManager,
                                betSlipUiState = quickSlipUiState.betSlipUiState,
                                onBetDeleted = onBetDeleted,
                            ),
                        )
                    }
                }
            }
        }
    }
}
