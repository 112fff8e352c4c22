package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.runtime.DisposableEffectResult
import com.garvevel.sportsbook.screens.bethistory.BetHistoryTabViewModel

/**
 * Leaving the tab stops its live-update collectors and any running page load.
 */
class BetHistoryTabDisposeEffect(private val viewModel: BetHistoryTabViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.scopeJob.cancel()
        viewModel.currentJob?.cancel()
    }
}
