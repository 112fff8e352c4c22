/*
 * Bet status tags; each value selects a title and description string.
 */
package com.garvevel.sportsbook.screens.betslip.alerts.ui

enum class TagType {
    Suspended,
    Closed,
}
