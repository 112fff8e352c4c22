/*
 * Draws the bet slip sheet from one BetSlipUiState and turns every user gesture into a
 * BetSlipAction passed to performAction, so the screen holds no state of its own beyond focus and
 * a coroutine scope. A header and divider are always drawn, and the Parlay/Singles tabs appear
 * only once the slip has bets. An empty slip stops at the empty view. Otherwise the bet list sits
 * above either the wager controls or, when wagering is unavailable, a bar. A fading toast, the
 * remove-all dialog and a placement overlay are layered over the column, and the toast and overlay
 * each run a timed effect that reports back through performAction.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.screens.betslip.BetForBonus
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState
import com.garvevel.sportsbook.ui.component.WageringUnavailableBar
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.dialog.UnderdogDialog
import com.garvevel.sportsbook.ui.component.toolbar.AlertBanner
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRippleDefault
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

// The quick stake labels in button order; a label's index is the rank reported for it.
private val QuickStakes = listOf("+$5", "+$10", "+$50")

@Composable
fun BetSlipScreen(
    uiState: BetSlipUiState,
    performAction: (BetSlipAction) -> Unit,
): Unit = with(uiState) {
    // Held so that taps, removals, dialog buttons and the action button can clear focus and close
    // the soft keyboard before their action is sent.
    val focusManager = LocalFocusManager.current
    // Scope tied to this composition, so an alert click still running is cancelled when the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val isParlayTab = betSlipType == BetSlipType.Parlay
    val isEmpty = bets.isEmpty()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = UnderdogTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .pointerInput(Unit) {
                // Tapping the sheet background clears focus, which closes the keyboard opened by a
                // wager field.
                detectTapGestures {
                    focusManager.clearFocus()
                }
            },
    ) {
        // The nested scroll interop connection passes this column's scroll to a hosting View's
        // nested scrolling.
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .imePadding()
                .nestedScroll(rememberNestedScrollInteropConnection())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(18.dp))

            BetSlipHeader(
                uiState = uiState,
                onClose = { performAction(BetSlipAction.Close) },
                onClickBalance = { performAction(BetSlipAction.ClickBalance) },
                onClickRewardsHub = { performAction(BetSlipAction.ClickRewardsHub) },
            )

            Spacer(modifier = Modifier.height(12.dp))

            if (!isEmpty) {
                // Parlay is disabled until the slip holds at least two bets: with one bet
                // bets.size <= 1 is true, and with two it is false.
                BetSlipTabs(
                    onSelectParlay = { performAction(BetSlipAction.SelectParlay) },
                    onSelectSingles = { performAction(BetSlipAction.SelectSingles) },
                    isParlaySelected = isParlayTab,
                    isParlayDisabled = bets.size <= 1,
                )

                Spacer(modifier = Modifier.height(12.dp))
            }

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = UnderdogTheme.colors.borderPrimary,
            )

            // Shows only while the alert reports itself visible. Its click is launched in
            // coroutineScope instead of being sent as a BetSlipAction.
            AnimatedVisibility(
                visible = toolbarAlertState.visible,
            ) {
                AlertBanner(
                    state = toolbarAlertState,
                    onClick = { coroutineScope.launch { toolbarAlertState.onClick() } },
                )
            }

            // If showBetSlipBanner is true but betSlipBanner is null, the block animates in with
            // no content.
            AnimatedVisibility(
                visible = showBetSlipBanner,
            ) {
                betSlipBanner?.let { banner ->
                    BetSlipBannerView(
                        betSlipBanner = banner,
                        onClick = { performAction(BetSlipAction.ClickBanner(banner)) }
                    )
                }
            }

            // with, Box and Column are inline, so this return leaves BetSlipScreen itself and
            // skips the toast, dialog and overlay below.
            if (isEmpty) {
                EmptyBetSlip()
                // Nothing else of the screen is composed for an empty slip
                return
            }

            // The quick stake rank is the label's position in QuickStakes: "+$10" gives 1, and a
            // label not in the list gives -1. Each per-bet action is keyed by the bet's
            // eventMarketSelection.
            BetSlipItemList(
                bets = bets,
                betSlipPreferences = betSlipPreferences,
                onRemoveItem = { bet ->
                    focusManager.clearFocus()
                    performAction(BetSlipAction.RemoveBet(bet.eventMarketSelection))
                },
                onWagerChange = { bet, wager -> performAction(BetSlipAction.ChangeWager(bet.eventMarketSelection, wager)) },
                onClickAdditiveButton = { bet, label, value ->
                    performAction(BetSlipAction.ClickAdditiveButton(value, bet.eventMarketSelection, QuickStakes.indexOf(label)))
                },
                isParlay = isParlayTab,
                parlayFormattedOdds = parlayFormattedOdds,
                onTradingStatusTagClicked = { bet ->
                    focusManager.clearFocus()
                    bet.tradingStatusTag?.let { performAction(BetSlipAction.ClickTradingStatusTag(it)) }
                },
                parlayOddsChangeDirection = parlayOddsChangeDirection,
                performAction = performAction,
                unacceptedBalanceLineChanges = unacceptedBalanceLineChanges,
            )

            // A null wageringEnabledAt means wagering is open. Any other value replaces all wager
            // controls with WageringUnavailableBar, which receives that value.
            if (wageringEnabledAt == null) {
                Column(
                    modifier = Modifier
                        .background(UnderdogTheme.colors.backgroundSecondary)
                        .navigationBarsPadding()
                        .padding(16.dp),
                ) {
                    Column {
                        // Parlay wagering needs every bet to be parlay-eligible and no toolbar alert showing
                        val isWagerEnabled = !toolbarAlertState.visible &&
                            (!isParlayTab || bets.all { it.isValidParlayPick })
                        // On the parlay tab the whole parlay takes its validation error and bonus
                        // type from the first bet alone.
                        val firstBet = bets.firstOrNull()
                        // Above the early return, bets is non-empty, so on the parlay tab firstBet
                        // is always present. The singles tab shows no shared wager input.
                        val showParlayWager = isParlayTab && firstBet != null

                        if (showParlayWager) {
                            ParlayWagerInput(
                                wager = parlayWagerString,
                                payout = parlayPayout,
                                validationError = firstBet?.validationError,
                                onWagerChange = { wager -> performAction(BetSlipAction.ChangeParlayWager(wager)) },
                                enabled = isWagerEnabled,
                                backgroundColor = UnderdogTheme.colors.backgroundPrimary,
                                bonusType = firstBet?.bonusType,
                                onBonusClick = { performAction(BetSlipAction.ShowBonusBottomSheet(BetForBonus.Parlay)) },
                            )

                            Spacer(modifier = Modifier.height(16.dp))

                            // These stakes pass null where the per-bet buttons pass a selection.
                            // "+$50" is sent with rank 2.
                            QuickStakeButtons(
                                onClick = { value, label ->
                                    performAction(BetSlipAction.ClickAdditiveButton(value, null, QuickStakes.indexOf(label)))
                                },
                                enabled = isWagerEnabled,
                                backgroundColor = UnderdogTheme.colors.backgroundSecondary.copy(alpha = 0.5f),
                            )

                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }

                    // Label, style, enablement and the action sent all come from
                    // betSlipButtonType. The spinner follows isAwaitingBetPlacement, independent
                    // of isWagerEnabled.
                    UnderdogButton(
                        modifier = Modifier.fillMaxWidth(),
                        type = betSlipButtonType.underdogButtonType,
                        label = betSlipButtonType.buttonText,
                        enabled = betSlipButtonType.isEnabled,
                        isLoading = isAwaitingBetPlacement,
                        labelStyle = UnderdogTheme.typography.button,
                        onClick = {
                            focusManager.clearFocus()
                            performAction(BetSlipAction.ClickActionButton(betSlipButtonType.buttonAction))
                        },
                    )
                }
            } else {
                WageringUnavailableBar(
                    date = wageringEnabledAt,
                    onClick = { performAction(BetSlipAction.ClickWageringWarning) },
                    modifier = Modifier
                        .navigationBarsPadding()
                        .padding(16.dp),
                )
            }
        }

        // Placed after the column inside the Box, so the toast is drawn over the slip content.
        AnimatedVisibility(
            visible = showBetSlipToast,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            betSlipToast?.let { toast ->
                ShowBetSlipToast(toast)
                // Keyed on the toast, so a new toast restarts the five-second timer. If the toast
                // leaves composition first, the pending HideToast is cancelled.
                LaunchedEffect(toast) {
                    kotlinx.coroutines.delay(5.seconds)
                    performAction(BetSlipAction.HideToast)
                }
            }
        }

        // The dialog cannot be closed by tapping outside it. Cancel and other dismissal both send
        // DismissRemoveAllDialog, and only Yes sends RemoveAllBets.
        if (showRemoveAllDialog) {
            UnderdogDialog(
                title = stringResource(R.string.rebet_choice_remove_all_questions_title),
                message = stringResource(R.string.bet_slip_remove_all_questions_body),
                primaryButtonText = stringResource(R.string.question_answer_yes),
                onPrimaryClick = {
                    focusManager.clearFocus()
                    performAction(BetSlipAction.RemoveAllBets)
                },
                tertiaryButtonText = stringResource(R.string.common_cancel),
                onTertiaryClick = {
                    focusManager.clearFocus()
                    performAction(BetSlipAction.DismissRemoveAllDialog)
                },
                onDismiss = {
                    focusManager.clearFocus()
                    performAction(BetSlipAction.DismissRemoveAllDialog)
                },
                properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false),
            )
        }

        if (uiState.isAwaitingBetPlacement) {
            // Drawn last in the Box, so this half-transparent layer covers the whole sheet while
            // placement is pending.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(UnderdogTheme.colors.backgroundPrimary.copy(alpha = 0.5f))
                    .clickableWithoutRippleDefault(),
            )

            // Starts when the overlay enters composition and is cancelled if
            // isAwaitingBetPlacement turns false within 20 seconds. A later wait starts a fresh
            // 20-second timer.
            LaunchedEffect(Unit) {
                delay(20.seconds)
                performAction(BetSlipAction.HandleBetPlacementTimeout)
            }
        }
    }
}
