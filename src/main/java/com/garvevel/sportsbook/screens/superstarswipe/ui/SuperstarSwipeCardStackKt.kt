/*
 * Renders a dark-themed stack of at most three swipe cards over a reset prompt.
 * SuperstarSwipeCardStack owns one Animatable that all visible cards share. Whenever the first
 * card in the list changes, it animates that value toward 1f. Each Card derives its scale, offset
 * and top padding from that value and its own index. Only the card at index 0 accepts swipes, and
 * it routes them through CardActionHandler along with the scope, callback, model and shared
 * animatable.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.CoroutineScope
import com.garvevel.sportsbook.data.common.AnalyticsSwipeableMethodType
import com.garvevel.sportsbook.domain.models.EventMarketSelection

@Composable
fun Card(
    index: Int,
    animatable: Animatable<Float, AnimationVector1D>,
    model: SuperstarSwipeCardModel,
    onAction: (CardAction, EventMarketSelection, AnalyticsSwipeableMethodType) -> Unit,
) {

    // Scope is tied to this card's place in the composition and is handed to CardActionHandler to
    // run its work.
    val scope: CoroutineScope = rememberCoroutineScope()

    // Cards sit one slot further down the stack until the animatable reaches 1f.
    val scale: Float by remember(index) { derivedStateOf { 1f - (index + 1 - animatable.value) * 0.05f } }
    // At 1f, index 0 gets scale 1 and offsetY 0, index 1 gets 0.95 and 12, and index 2 gets 0.9
    // and 24. At 0f, each card takes the values of the next index, so index 0 shows 0.95 and 12.
    val offsetY: Float by remember(index) { derivedStateOf { (index + 1 - animatable.value) * 12f } }
    // Grows from 0 toward index*4 as the value rises, reaching 8 for index 2 at 1f. Index 0 never
    // gets any.
    val verticalOffset: Float by remember(index) { derivedStateOf { index * 4f * animatable.value } }

    // Only the front card may be swiped; the cards behind it are display only.
    val isTopCard = index == 0

    // Padding comes before offset, which comes before scale, so the three derived values stack on
    // one another.
    SuperstarSwipeCard(
        model = model,
        modifier = Modifier
            .padding(top = verticalOffset.dp)
            .offset(y = offsetY.dp)
            .scale(scale = scale),
        isSwipeEnabled = isTopCard,
        performAction = CardActionHandler(scope, onAction, model, animatable),
    )
}

@Composable
fun ResetPrompt(
    showButton: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.card_stack_reset_prompt),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.superstar_swipe_card_stack_reset_prompt_title),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.title,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.superstar_swipe_card_stack_reset_prompt_subtitle),
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.body,
        )
        // The title and subtitle always show; only the button depends on showButton.
        if (showButton) {
            Spacer(modifier = Modifier.height(16.dp))
            UnderdogButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                label = stringResource(id = R.string.superstar_swipe_card_stack_reset_prompt_button),
                onClick = onClick,
            )
        }
    }
}

@Composable
fun SuperstarSwipeCardStack(
    state: SuperstarSwipeUiState.Success,
    performAction: (CardAction, EventMarketSelection, AnalyticsSwipeableMethodType) -> Unit,
    onClickReset: () -> Unit,
) {
    UnderdogTheme(darkTheme = true) {
        // Remembered once for the whole stack, so its value carries across recompositions and
        // across top-card changes.
        val anim = remember { Animatable(0f) }

        // Keyed on the first card, so the animation restarts when the front card changes. The key
        // is null when the list is empty.
        LaunchedEffect(state.cards.getOrNull(0)) {
            anim.animateTo(targetValue = 1f)
        }

        Box(contentAlignment = Alignment.TopCenter) {
            // Emitted first in the Box, so any cards cover it. It is fully visible once the list
            // is empty.
            ResetPrompt(state.showResetButton, onClickReset)

            // Draw from the bottom of the stack up so the top card is drawn last.
            val cards = state.cards
            for (index in cards.lastIndex downTo 0) {
                // Only indices 0 to 2 are composed. With five cards, indices 2, 1 and 0 are
                // composed in that order.
                if (index < 3) {
                    Card(
                        index = index,
                        animatable = anim,
                        model = cards[index],
                        onAction = performAction,
                    )
                }
            }
        }
    }
}
