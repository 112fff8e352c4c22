/*
 * Holds the fields of a bonus as strings, and three of them may be null.
 */
package com.garvevel.sportsbook.screens.betslip

data class BonusInfo(
    val bonusId: String,
    val price: String,
    val amount: String,
    val boostPercent: String?,
    val maxBoostAward: String?,
    val availableBonusAmount: String?,
)
