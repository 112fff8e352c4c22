/*
 * Builds the dispose callback for a DisposableEffect that is tied to the view model. Kind 0
 * returns a disposer built from the view model, while any other kind first starts a job with
 * launchJob and hands that job to the disposer it returns.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.DisposableEffectScope
import com.garvevel.sportsbook.screens.betslip.QuickSlipViewModel

class BetSlipDisposableEffect(
    val viewModel: QuickSlipViewModel,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as DisposableEffectScope
        return when (kind) {
            0 -> `BetSlipEntryPointKt$BetSlipEntryPoint$lambda$7$lambda$5$$inlined$onDispose$1`(viewModel)
            else -> {
                // This runs each time the effect starts, so every start gets its own job and its
                // own disposer.
                val job = viewModel.launchJob()
                `BetSlipEntryPointKt$BetSlipEntryPoint$3$1$invoke$lambda$2$$inlined$onDispose$1`(job)
            }
        }
    }
}
