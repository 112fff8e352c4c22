package com.garvevel.sportsbook.screens.betslip

import androidx.compose.runtime.DisposableEffectResult

/** The bet slip screen's dispose handler: leaving composition clears the slip's selections. */
class BetSlipFragmentDisposeEffect(private val fragment: BetSlipFragment) : DisposableEffectResult {
    override fun dispose() {
        fragment.viewModel.betSlipStateManager.clearSelections()
    }
}
