/*
 * Builds display-ready bet history pieces from a BetHistoryItem and its event and selection data:
 * money, odds, boost labels, event titles and times, card status and progress-bar models. Money
 * becomes a BigDecimal built from the double's string form and goes to CurrencyFormatter. Odds go
 * to OddsFormatter, and titles and period labels come from ScoreboardUtil. The methods keep no
 * state, so they can be called in any order.
 */
package com.garvevel.sportsbook.core.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.extensions.sumBigDecimals
import com.garvevel.sportsbook.domain.models.BetHistoryItem
import com.garvevel.sportsbook.domain.models.BetResult
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.domain.models.SelectionType
import com.garvevel.sportsbook.domain.models.SettlementResult
import com.garvevel.sportsbook.domain.models.StatProgress
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus
import com.garvevel.sportsbook.screens.bethistory.BetHistoryProblemType
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem
import com.garvevel.sportsbook.screens.bethistory.ui.UiOdds
import com.garvevel.sportsbook.ui.component.progress.ProgressBarModel
import com.garvevel.sportsbook.ui.component.progress.ProgressType
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateUtil
import com.garvevel.sportsbook.ui.util.roundDownToCents
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.absoluteValue

@StabilityInferred(parameters = 0)
class BetHistoryUtil @Inject constructor(
    val currencyFormatter: CurrencyFormatter,
    private val dateUtil: DateUtil,
    private val oddsFormatter: OddsFormatter,
    private val stringProvider: StringProvider,
    val scoreboardUtil: ScoreboardUtil
) {

    fun buildAdjustmentInfo(
        bet: BetHistoryItem
    ): BetHistoryUiItem.AdjustmentInfo? {
        // A null adjustment list means no adjustment info is built.
        val adjustmentList = bet.adjustmentList ?: return null

        // An empty list also returns null. Otherwise the amounts are summed as BigDecimal, e.g.
        // 5.00 and 2.50 give 7.50, which is used as the refund figure.
        val adjustmentsBigDecimal = adjustmentList.takeIf { it.isNotEmpty() }
            ?.map { it.amount }
            ?.sumBigDecimals()
            ?: return null
        // Only the magnitude is truncated to cents and formatted, and the sign is added back next,
        // e.g. -12.345 gives 12.34 and then a leading "-".
        val totalAdjustments = BigDecimal(bet.totalAdjustments.absoluteValue.toString()).roundDownToCents()
        val finalAdjustedMessage = currencyFormatter.formatCurrencyOrZero(totalAdjustments).let { formattedWager ->
            if (bet.totalAdjustments < 0) {
                "-${formattedWager}"
            } else {
                formattedWager
            }
        }
        // The original amount is totalPayout minus the summed adjustments, e.g. a payout of 50.00
        // with adjustments of 10.00 gives 40.00. These figures are not truncated to cents before
        // formatting.
        val originalWager = currencyFormatter.formatCurrencyOrZero(BigDecimal(bet.totalPayout.toString()).subtract(adjustmentsBigDecimal))
        val updatedWager = currencyFormatter.formatCurrencyOrZero(BigDecimal(bet.totalPayout.toString()))
        val refundMessage = currencyFormatter.formatCurrencyOrZero(adjustmentsBigDecimal)

        return BetHistoryUiItem.AdjustmentInfo(
            adjustments = bet.adjustmentList,
            finalAdjustedMessage = finalAdjustedMessage,
            originalWager = originalWager,
            updatedWager = updatedWager,
            refundMessage = refundMessage
        )
    }

    /**
     * The double is turned into a BigDecimal through its string form, so 0.1 stays 0.1 instead of
     * its binary expansion, and is then truncated to cents, e.g. 12.349 becomes 12.34.
     */
    private fun formatCurrency(value: Double): String {
        return currencyFormatter.formatCurrencyOrZero(BigDecimal(value.toString()).roundDownToCents())
    }

    fun buildUiOdds(bet: BetHistoryItem): UiOdds {
        val internalOdds = oddsFormatter.formatOdds(bet.odds)
        val betSlipBoostedOdds = if (bet.boostedOdds != null) {
            oddsFormatter.formatOdds(bet.boostedOdds)
        } else null
        // Only a trailing ".0" is stripped, so a boost of 25.0 shows "25%", 12.5 stays "12.5%",
        // and a zero boost still gives "0%".
        val boostMultiplier = "${bet.boost.toString().removeSuffix(".0") }%"
        return UiOdds(betSlipBoostedOdds, boostMultiplier, internalOdds)
    }

    /**
     * Bonus funds take priority: a bet with both a positive bonusStake and a positive boost
     * reports only BonusFunds, and a bet with neither gets null.
     */
    fun buildBonusType(bet: BetHistoryItem): BetHistoryUiItem.BonusType? {
        val bonusFundsAmount = if (bet.bonusStake > 0) {
            formatCurrency(bet.bonusStake)
        } else null

        val boostMultiplier = if (bet.boost > 0) {
            "${bet.boost.toString().removeSuffix(".0") }%"
        } else null

        return if (bonusFundsAmount != null) {
            BetHistoryUiItem.BonusType.BonusFunds(bonusFundsAmount)
        } else if (boostMultiplier != null) {
            BetHistoryUiItem.BonusType.ProfitBoost(boostMultiplier)
        } else null
    }

    /**
     * Picks a ProgressType from the settlement, the stats and liveness, then builds the model.
     * No-stats and void types carry only a localized message. Stat-driven types carry
     * progress.line as the target and progress.value as the current value.
     */
    fun buildProgressBarModel(
        progress: StatProgress?,
        selectionId: String,
        result: SettlementResult?,
        isLive: Boolean,
        selectionTypes: List<SelectionType>,
    ): ProgressBarModel? {
        // This is null when selectionId matches no entry, which leads to the no-stats fallbacks.
        val winningPercentage = selectionTypes.firstOrNull { it.id == selectionId }?.winningPercentage
        val progressType = when {
            // Void and half results are checked first, so they show Void even when stats exist.
            result == SettlementResult.VOID -> ProgressType.Void
            result == SettlementResult.HALF_WIN -> ProgressType.Void
            result == SettlementResult.HALF_LOSE -> ProgressType.Void
            (progress != null && winningPercentage != null) -> {
                val percentage = progress.percentage
                // In this branch, an unsettled non-live selection or an unhandled result gives
                // null rather than reaching the fallbacks below.
                when {
                    // A push counts as Push only when percentage is exactly 1f.
                    result == SettlementResult.PUSH && percentage == 1f -> ProgressType.Push
                    result == SettlementResult.PUSH -> ProgressType.PushNoStats
                    result == SettlementResult.WIN -> {
                        when {
                            // For example, a WIN at 0.8 with Under1 gives ResultsWinUnder(0.8),
                            // while a WIN at 1.2 with Under1 gives ResultsWinNoStats.
                            winningPercentage == SelectionType.WinningPercentage.Under1 && percentage < 1f -> ProgressType.ResultsWinUnder(percentage)
                            winningPercentage == SelectionType.WinningPercentage.Over1 && percentage > 1f -> ProgressType.ResultsWinOver
                            else -> ProgressType.ResultsWinNoStats
                        }
                    }
                    result == SettlementResult.LOSE -> {
                        when {
                            winningPercentage == SelectionType.WinningPercentage.Under1 && percentage >= 1f -> ProgressType.ResultsLossUnder
                            winningPercentage == SelectionType.WinningPercentage.Over1 && percentage <= 1f -> ProgressType.ResultsLossOver(percentage)
                            else -> ProgressType.ResultsLossNoStats
                        }
                    }
                    // Percentage is compared to 1f in the selection's direction, and a value of
                    // exactly 1f counts as losing for both Under1 and Over1.
                    isLive -> {
                        when {
                            winningPercentage == SelectionType.WinningPercentage.Under1 && percentage < 1f -> ProgressType.LiveWinningUnder(percentage)
                            winningPercentage == SelectionType.WinningPercentage.Under1 && percentage >= 1f -> ProgressType.LiveLosingUnder
                            winningPercentage == SelectionType.WinningPercentage.Over1 && percentage > 1f -> ProgressType.LiveWinningOver
                            winningPercentage == SelectionType.WinningPercentage.Over1 && percentage <= 1f -> ProgressType.LiveLosingOver(percentage)
                            else -> ProgressType.LiveNoStats
                        }
                    }
                    else -> null
                }
            }
            // These fallbacks apply when stats or direction are missing.
            result == SettlementResult.PUSH -> ProgressType.PushNoStats
            result == SettlementResult.WIN -> ProgressType.ResultsWinNoStats
            result == SettlementResult.LOSE -> ProgressType.ResultsLossNoStats
            isLive -> ProgressType.LiveNoStats
            else -> null
        }
        return when (progressType) {
            ProgressType.LiveNoStats -> { ProgressBarModel(
                targetValue = null,
                currentValue = stringProvider.getString(R.string.bet_history_wager_details_progress_live_no_stats),
                progressType = progressType
            ) }
            ProgressType.ResultsLossNoStats ->  ProgressBarModel(
                targetValue = null,
                currentValue = stringProvider.getString(R.string.bet_history_wager_details_progress_results_loss_no_stats),
                progressType = progressType
            )
            ProgressType.ResultsWinNoStats -> ProgressBarModel(
                targetValue = null,
                currentValue = stringProvider.getString(R.string.bet_history_wager_details_progress_results_win_no_stats),
                progressType = progressType
            )
            ProgressType.PushNoStats ->  ProgressBarModel(
                targetValue = null,
                currentValue = stringProvider.getString(R.string.bet_history_wager_details_progress_results_push_no_stats),
                progressType = progressType
            )
            ProgressType.Void -> {
                ProgressBarModel(
                    targetValue = null,
                    currentValue = stringProvider.getString(R.string.generic_void),
                    progressType = progressType
                )
            }
            else -> {
                // Handles a null type and the stat-driven types, and the progress check
                // smart-casts progress for the fields below.
                if (progressType == null || progress == null) return null
                return ProgressBarModel(
                    targetValue = progress.line,
                    currentValue = progress.value,
                    progressType = progressType,
                )
            }
        }
    }

    /**
     * Shows the payout for wins, the stake for losses, pushes, cancels and voids, and the
     * potential win otherwise.
     */
    fun formatResultAmount(bet: BetHistoryItem): String {
        return when {
            // Held bets are checked first, so the review text replaces any result amount.
            bet.isHeld -> "$(${stringProvider.getString(R.string.my_bets_card_amount_under_review)})"
            bet.betResult == BetResult.WIN -> formatCurrency(bet.totalPayout)
            bet.betResult == BetResult.LOSE -> formatCurrency(bet.totalStake)
            bet.betResult == BetResult.PUSH -> formatCurrency(bet.totalStake)
            bet.betResult == BetResult.CANCEL -> formatCurrency(bet.totalStake)
            bet.betResult == BetResult.VOID -> formatCurrency(bet.totalStake)
            else -> formatCurrency(bet.potentialWin)
        }
    }

    /**
     * Live and completed events both get the live-style title with abbreviated names. Without an
     * event, eventName is returned unchanged.
     */
    fun formatEventName(eventName: String, event: Event?): String {
        return when {
            event != null && event.isLive -> scoreboardUtil.buildLiveMatchTitle(event, CompetitorNameType.Abbreviation)
            event != null && event.isCompleted -> scoreboardUtil.buildLiveMatchTitle(event, CompetitorNameType.Abbreviation)
            event != null -> scoreboardUtil.buildMatchTitle(event, CompetitorNameType.Abbreviation)
            else -> eventName
        }
    }

    /**
     * A null event skips the first two checks and goes straight to date formatting with the
     * 24-hour or 12-hour pattern.
     */
    fun formatEventTime(eventStartTime: String, event: Event?): String? {
        return when {
            event != null && event.isLive -> scoreboardUtil.getPeriodLabel(event.scoreboard)
            event?.kind == Event.Kind.LongRunning -> null
            dateUtil.is24HourClock() -> dateUtil.formatWithPattern(eventStartTime, "MM/dd/yy H:mm z")
            else -> dateUtil.formatWithPattern(eventStartTime, "MM/dd/yy h:mma z")
        }
    }

    /**
     * Settled results take precedence over isLive, so a won bet on a still-live event shows WON.
     */
    fun resolveCardStatus(bet: BetHistoryItem, isLive: Boolean): BetHistoryCardStatus {
        return when {
            bet.betResult == BetResult.WIN -> BetHistoryCardStatus.WON
            bet.betResult == BetResult.PUSH -> BetHistoryCardStatus.PUSH
            bet.betResult == BetResult.LOSE -> BetHistoryCardStatus.LOST
            bet.betResult == BetResult.CANCEL -> BetHistoryCardStatus.VOID
            bet.betResult == BetResult.VOID -> BetHistoryCardStatus.VOID
            isLive -> BetHistoryCardStatus.LIVE
            else -> BetHistoryCardStatus.OPEN
        }
    }

    companion object {

        /**
         * Precedence (highest first):
         * 1. Voided pick (any selection whose result is void)
         * 2. Payout pending
         * 3. Review complete
         */
        fun resolveProblemType(
            items: List<BetHistoryItem.Item>,
            payoutPending: Boolean,
            reviewComplete: Boolean,
        ): BetHistoryProblemType? {
            // A selection with a null result does not count as voided.
            if (items.any { it.result?.isVoid == true }) {
                return BetHistoryProblemType.VOIDED_PICK
            }
            return when {
                payoutPending -> BetHistoryProblemType.PAYOUT_PENDING
                reviewComplete -> BetHistoryProblemType.REVIEW_COMPLETE
                else -> null
            }
        }

    }
}
