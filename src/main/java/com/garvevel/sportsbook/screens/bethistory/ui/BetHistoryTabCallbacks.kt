/*
 * Acts as a Compose callback whose behaviour is chosen by caseIndex. Case 0 refreshes the view
 * model when a disposable effect starts. Case 1 forwards composable content to
 * sendScreenshotCommand. Any other index stores the chosen filter and then refreshes.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.runtime.DisposableEffectScope
import com.garvevel.sportsbook.screens.bethistory.BetHistoryFilter
import com.garvevel.sportsbook.screens.bethistory.BetHistoryTabViewModel

// One class serves three callbacks; caseIndex selects which one this instance runs.
class BetHistoryTabCallbacks(val viewModel: BetHistoryTabViewModel, val caseIndex: Int) :
    Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
        val disposableEffectScope = value as DisposableEffectScope
        this.viewModel.refresh()

        // Case 0 returns early, so the dispose handle built from the same view model is the
        // effect's result instead of Unit.
        return BetHistoryTabDisposeEffect(viewModel)
    }
            1 -> {
                val content = value as @androidx.compose.runtime.Composable () -> Unit
        viewModel.sendScreenshotCommand(content)
    }
            else -> {
        val filter = value as BetHistoryFilter
        // The filter goes into the store before refresh runs, so the refresh happens after the new
        // filter is saved.
        viewModel.betHistoryStore.update { it.copy(selectedFilter = filter) }
        viewModel.refresh()
    }
        }

        return Unit
    }
}
