/*
 * Four payout states, OPEN, WON, LOST and REFUNDED, declared in that order.
 */
package com.garvevel.sportsbook.screens.bethistory

enum class BetPayoutStatus {
    OPEN,
    WON,
    LOST,
    REFUNDED
}
