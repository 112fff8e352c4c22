package com.garvevel.sportsbook.screens.betslip.ui

// Phases of the success animation
internal enum class SuccessAnimationPhase {
    /**
     * Enum order sets ordinal and compareTo, so reordering entries changes comparisons.
     */
    Initial,
    Appear,
    Collapse,
    Disappear
}
