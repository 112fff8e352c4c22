/*
 * Renders one of six screen composables chosen by an integer kind, so a single class can stand in
 * for several @Composable lambdas. The constructor keeps a Boolean and four untyped slots
 * (callback, first, second, third). invoke casts each slot to the type the chosen composable
 * expects, so what a slot holds changes with kind. Callers must supply matching types, because a
 * wrong type only shows up as a ClassCastException at composition.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.runtime.Composable
import com.garvevel.sportsbook.data.wallet.ui.BalanceDisplayState
import com.garvevel.sportsbook.screens.betslip.BetUiModel
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipRow
import com.garvevel.sportsbook.screens.betslip.ui.ParlayBetItem
import com.garvevel.sportsbook.screens.oddsonboarding.OddsChoiceRow
import com.garvevel.sportsbook.screens.pickemplus.LeagueScreenScrollState
import com.garvevel.sportsbook.screens.pickemplus.MatchAnchorContainer
import com.garvevel.sportsbook.ui.component.card.UnderdogBalanceCardContent

/**
 * Kinds 0 through 4 each pick a specific composable; every other value, negative ones included,
 * falls through to the balance card.
 */
class ComposableDelegate(
    private val kind: Int,
    private val flag: Boolean,
    private val callback: Any,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                FeatureFlagSwitch(
                    first as String,
                    flag,
                    second as String,
                    third as String,
                    callback as (Boolean) -> Unit,
                )
            }

            // For kinds 1 and 2 the bet model sits in second and the String in first, but the two
            // composables take flag in different argument positions.
            1 -> {
                BetSlipRow(
                    second as BetUiModel,
                    flag,
                    third as (BetUiModel) -> Unit,
                    callback as (BetUiModel) -> Unit,
                    first as String,
                )
            }

            2 -> {
                ParlayBetItem(
                    flag,
                    second as BetUiModel,
                    third as (BetUiModel) -> Unit,
                    callback as (BetUiModel) -> Unit,
                    first as String,
                )
            }

            3 -> {
                OddsChoiceRow(
                    first as String,
                    second as String,
                    third as String,
                    flag,
                    callback as () -> Unit,
                )
            }

            4 -> {
                MatchAnchorContainer(
                    flag,
                    first as List<Nothing>,
                    second as (String, Int) -> Unit,
                    third as LeagueScreenScrollState,
                    callback as (LeagueScreenScrollState) -> Unit,
                )
            }

            else -> {
                // The balance card takes three no-argument callbacks, drawn from second, third and
                // callback in that order.
                UnderdogBalanceCardContent(
                    first as BalanceDisplayState,
                    flag,
                    second as () -> Unit,
                    third as () -> Unit,
                    callback as () -> Unit,
                )
            }
        }
    }
}
