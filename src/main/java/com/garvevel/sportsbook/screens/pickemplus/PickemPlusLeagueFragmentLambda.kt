/*
 * Runs league-fragment lifecycle actions through the fragment's view model, picked by switchId.
 * Ids 0 and 1 connect the event callback and the market collection streams for the navigation
 * leagueId. Id 2 returns creation extras whose callback builds the view model through
 * PickemPlusLambdaDispatcher id 0. Id 3 disconnects eventDirector and cancels leagueJob, and any
 * other id cancels streamJob.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

/**
 * No-argument callback of the league fragment that runs one of several actions, chosen by [switchId].
 */
internal class PickemPlusLeagueFragmentLambda(
    private val fragment: PickemPlusLeagueFragment,
    private val switchId: Int
) : () -> Any? {
    override fun invoke(): Any {
        when (switchId) {
            0 -> {
                val vm = fragment.viewModel
                vm.connectToEventCallback()
            }
            1 -> {
                val frag = fragment
                val vm = frag.viewModel
                val leagueId = frag.navArgs.leagueId
                vm.connectToMarketCollectionsStreams(leagueId)
            }
            2 -> {
                return fragment.let { frag ->
                    frag.defaultViewModelCreationExtras.withCreationCallback(
                        PickemPlusLambdaDispatcher(frag, 0) as (PickemPlusLeagueViewModel.Factory) -> ViewModel
                    )
                }
            }
            3 -> {
                val vm = fragment.viewModel
                vm.eventDirector.disconnect()
                vm.leagueJob.cancel(null)
            }
            else -> fragment.viewModel.streamJob.cancel(null)
        }
        // Only id 2 returns a value; every other branch yields Unit.
        return Unit
    }
}
