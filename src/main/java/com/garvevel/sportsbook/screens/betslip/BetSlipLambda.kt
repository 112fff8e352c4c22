/*
 * Acts as one untyped function chosen by mode, with value as its payload: mode 0 builds bet-slip
 * state, mode 1 a horizontal offset, and any other mode a global theme update.
 */
package com.garvevel.sportsbook.screens.betslip

import androidx.compose.ui.unit.IntOffset
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.GlobalSettingsState
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipBarType

class BetSlipLambda(val value: Int, val mode: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> {
            val state = input as BetSlipState
            val betSlipBarType = when (state.betSlipType) {
                BetSlipType.Parlay -> BetSlipBarType.Parlay.Success
                else -> com.garvevel.sportsbook.screens.betslip.ui.BetSlipBarType.Singles.Success(value)
            }
            // Only the bar type is passed, so every other BetSlipState field takes its constructor
            // default.
            BetSlipState(betSlipBarType = betSlipBarType)
        }
        1 -> IntOffset(value, 0)
        else -> with(input as GlobalSettingsState) { copy(dayNightThemeMode = value) }
    }

}
