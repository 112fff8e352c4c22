/*
 * Replaces one map-valued field of a state with the stored map, using unchecked casts. Kind 0 sets
 * sports on an ApplicationState. Any other kind sets cardsActedOnMap on a SuperstarSwipeState,
 * using a copy made by toMap.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.SuperstarSwipeState
import com.garvevel.sportsbook.domain.models.Sport

@Suppress("UNCHECKED_CAST")
class ApplicationBonusMapUpdater<T>(
    val map: Map<*, *>,
    val kind: Int,
) :
    (T) -> T {

    override fun invoke(reduxState: T): T = when (kind) {

        0 -> {
            val prevState = reduxState as ApplicationState
            prevState.copy(sports = map as Map<Long, Sport>)
        }

        else -> {
            val prevState = reduxState as SuperstarSwipeState
            prevState.copy(cardsActedOnMap = map.toMap() as Map<Long, List<SuperstarSwipeState.CardActedOn>>)
        }
    } as T
}
