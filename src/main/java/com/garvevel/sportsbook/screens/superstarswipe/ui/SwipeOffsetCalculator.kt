/*
 * Turns an animation's progress into a card's horizontal offset, placing it relative to the swipe
 * distance according to its undo action.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.IntOffset

class SwipeOffsetCalculator(
    private val animatable: Animatable<Float, *>,
    private val swipeDistance: Float,
    private val cardModel: SuperstarSwipeCardModel
) : () -> IntOffset {
    override fun invoke(): IntOffset {
        val progress = animatable.value
        val actualOffset = progress * swipeDistance

        // With progress 0.25 and distance 800, AddToBetSlip gives 800 − 200 = 600, Skip gives 200
        // − 800 = −600, and any other action gives 0.
        val adjustedOffset = when {
            cardModel.undoAction == CardAction.AddToBetSlip(cardModel) -> swipeDistance - actualOffset
            cardModel.undoAction == CardAction.Skip -> actualOffset - swipeDistance
            else -> 0f
        }
        return IntOffset(adjustedOffset.toInt(), 0)
    }
}
