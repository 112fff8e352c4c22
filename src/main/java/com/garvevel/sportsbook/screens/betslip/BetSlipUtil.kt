package com.garvevel.sportsbook.screens.betslip

import com.garvevel.sportsbook.core.utils.OddsFormatter
import com.garvevel.sportsbook.domain.models.CalculatedPotentialWin
import com.garvevel.sportsbook.domain.models.Odds
import com.garvevel.sportsbook.screens.betslip.ui.Payout
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.calculatePayout
import javax.inject.Inject

/**
 * Formats odds and payout text for bet slip rows, picking the bonus entry whose bonusId matches.
 */
class BetSlipUtil @Inject constructor(
    private val currencyFormatter: CurrencyFormatter,
    private val oddsFormatter: OddsFormatter,
) {
    fun formatOdds(
        odds: Odds?,
        bonusId: String?,
        bonusCalculatedOdds: List<CalculatedPotentialWin>,
    ): BetSlipUiState.FormattedOdds {
        val actualOdds = oddsFormatter.formatOdds(odds)
        // A boosted odds string is only looked up when the base odds format to something
        // non-blank; otherwise no boost is shown.
        val boostedOdds: String? = if (actualOdds.isNotBlank()) {
            val bonusOdds = bonusCalculatedOdds.firstOrNull { it.bonusId == bonusId }
            bonusOdds?.boostedOdds?.let { boosted ->
                oddsFormatter.formatOdds(boosted)
            }
        } else {
            null
        }
        return BetSlipUiState.FormattedOdds(boostedOdds = boostedOdds, actualOdds = actualOdds)
    }

    fun calculatePayout(
        bonusId: String?,
        wager: String,
        multiplier: Double,
        bonusCalculatedOdds: List<CalculatedPotentialWin>,
    ): Payout {
        val bonusOdds =
          if (bonusId != null) {
              bonusCalculatedOdds.firstOrNull { it.bonusId == bonusId }
          } else {
              null
          }

        return if (bonusOdds != null) {
            // Prefers the boosted potential win and falls back to the base one; if neither parses,
            // formatCurrencyOrZero gets null.
            val potentialWin = bonusOdds.boostedPotentialWin?.toBigDecimalOrNull()
                ?: bonusOdds.potentialWin.toBigDecimalOrNull()
            Payout(
                currencyFormatter.formatCurrencyOrZero(potentialWin),
                isBoosted = true
            )
        } else {
            // An empty or non-numeric wager counts as 0.0 rather than failing.
            val payoutWager = wager.toDoubleOrNull() ?: 0.0
            Payout(
                currencyFormatter.formatCurrencyOrZero(decimal = calculatePayout(payoutWager, multiplier)),
                isBoosted = false
            )
        }
    }
}
