/*
 * Turns a domain BetBonus into its UI model, with one branch for bonus money and one for profit
 * boosts. Dates, odds, currency and string resources are all formatted through injected helpers,
 * so the mapper itself only chooses which text and values to show. BonusViewModel calls map for
 * each offered bonus.
 */
package com.garvevel.sportsbook.screens.betslip

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.utils.OddsFormatter
import com.garvevel.sportsbook.core.utils.ProgressBarModelUtil
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.domain.models.BetBonus
import com.garvevel.sportsbook.screens.betslip.ui.UiBetBonus
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

class UiBetBonusMapper @Inject constructor(
    private val dateUtil: DateUtil,
    private val oddsFormatter: OddsFormatter,
    private val currencyFormatter: CurrencyFormatter,
    private val stringProvider: StringProvider,
    private val progressBarModelUtil: ProgressBarModelUtil
) {
    fun map(betBonus: BetBonus): UiBetBonus {
        return when (betBonus) {
            is BetBonus.BonusMoney -> {
                UiBetBonus.BonusMoney(
                    id = betBonus.id,
                    expires = betBonus.expiresAt?.let(dateUtil::formatRelativeDate),
                    descriptionText = when {
                        // An active bonus shows its current balance against its initial one. An
                        // inactive one shows the wager target and the minimum odds needed to
                        // unlock it. Amounts that are null or fail to parse reach
                        // formatCurrencyOrZero as null.
                        betBonus.isActive -> stringProvider.getFormattedString(
                            R.string.sportsbook_betslip_bonus_available,
                            currencyFormatter.formatCurrencyOrZero(betBonus.currentBalance?.toBigDecimalOrNull()),
                            currencyFormatter.formatCurrencyOrZero(betBonus.initialBalance?.toBigDecimalOrNull()),
                        )
                        else -> stringProvider.getFormattedString(
                            R.string.sportsbook_betslip_wager_x_to_unlock_minimum_odds_available,
                            currencyFormatter.formatCurrencyOrZero(betBonus.activationCondition?.target?.toBigDecimalOrNull()),
                            oddsFormatter.formatOdds(betBonus.activationCondition?.minAllowedOdds),
                        )
                    },
                    active = betBonus.isActive,
                    progress = betBonus.activationCondition
                        ?.let {
                            // The progress bar needs an activation condition and is then dropped
                            // by takeIf once the bonus is active.
                            progressBarModelUtil.createProgressBarModel(
                                currentValue = it.current,
                                targetValue = it.target
                            )
                        }
                        ?.takeIf { !betBonus.isActive }
                )
            }
            is BetBonus.ProfitBoost -> {
                // The text ".0" is stripped only when it ends the string, so 25.0 gives "25" and
                // 12.5 stays "12.5".
                val displayPercent = betBonus.boostPercent.toString().removeSuffix(".0")

                UiBetBonus.ProfitBoost(
                    id = betBonus.id,
                    percent = displayPercent,
                    expires = betBonus.expiresAt?.let(dateUtil::formatRelativeDate),
                    descriptionText = betBonus.description?.takeIf { it.isNotBlank() } ?: when (val maxStake = betBonus.maxStakeAmount) {
                        null -> stringProvider.getFormattedString(R.string.sportsbook_betslip_boost_applied, displayPercent)
                        else -> stringProvider.getFormattedString(
                            R.string.sportsbook_betslip_boost_stake_limit_reached,
                            displayPercent,
                            currencyFormatter.formatCurrencyOrZero(maxStake.toBigDecimalOrNull())
                        )
                    }
                )
            }
        }
    }
}
