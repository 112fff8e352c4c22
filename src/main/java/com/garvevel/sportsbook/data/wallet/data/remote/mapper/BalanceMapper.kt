/*
 * Copies the six BalanceResponse fields into Balance by position. Reordering Balance's constructor
 * parameters would swap values of matching types without any error.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.wallet.data.remote.model.BalanceResponse
import com.garvevel.sportsbook.data.wallet.domain.model.Balance
import javax.inject.Inject

class BalanceMapper @Inject constructor() : DomainMapper<BalanceResponse, Balance> {
    fun map(response: BalanceResponse) = with(response) { Balance(cash, winnings, withdrawable, bonus, playable, currency) }
}
