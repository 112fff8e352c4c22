package com.garvevel.sportsbook.screens.betslip.ui

/**
 * The empty click callback, for slots whose click does nothing (previews, an unused dropdown).
 * The kind tells the call sites apart; every kind does nothing.
 */
class ActionCallback(
    val kind: Int
) : () -> Unit {
    override fun invoke() = Unit
}
