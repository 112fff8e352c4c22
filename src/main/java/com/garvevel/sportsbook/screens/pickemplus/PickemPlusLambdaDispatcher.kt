/*
 * Runs one of several PickemPlus callbacks, picked by an integer id. Each call casts its captured
 * target and its input to the types that id expects. Ids 0, 4 and 6 build the league, match or
 * player view model from a factory and a navigation argument. Ids 1 and 2 update the scroll state
 * or clear focus. Id 3, id 5 and the fallback return changed copies of a state object.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.LeagueScreenState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam

/**
 * Single-argument callback that runs one of several PickemPlus actions, chosen by [switchId].
 * [target] is the captured object the chosen action works on.
 */
internal class PickemPlusLambdaDispatcher(
    private val target: Any,
    private val switchId: Int
) : (Any?) -> Any? {
    /**
     * Every branch casts input and target without checks, so a switchId paired with the wrong types
     * throws ClassCastException. Any id outside 0 to 6 takes the last branch, which needs target
     * to be a String.
     */
    override fun invoke(input: Any?): Any {
        when (switchId) {
            0 -> {
                // The value returned here is the ViewModel built by the creation callback that
                // PickemPlusLeagueFragmentLambda id 2 registers, keyed on the fragment's leagueId
                // argument.
                return (input as PickemPlusLeagueViewModel.Factory).create(
                    leagueId = (target as PickemPlusLeagueFragment).navArgs.leagueId
                )
            }
            1 -> {
                (target as MutableState<LeagueScreenScrollState>).value = input as LeagueScreenScrollState
            }
            2 -> {
                (target as FocusManager).clearFocus(force = false)
            }
            3 -> {
                val state = input as LeagueScreenState
                val vm = target as PickemPlusLeagueViewModel
                // The copy turns on search mode and sends the search-bar analytics event with the
                // league name, looked up in the app store by vm.leagueId. An id missing from
                // leagues sends a null name.
                return state.copy(
                    isInSearchMode = true
                ).also {
                    vm.analyticsManager.track(
                        event = AnalyticsEvent.SearchBarSelected,
                        params = mapOf(
                            AnalyticsParam.LeagueName to (vm.appStore.state.value as ApplicationState).leagues[vm.leagueId]?.name
                        )
                    )
                }
            }
            4 -> {
                return (input as PickemPlusMatchViewModel.Factory).create(
                    eventId = (target as PickemPlusMatchFragment).navArgs.eventId
                )
            }
            5 -> {
                val state = input as MarketCollectionState
                // The copy adds the match's eventId, as text, to receivedResponseForKey.
                return state.copy(
                    receivedResponseForKey = state.receivedResponseForKey + (target as PickemPlusMatchViewModel).eventId.toString()
                )
            }
            6 -> {
                return (input as PickemPlusPlayerViewModel.Factory).create(
                    playerId = (target as PickemPlusPlayerFragment).navArgs.playerId
                )
            }
            else -> {
                // This branch works like id 5, but the key added is the captured target String
                // itself.
                val state = input as MarketCollectionState
                return state.copy(
                    receivedResponseForKey = state.receivedResponseForKey + (target as String)
                )
            }
        }
        // Only ids 1 and 2 reach this line, because every other branch returns its own value.
        return Unit
    }
}
