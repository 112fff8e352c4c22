package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.superstarswipe.ui.CardAction

/**
 * Maps are keyed by selection, so each card holds only its latest action.
 */
data class SuperstarSwipeState(
    val selectedFilterTeamIds: Set<Long>,
    val selectedMarketTypeId: Long?,
    val cardsActedOnMap: Map<EventMarketSelection,CardActedOn>,
    val undoCardMap: Map<EventMarketSelection,CardActedOn>
){
    data class CardActedOn(
        val eventMarketSelection: EventMarketSelection,
        val cardAction: CardAction
    )
}
