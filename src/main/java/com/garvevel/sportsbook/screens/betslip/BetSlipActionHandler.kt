/*
 * Routes every bet slip UI action to the view model's collaborators: wager and selection changes
 * go to betSlipStateManager, odds acceptance to placeBetManager, events to analyticsManager, and
 * screen changes to navigate or to suspending handlers started in viewModelScope. Branches that
 * depend on current state read betSlipStore.state.value at the moment of dispatch, so the result
 * follows whatever the store holds at that instant. Bet placement for a parlay first checks each
 * selection's trading status and shows a markets-closed alert instead of placing when any pick is
 * out of trade.
 */
package com.garvevel.sportsbook.screens.betslip

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsBetSlipClosedReason
import com.garvevel.sportsbook.data.common.AnalyticsDepositTriggerType
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.screens.betslip.alerts.ui.TagType
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipAction
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipButtonAction
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import kotlinx.coroutines.launch

/**
 * Runs on the caller's thread and returns at once; handlers that suspend are started as coroutines
 * in viewModelScope, so they are cancelled along with the view model.
 */
internal fun BetSlipViewModel.performBetSlipAction(action: BetSlipAction) {
    when (action) {
        is BetSlipAction.ChangeParlayWager -> betSlipStateManager.updateParlaySelectionWager(action.wager)
        is BetSlipAction.ChangeWager -> betSlipStateManager.updateSelectionWager(
            eventMarketSelection = action.eventMarketSelection,
            wager = action.wager
        )
        is BetSlipAction.ClickAdditiveButton -> {
            val value = action.value
            // The pebble tap is tracked before the bet slip type is checked, so it is recorded
            // even when the Singles branch below applies nothing.
            analyticsManager.trackBetSlipIncrementalPebbleSelected(
                pebbleAmount = value,
                rank = action.index,
            )

            // The slip type is read at tap time, so the same pebble adds to one selection in
            // Singles mode but to the shared parlay wager in Parlay mode.
            when (betSlipStore.state.value.betSlipType) {
                BetSlipType.Singles -> {
                    val eventMarketSelection = action.eventMarketSelection
                    // In Singles mode a pebble without a selection has no wager to target and is
                    // dropped.
                    if (eventMarketSelection != null) {
                        betSlipStateManager.incrementSinglesWager(
                            eventMarketSelection = eventMarketSelection,
                            value = value,
                        )
                    }
                }
                BetSlipType.Parlay -> betSlipStateManager.incrementParlayWager(value = value)

            }
        }
        is BetSlipAction.ClickActionButton -> {
            when (action.buttonAction) {
                BetSlipButtonAction.AcceptOddsChanges -> {
                    placeBetManager.acceptOddsChange()
                }
                // Unlike AcceptOddsChanges, this marks the slip as accepting and placing in state
                // first, then sets the manager's flag.
                BetSlipButtonAction.AcceptLineChanges -> {
                    betSlipStateManager.updatePlacementStates(isAcceptingOddsChangesAndPlacingBet = true)
                    placeBetManager.oddsChangeAccepted = true
                }
                BetSlipButtonAction.Deposit -> {
                    analyticsManager.trackBetSlipDepositButtonTapped()
                    navigate(NavigateCommand.DeeplinkInternal(PlatformDeepLink.deposit(AnalyticsDepositTriggerType.BetSlip)))
                }

                BetSlipButtonAction.PlaceBet -> {
                    val stream = betSlipStore.state.value.betSlipStreamMessage
                    // True only when a stream message exists, its type is Parlay and at least one
                    // selection is not InTrade; for example, a three-pick parlay with one
                    // Suspended pick gives true. A missing message, null selections or a Singles
                    // slip all give false, so placement goes ahead.
                    val hasMarketsPicksNotInTrade = stream?.let { betSlipStreamMessage ->
                        when (betSlipStreamMessage.type) {
                            BetSlipType.Parlay -> {
                                betSlipStreamMessage.selections?.any { selection ->
                                    TradingStatus.fromIntValue(selection.tradingStatus) != TradingStatus.InTrade
                                } == true
                            }
                            else -> false
                        }
                    } == true

                    // Placement is skipped and only the markets-closed alert is shown.
                    if (hasMarketsPicksNotInTrade) {
                        showAlertDetailBottomSheet(
                            title = stringProvider.getString(R.string.bet_slip_markets_closed_title),
                            subtitle = stringProvider.getString(R.string.bet_slip_markets_closed_title),
                            detail = stringProvider.getString(R.string.bet_slip_markets_closed_detail)
                        )
                    } else {
                        viewModelScope.launch { onClickPlaceBets() }
                    }
                }
                BetSlipButtonAction.SignIn -> {
                    analyticsManager.trackBetSlipLoginButtonTapped()
                    analyticsManager.trackSignInAttempted()
                    navigate(NavigateCommand.SignIn)
                }

                // A button with no action does nothing.
                null -> Unit
            }
        }
        BetSlipAction.ClickBalance -> {
            viewModelScope.launch { onClickBalance() }
        }
        BetSlipAction.ClickRewardsHub -> {
            viewModelScope.launch { onClickRewardsHub() }
        }
        is BetSlipAction.ClickTradingStatusTag -> {
            // This when needs no else, so Suspended and Closed are the only tag cases the compiler
            // accepts here.
            val tagType = when (action.tag) {
                is TradingStatusTag.Suspended -> TagType.Suspended
                is TradingStatusTag.Closed -> TagType.Closed
            }
            viewModelScope.launch { onClickTradingStatusTag(tagType = tagType)  }
        }
        BetSlipAction.ClickWageringWarning -> {
            viewModelScope.launch { onClickWageringWarning() }
        }
        BetSlipAction.Close -> {
            // The close reason is tracked synchronously before the suspending close is launched.
            analyticsManager.trackBetSlipClosed(AnalyticsBetSlipClosedReason.Close)
            viewModelScope.launch { closeBetSlip() }
        }
        BetSlipAction.HideToast -> {
            betSlipStateManager.hideToast()
        }
        BetSlipAction.ParlaySwipeHintAnimationSeen -> {
            appStore.update(AppAction.SetHasSeenParlaySwipeHint)
            // Besides updating the app store, the flag is written to shared preferences; the KTX
            // edit block applies the change asynchronously.
            preferenceManager.sharedPreferences.edit {
                putBoolean("HasSeenParlayAnimationKey", true)
            }
        }
        BetSlipAction.RemoveAllBets -> {
            // The pick count is read before removeAllSelections runs, so it reports how many picks
            // were present when Remove All was tapped.
            analyticsManager.trackSelectionRemoved(
                selection = null,
                removalType = "Remove All button in betslip",
                numberPicksRemoved = betSlipStore.state.value.traditionalBetSlip.items.size,
            )
            betSlipStateManager.removeAllSelections()
        }
        is BetSlipAction.RemoveBet -> {
            analyticsManager.trackSelectionRemoved(
                selection = action.eventMarketSelection,
                removalType = "Removed from betslip",
                numberPicksRemoved = 1,
            )
            // A single pick is wrapped in a one-element set to reuse the bulk removal path.
            betSlipStateManager.removeSelections(setOf(action.eventMarketSelection))
        }
        BetSlipAction.SelectParlay -> {
            switchBetSlipType(BetSlipType.Parlay)
        }
        BetSlipAction.SelectSingles -> {
            switchBetSlipType(BetSlipType.Singles)
        }
        BetSlipAction.SinglesSwipeHintAnimationSeen -> {
            appStore.update(AppAction.SetHasSeenSinglesSwipeHint)
            preferenceManager.sharedPreferences.edit {
                putBoolean("HasSeenSinglesAnimationKey", true)
            }
        }
        BetSlipAction.HandleBetPlacementTimeout -> {
            viewModelScope.launch { handleBetPlacementTimeout() }
        }
        BetSlipAction.DismissRemoveAllDialog -> {
            // Only the dialog's visibility flag changes; no selections are touched here.
            betSlipStateManager.updateDialogStates(showRemoveAllDialog = false)
        }
        BetSlipAction.ShowRemoveAllDialog -> {
            betSlipStateManager.updateDialogStates(showRemoveAllDialog = true)
        }
        is BetSlipAction.ShowBonusBottomSheet -> {
            viewModelScope.launch { showBonusBottomSheet(action.betForBonus) }
        }
        is BetSlipAction.ClickBanner -> {
            // Banners not matched below are ignored.
            when (val banner = action.banner) {
                is BetSlipBanner.LimitExceeded -> {
                    showAlertDetailBottomSheet(
                        title = stringProvider.getString(R.string.bet_slip_max_bets_title),
                        subtitle = stringProvider.getString(R.string.bet_slip_max_bets_subtitle),
                        detail = stringProvider.appContext.resources.getQuantityString(
                            R.plurals.bet_slip_max_bets_message,
                            banner.maxNumberOfPicks,
                            banner.maxNumberOfPicks
                        ),
                        alertType = UnderdogAlertType.ERROR
                    )
                }
                is BetSlipBanner.PicksCouldNotBePlaced -> {
                    viewModelScope.launch { onClickBanner() }
                }
                is BetSlipBanner.RemoveInvalidPicks -> {
                    showAlertDetailBottomSheet(
                        title = stringProvider.getString(R.string.bet_slip_markets_closed_title),
                        subtitle = stringProvider.getString(R.string.bet_slip_markets_closed_title),
                        detail = stringProvider.getString(R.string.bet_slip_markets_closed_detail)
                    )
                }
                is BetSlipBanner.InsufficientFunds -> {
                    // Leads to the same deposit deeplink as the Deposit button, but without the
                    // deposit-tapped analytics event.
                    navigate(NavigateCommand.DeeplinkInternal(PlatformDeepLink.deposit(AnalyticsDepositTriggerType.BetSlip)))
                }
                else -> Unit
            }
        }
    }
}
