/*
 * Declares a file-private preferences key string for the single-swipe hint.
 */
package com.garvevel.sportsbook.screens.betslip.ui

private const val BET_SLIP_HAS_SEEN_SINGLE_SWIPE_HINT_KEY = "betslip_has_seen_single_swipe_hint_key"
