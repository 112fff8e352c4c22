/*
 * Fills a lazy list with the slip's single bets, putting a header row before each run of
 * consecutive bets from the same event. Headers are keyed by event id and bet rows by their
 * selection. Every bet row gets the same preferences, callbacks and odds map that were passed in
 * at construction.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.betslip.BetUiModel

class BetSlipItemListBuilder(
    val items: List<BetUiModel>,
    val preferences: ApplicationState.BetSlipPreferences,
    val onSelectionAction: (BetSlipAction) -> Unit,
    val onRemoveBet: BetSlipRemoveOrTagClick,
    val rowContent: Function3<Any?, Any?, Any?, Any?>,
    val onWagerChange: (EventMarketSelection, String) -> Unit,
    val onTagClick: BetSlipRemoveOrTagClick,
    val oddsByEvent: Map<*, *>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // Holds the event of the last header emitted; items are not sorted here, so event ids 7,
        // 8, 7 produce three headers.
        var previousEventId: Long? = null
        items.forEachIndexed { index, item ->
            val eventId = item.eventId
            // A header row is emitted whenever the event changes between consecutive bets
            if (previousEventId == null || eventId != previousEventId) {
                val headerEventId = eventId
                previousEventId = headerEventId
                p1.item(key = headerEventId, contentType = "event header") {
                    // The header receives the index of the first bet in its run.
                    BetSlipItemHeaderContent(index, item)
                }
            }
            val itemModel = item
            // The distinct contentType strings keep headers and bet rows apart, so the lazy list
            // reuses compositions only between rows of the same kind.
            p1.item(key = itemModel.eventMarketSelection, contentType = "single") {
                BetSlipItemContent(
                    index,
                    preferences,
                    itemModel,
                    onSelectionAction,
                    onRemoveBet,
                    rowContent,
                    onWagerChange,
                    onTagClick,
                    oddsByEvent
                )
            }
        }
    }
}
