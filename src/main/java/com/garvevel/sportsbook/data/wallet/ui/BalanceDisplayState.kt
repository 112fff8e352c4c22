/*
 * Holds the total, bonus and withdraw balance amounts as ready-made display strings.
 */
package com.garvevel.sportsbook.data.wallet.ui

data class BalanceDisplayState(
    val amountStringTotal: String,
    val amountStringBonus: String,
    val amountStringWithdraw: String,
)
