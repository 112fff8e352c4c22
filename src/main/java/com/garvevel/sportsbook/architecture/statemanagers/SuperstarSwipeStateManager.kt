/*
 * Records swiped cards per list. Each call appends the card to that list's history and makes it
 * the list's undo card, replacing the earlier one.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.SuperstarSwipeState
import com.garvevel.sportsbook.data.common.Store
import javax.inject.Inject

class SuperstarSwipeStateManager @Inject constructor(private val store: Store<SuperstarSwipeState>) {
    fun recordCardActedOn(lastCardActedOn: SuperstarSwipeState.CardActedOn, listId: Long) {
        val cardsActedOnForListMap = store.state.value.cardsActedOnMap.toMutableMap()

        cardsActedOnForListMap[listId] = (cardsActedOnForListMap[listId] ?: emptyList()) + lastCardActedOn

        val undoCardMap = store.state.value.undoCardMap.toMutableMap()

        undoCardMap[listId] = lastCardActedOn

        // Both maps are written back in one update.
        store.update { it.copy(cardsActedOnMap = cardsActedOnForListMap, undoCardMap = undoCardMap) }
    }
}
