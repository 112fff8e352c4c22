package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Fades the quick slip in by animating alpha to 1f over 750ms, unless the
 * animation is skipped or already running.
 */
internal suspend fun quickSlipEntranceAnimation(
    skipAnimation: Boolean, // If true, nothing is animated.
    alphaAnimatable: Animatable<Float, AnimationVector1D>
) {
    // A fade already in progress is not restarted. Skipping leaves alpha at whatever value it
    // already holds.
    if (skipAnimation || alphaAnimatable.isRunning) return
    // Suspends for the full 750ms unless cancelled.
    alphaAnimatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 750)
    )
}
