/*
 * Resets a card's swipe animation to zero and passes the chosen action, with the card's market
 * selection and swipe method, to a callback; it implements a two-argument function type so it can
 * be passed where a lambda is expected.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.animation.core.Animatable
import com.garvevel.sportsbook.data.common.AnalyticsSwipeableMethodType
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardActionHandler(
    private val scope: CoroutineScope,
    private val onAction: (CardAction, EventMarketSelection, AnalyticsSwipeableMethodType) -> Unit,
    private val cardModel: SuperstarSwipeCardModel,
    private val animatable: Animatable<Float, *>
) : (CardAction, AnalyticsSwipeableMethodType) -> Unit {
    override fun invoke(cardAction: CardAction, swipeableType: AnalyticsSwipeableMethodType) {
        // launch returns at once, so onAction below runs without waiting for the snap to finish.
        scope.launch {
            animatable.snapTo(0f)
        }
        onAction(cardAction, cardModel.eventMarketSelection, swipeableType)
    }
}
