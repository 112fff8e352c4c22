package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.superstarswipe.ui.CardAction

/**
 * Maps are keyed by list id; undoCardMap holds only the latest card of each list.
 */
data class SuperstarSwipeState(
    val selectedFilterTeamIds: Set<Long>,
    val selectedMarketTypeId: Long?,
    val cardsActedOnMap: Map<Long, List<CardActedOn>>,
    val undoCardMap: Map<Long, CardActedOn>
){
    data class CardActedOn(
        val eventMarketSelection: EventMarketSelection,
        val cardAction: CardAction
    )
}
