/*
 * Wraps one vertical offset, in Dp, for the description's animation state.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.ui.unit.Dp

data class DescriptionAnimValues(
    val offsetY: Dp,
)
