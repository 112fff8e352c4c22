/*
 * Turns league metadata stream messages into the application store's league map, keyed by league
 * id. A full snapshot rebuilds the map from scratch, while a delta edits a copy of the current
 * map. Both sort incoming leagues by their order value first, so the LinkedHashMap insertion order
 * follows that order for newly added leagues.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.mappers.LeagueMapper
import com.garvevel.sportsbook.domain.models.League
import com.garvevel.sportsbook.signalr.models.leagues.LeaguesMetaDataStreamMessage
import javax.inject.Inject

class LeaguesMetaDataMessageStateManager @Inject constructor(
    private val store: Store<ApplicationState>,
    val leagueMapper: LeagueMapper,
) {

    // A full snapshot replaces every league, in league order.
    fun updateState(leagues: Map<String, LeaguesMetaDataStreamMessage.League>) = store.update { state ->
        val newLeagues = LinkedHashMap<Long, League>()
        // The incoming map keys are ignored, and each new entry is keyed by the mapped league's
        // id. Two entries that map to the same id leave the later league sitting in the first
        // one's position.
        leagues.entries.sortedWith(SetLeaguesSortedByComparator<Any>()).forEach { (_, streamed) ->
            val league = leagueMapper.mapToLeague(streamed)
            newLeagues[league.id] = league
        }
        state.copy(leagues = newLeagues)
    }

    // A delta keeps existing leagues in place, adds new ones and drops those with no events.
    fun updateStateDelta(delta: List<LeaguesMetaDataStreamMessage.League>) = store.update { state ->
        val newLeagues = LinkedHashMap(state.leagues)
        delta.sortedWith(UpdateLeaguesSortedByComparator<Any>()).forEach { streamed ->
            if (streamed.eventCount > 0) {
                // An id that already exists is overwritten in its current position. Only new ids
                // go to the end.
                newLeagues[streamed.leagueId] = leagueMapper.mapToLeague(streamed)
            } else {
                // A league with zero or fewer events is removed; removing an id that isn't there
                // does nothing.
                newLeagues.remove(streamed.leagueId)
            }
        }
        state.copy(leagues = newLeagues)
    }

    // Orders league entries by the league's order value
    class SetLeaguesSortedByComparator<T> : Comparator<Map.Entry<String, LeaguesMetaDataStreamMessage.League>> {
        override fun compare(a: Map.Entry<String, LeaguesMetaDataStreamMessage.League>, b: Map.Entry<String, LeaguesMetaDataStreamMessage.League>): Int {
            return compareValues(a.value.order, b.value.order)
        }
    }

    // Orders leagues by their order value
    class UpdateLeaguesSortedByComparator<T> : Comparator<LeaguesMetaDataStreamMessage.League> {
        override fun compare(a: LeaguesMetaDataStreamMessage.League, b: LeaguesMetaDataStreamMessage.League): Int {
            return compareValues(a.order, b.order)
        }
    }

}
