package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.SuperstarSwipeState

class ApplicationBonusMapUpdater(
    val map: LinkedHashMap<Any?, Any?>,
    val kind: Int,
) :
    (Any?) -> Any? {

    /**
     * Kind 0 stores this exact map instance; any other kind stores a toMap() snapshot.
     */
    override fun invoke(reduxState: Any?): Any? = when (kind) {

        0 -> {
            val prevState = reduxState as ApplicationState
            prevState.copy(sports = map)
        }

        else -> {
            val prevState = reduxState as SuperstarSwipeState
            prevState.copy(cardsActedOnMap = map.toMap())
        }
    }
}
