/*
 * Lists three display modes: normal, market added and market removed.
 */
package com.garvevel.sportsbook.screens.betslip.ui

enum class DisplayMode {
    Normal,
    MarketAdded,
    MarketRemoved,
}
