/*
 * Picks the spring for the success animation's vertical offset on each phase change: a softer
 * spring (stiffness 200) when heading into Appear, and a stiffer one (1500) for every other
 * target, both with damping ratio 0.75.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

internal object BetPlacementSuccessOffsetYSpec {
    @Composable
    operator fun invoke(
        segment: Transition.Segment<SuccessAnimationPhase>
    ): FiniteAnimationSpec<Float> = when {
        // Only the target state decides, so any segment that ends in Appear gets the soft spring,
        // whatever phase it starts from.
        segment.targetState == SuccessAnimationPhase.Appear ->
            spring(
                // Softer slide-in while appearing
                stiffness = 200f,
                dampingRatio = 0.75f
            )

        else -> spring(
            // Stiffer spring for the collapse and disappear phases
            stiffness = 1500f,
            dampingRatio = 0.75f
        )
    }
}
