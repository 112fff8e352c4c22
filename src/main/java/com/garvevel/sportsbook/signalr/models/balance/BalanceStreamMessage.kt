/*
 * Holds balance figures from a stream message, all nullable and defaulting to null, and maps them
 * into the wallet Balance model.
 */
package com.garvevel.sportsbook.signalr.models.balance

import com.garvevel.sportsbook.data.wallet.domain.model.Balance
import com.garvevel.sportsbook.signalr.models.StreamMessage

data class BalanceStreamMessage(
    val bonusBalance: Double? = null,
    val cashBalance: Double? = null,
    val winningsBalance: Double? = null,
    val withdrawableBalance: Double? = null,
    val playableBalance: Double? = null,
    val currencyCode: String? = null,
) : StreamMessage {
    /**
     * Arguments are passed by position as cash, winnings, withdrawable, bonus, playable, currency,
     * unlike the declaration order above, so reordering either side would swap amounts.
     */
    fun toBalance() =
        Balance(
            cashBalance,
            winningsBalance,
            withdrawableBalance,
            bonusBalance,
            playableBalance,
            currencyCode,
        )
}
