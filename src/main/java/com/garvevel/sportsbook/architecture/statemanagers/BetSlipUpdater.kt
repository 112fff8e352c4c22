/*
 * Builds a bet slip state transform from newly computed slip items. It picks singles or parlay,
 * sets a loading bar for that type, and moves the bonus between slip level and item level. It also
 * drops odds-change and balance-line entries that no longer apply. Every field is derived from the
 * given state and the constructor values and returned in a copy, so the incoming state is not
 * changed.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipBarType

class BetSlipUpdater(
    private val betSlipItemCount: Int,
    private val betSlipItems: List<BetSlipState.BetSlip.BetSlipItem>,
    private val parlayWager: Float,
    private val activeMarketKeys: Set<EventMarketSelection>,
) : (BetSlipState) -> BetSlipState {
    override fun invoke(state: BetSlipState): BetSlipState {
        // One item always forces singles; otherwise a type the user already chose is kept, and
        // with no choice the default is parlay, e.g. three items and no choice give Parlay.
        val betSlipType = when {
            betSlipItemCount == 1 -> BetSlipType.Singles
            state.hasTypeBeenChosen -> state.betSlipType
            else -> BetSlipType.Parlay
        }

        val betSlipBarType =
            when (betSlipType) {
                BetSlipType.Singles -> BetSlipBarType.Singles.Pending.Loading(betSlipItemCount)
                else -> BetSlipBarType.Parlay.Pending.Loading(betSlipItemCount)
            }
        // Odds-change arrows are removed for every selection in activeMarketKeys; entries for all
        // other selections stay.
        val updatedOddsChangeDirections = state.oddsChangeDirections.filterKeys { it !in activeMarketKeys }

        val existingSlip = state.traditionalBetSlip

        // A parlay of a single item takes that item's bonus as the slip's bonus.
        val bonusId = when {
            betSlipType == BetSlipType.Parlay -> {
                val bonusIdsOnItems = existingSlip.items.map { it.bonusIdApplied }
                // This checks the items already on the slip, not the new ones: with exactly one,
                // its bonusIdApplied (possibly null) becomes the parlay bonus; otherwise the
                // slip's current parlay bonus stays.
                if (bonusIdsOnItems.size == 1) bonusIdsOnItems.firstOrNull()
                else existingSlip.parlayBonusIdApplied
            }

            else -> existingSlip.parlayBonusIdApplied
        }

        // A single item in singles mode carries the slip's bonus itself.
        val finalItems =
            if (betSlipType == BetSlipType.Singles && betSlipItems.size == 1) {
                betSlipItems.map {
                    it.copy(
                        bonusIdApplied = existingSlip.parlayBonusIdApplied,
                    )
                }
            } else {
                betSlipItems
            }

        val updatedTraditionalBetSlip =
            existingSlip.copy(
                items = finalItems,
                parlayBonusIdApplied = bonusId,
            )

        // Items without a line grouping key add nothing here, so their balance-line entries cannot
        // survive the filter below.
        val activeLineGroupKeys =
            finalItems.mapNotNull { it.marketLineGroupingKey }.toSet()

        // Balance line changes are kept only for line groups still on the slip.
        return state.copy(
            traditionalBetSlip = updatedTraditionalBetSlip,
            betSlipBarType = betSlipBarType,
            betSlipType = betSlipType,
            oddsChangeDirections = updatedOddsChangeDirections,
            estimatedDecimalOddsForQuickSlipAnimation = parlayWager,
            unacceptedBalanceLineChanges =
                state.unacceptedBalanceLineChanges
                    .filterKeys { it in activeLineGroupKeys },
        )
    }
}
