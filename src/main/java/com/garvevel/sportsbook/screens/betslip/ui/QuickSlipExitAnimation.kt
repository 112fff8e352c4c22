package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.garvevel.sportsbook.screens.betslip.QuickSlipUiState
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Resets alpha to 0f and updates the component state for the display mode being left:
 *   MarketAdded: sets the flag, waits 0.5s, then switches back to Normal
 *   MarketRemoved: switches back to Normal right away
 *   Normal: only clears the flag
 */
internal suspend fun quickSlipExitAnimation(
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
    displayMode: DisplayMode,
    quickSlipUiState: QuickSlipUiState,
    titleRowUiState: TitleRowUiState,
    componentState: MutableState<QuickSlipComponentState>
) {
    // While alpha is still animating, this returns without resetting alpha or touching
    // componentState.
    if (alphaAnimatable.isRunning) return

    // Reset before the state change so the next entrance fades in from 0f.
    alphaAnimatable.snapTo(0f)

    // Update the component state according to the mode being left.
    when (displayMode) {
        DisplayMode.Normal -> {
            componentState.value =
                componentState.value.copy(
                    quickSlipExpansionComplete = false
                )

            // Normal leaves displayMode and both exiting states unchanged.
            return
        }

        // If cancelled during the 0.5s hold, displayMode stays MarketAdded with the flag set to
        // true.
        DisplayMode.MarketAdded -> {
            val marketAddedDuration = 0.5.toDuration(DurationUnit.SECONDS)
            componentState.value =
                componentState.value.copy(
                    quickSlipExpansionComplete = true
                )

            // Hold briefly before switching back to Normal
            delay(marketAddedDuration)
        }

        // Same final update as MarketAdded, but the expansion flag is left as is and there is no
        // hold.
        DisplayMode.MarketRemoved -> {
            componentState.value =
                componentState.value.copy(
                    exitingQuickSlipUiState = quickSlipUiState,
                    exitingTitleRowUiState = titleRowUiState,
                    displayMode = DisplayMode.Normal
                )
            return
        }
    }
    // Reached only from MarketAdded. Copying componentState.value after the delay keeps any
    // changes made during the hold.
    componentState.value =
        componentState.value.copy(
            exitingQuickSlipUiState = quickSlipUiState,
            exitingTitleRowUiState = titleRowUiState,
            displayMode = DisplayMode.Normal
        )
}
