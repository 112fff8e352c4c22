package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Placement success card sequence:
 *  1. Appear, held for 3 seconds
 *  2. Collapse, held for 1 second
 *  3. Disappear, held for 0.5 seconds
 *
 * After the last phase [onFinished] is invoked.
 */
internal suspend fun betPlacementSuccessSequence(
    phaseState: MutableState<SuccessAnimationPhase>,
    onFinished: () -> Unit
) {
    val appearDuration = 3.seconds // 3 Second(s)
    val collapseDuration = 1.seconds // 1 Second
    val disappearDuration = 0.5.seconds // 0.5 Seconds Delay

    // Start the animation (Appear)
    phaseState.value = SuccessAnimationPhase.Appear
    delay(appearDuration)

    // Move on to the collapse phase
    phaseState.value = SuccessAnimationPhase.Collapse
    delay(collapseDuration)

    // Final phase before finishing
    phaseState.value = SuccessAnimationPhase.Disappear
    delay(disappearDuration)

    // Runs 4.5 seconds after the start (3 + 1 + 0.5). If the coroutine is cancelled during any
    // delay, the delay throws and onFinished is never called.
    onFinished()
}
