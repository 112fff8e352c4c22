/*
 * Groups the animation value and UI-state snapshots that the quick slip component carries between
 * compositions. It pairs the last composed quick slip and title row states with the exiting ones,
 * and adds the display mode, an expansion-complete flag and a transitioning flag.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.garvevel.sportsbook.screens.betslip.QuickSlipUiState

internal data class QuickSlipComponentState(
    val animatable: Animatable<Float, AnimationVector1D>,
    val lastComposedUiState: QuickSlipUiState?,
    val lastComposedTitleRowUiState: TitleRowUiState?,
    val exitingQuickSlipUiState: QuickSlipUiState?,
    val exitingTitleRowUiState: TitleRowUiState?,
    val displayMode: DisplayMode,
    val quickSlipExpansionComplete: Boolean, // Tracks if expansion animation is complete
    val isTransitioning: Boolean
)
