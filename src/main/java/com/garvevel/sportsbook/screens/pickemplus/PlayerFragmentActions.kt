/*
 * Runs one of three fragment-side view model actions chosen by mode. Mode 0 connects the view
 * model. Mode 1 returns creation extras that carry a Hilt factory callback. Any other mode
 * disconnects the event director and then cancels the active job. Only mode 1 returns something
 * other than Unit.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.withCreationCallback

class PlayerFragmentActions(
    private val fragment: PickemPlusPlayerFragment,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val vm = fragment.viewModel
                // connect launches the four connectors under the view model's active job.
                vm.connect()
            }
            1 -> {
                val extras = fragment.defaultViewModelCreationExtras
                // withCreationCallback attaches a callback to the extras. Hilt invokes it with the
                // assisted factory when it builds the view model.
                return extras.withCreationCallback(PickemPlusLambdaDispatcher(fragment, 6) as (PickemPlusPlayerViewModel.Factory) -> ViewModel)
            }
            else -> {
                val vm = fragment.viewModel
                val director = vm.eventDirector
                // The director disconnects before the active job is cancelled.
                director.disconnect()
                val job = vm.activeJob()
                // Cancelling with a null cause uses the default cancellation exception.
                job.cancel(null)
            }
        }
        return Unit
    }
}
