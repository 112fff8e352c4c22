/*
 * Wraps a single alpha value for the odds' animation state.
 */
package com.garvevel.sportsbook.screens.betslip.ui

data class OddsAnimValues(
    val alpha: Float,
)
