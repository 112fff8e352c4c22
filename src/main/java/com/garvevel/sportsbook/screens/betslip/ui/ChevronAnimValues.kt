/*
 * Wraps a single alpha value for the chevron's animation state.
 */
package com.garvevel.sportsbook.screens.betslip.ui

data class ChevronAnimValues(
    val alpha: Float,
)
