/*
 * Bundles a title row's display mode with the animation values for each of its parts in one stable
 * value.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.Stable

@Stable
data class TitleRowAnimValues(
    val displayMode: DisplayMode,
    val startContentAnimValues: StartContentAnimValues,
    val descriptionAnimValues: DescriptionAnimValues,
    val oddsAnimValues: OddsAnimValues,
    val chevronAnimValues: ChevronAnimValues
)
