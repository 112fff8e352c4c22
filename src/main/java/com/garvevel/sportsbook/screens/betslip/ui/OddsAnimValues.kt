package com.garvevel.sportsbook.screens.betslip.ui

/**
 * As a data class, two instances with equal alpha compare equal.
 */
internal data class OddsAnimValues(
    val alpha: Float,
)
