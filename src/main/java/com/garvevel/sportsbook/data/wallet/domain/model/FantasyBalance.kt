/*
 * Holds only the winnings amount of a fantasy balance, which may be null.
 */
package com.garvevel.sportsbook.data.wallet.domain.model

data class FantasyBalance(
    val winnings: Double?,
)
