/*
 * Supplies the corner-radius animation spec for the placement success transition.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

internal object BetPlacementSuccessRadiusSpec {
    /**
     * The segment is ignored, so every phase change uses spring() with its default stiffness and
     * damping.
     */
    @Composable
    operator fun invoke(
        segment: Transition.Segment<SuccessAnimationPhase>
    ): FiniteAnimationSpec<Float> = spring()
}
