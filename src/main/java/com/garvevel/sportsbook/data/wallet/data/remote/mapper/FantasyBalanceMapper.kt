/*
 * Builds a FantasyBalance from the winnings field of FantasyBalanceResponse alone. A null winnings
 * is passed through as null.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.wallet.data.remote.model.FantasyBalanceResponse
import com.garvevel.sportsbook.data.wallet.domain.model.FantasyBalance
import javax.inject.Inject

class FantasyBalanceMapper @Inject constructor() : DomainMapper<FantasyBalanceResponse, FantasyBalance> {
    fun map(response: FantasyBalanceResponse) = FantasyBalance(response.winnings)
}
