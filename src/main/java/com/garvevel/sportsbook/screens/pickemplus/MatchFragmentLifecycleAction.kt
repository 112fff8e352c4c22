package com.garvevel.sportsbook.screens.pickemplus

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * Depending on [kind], connects the match view model to its streams, builds the view model
 * creation extras, or disconnects the view model again.
 */
internal class MatchFragmentLifecycleAction(
    public val fragment: PickemPlusMatchFragment,
    public val kind: Int,
) : Function0<Any> {
  public override fun invoke(): Any {
    // 0 connects, 1 returns the creation extras, and any other value tears down. Only kind 1
    // returns something other than Unit.
    when(kind) {
      0 -> {
        val viewModel = fragment.viewModel
        // The event callback is connected before the market collection streams, which are keyed by
        // the nav argument eventId.
        viewModel.connectToEventCallback()
        fragment.viewModel.connectToMarketCollectionsStreams(fragment.navArgs.eventId)
        return Unit
      }
      1 -> {
        return fragment.defaultViewModelCreationExtras.withCreationCallback(PickemPlusLambdaDispatcher(fragment, 4) as (PickemPlusMatchViewModel.Factory) -> ViewModel)
      }
      else -> {
        val viewModel = fragment.viewModel
        // This undoes kind 0: it resets the event director, then cancels both the active job and
        // the market collections job.
        viewModel.eventDirector.reset()
        viewModel.activeJob.cancel()
        fragment.viewModel.secondaryJob.cancel()
        return Unit
      }
    }
  }
}
