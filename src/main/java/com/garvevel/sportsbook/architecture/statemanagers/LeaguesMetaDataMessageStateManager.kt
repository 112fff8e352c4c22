package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.mappers.LeagueMapper
import com.garvevel.sportsbook.signalr.models.leagues.LeaguesMetaDataStreamMessage
import javax.inject.Inject

class LeaguesMetaDataMessageStateManager @Inject constructor(
    private val store: Store<ApplicationState>,
    private val leagueMapper: LeagueMapper,
) {

    // Orders league entries by the league's order value
    class SetLeaguesSortedByComparator<T> : Comparator<Map.Entry<String, LeaguesMetaDataStreamMessage.League>> {
        /**
         * Ascending by order. Equal orders compare as 0, so a stable sort keeps their incoming
         * order.
         */
        override fun compare(a: Map.Entry<String, LeaguesMetaDataStreamMessage.League>, b: Map.Entry<String, LeaguesMetaDataStreamMessage.League>): Int {
            return compareValues(a.value.order, b.value.order)
        }
    }

    // Orders leagues by their order value
    class UpdateLeaguesSortedByComparator<T> : Comparator<LeaguesMetaDataStreamMessage.League> {
        /**
         * Same ascending rule as the entry comparator, applied to leagues directly.
         */
        override fun compare(a: LeaguesMetaDataStreamMessage.League, b: LeaguesMetaDataStreamMessage.League): Int {
            return compareValues(a.order, b.order)
        }
    }

}
