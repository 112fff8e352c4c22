/*
 * Holds a wallet balance as nullable amounts plus a currency string.
 */
package com.garvevel.sportsbook.data.wallet.domain.model

data class Balance(
    val cash: Double?,
    val winnings: Double?,
    val withdrawable: Double?,
    val bonus: Double?,
    val playable: Double?,
    val currency: String?,
)
