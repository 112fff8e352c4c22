/*
 * Supplies the width spring for the success transition, the same for every phase segment.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

internal object BetPlacementSuccessWidthSpec {
    /**
     * The segment is ignored; stiffness 400 sits between the offset spec's 200 and 1500, with the
     * same 0.75 damping.
     */
    @Composable
    operator fun invoke(
        segment: Transition.Segment<SuccessAnimationPhase>
    ): FiniteAnimationSpec<Float> = spring(
        // simple snappier expansion
        stiffness = 400f,
        dampingRatio = 0.75f // slight bounce on expansion
    )
}
