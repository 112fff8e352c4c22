/*
 * Wraps each BalanceService call in ApiRequestExecutor, which turns the Retrofit Response into a
 * Result. Successful payloads are then converted to domain models by the matching mapper. Error
 * results go back to the caller unchanged. The transfer call has no body to map, so it uses the
 * executor's empty-response path and returns its Result directly.
 */
package com.garvevel.sportsbook.data.wallet.data.repository

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.wallet.data.remote.mapper.BalanceMapper
import com.garvevel.sportsbook.data.wallet.data.remote.mapper.FantasyBalanceMapper
import com.garvevel.sportsbook.data.wallet.data.remote.model.FantasyBalanceRequest
import com.garvevel.sportsbook.data.wallet.data.remote.service.BalanceService
import com.garvevel.sportsbook.data.wallet.domain.model.Balance
import com.garvevel.sportsbook.data.wallet.domain.model.FantasyBalance
import javax.inject.Inject

class BalanceRepository @Inject constructor(
    private val service: BalanceService,
    private val balanceMapper: BalanceMapper,
    private val fantasyBalanceMapper: FantasyBalanceMapper,
    private val requestExecutor: ApiRequestExecutor,
) {

    /**
     * currencyCode is passed through untouched, including null, and the mapper runs only on the
     * Success branch.
     */
    suspend fun fetchBalance(currencyCode: String?): Result<Balance> {
        val response = requestExecutor.execute {
            service.fetchBalance(currencyCode = currencyCode)
        }
        return when (response) {
            is Result.Success -> Result.Success(balanceMapper.map(response.content))
            is Result.Error -> response
        }
    }

    suspend fun fetchFantasyBalance(): Result<FantasyBalance> {
        val response = requestExecutor.execute {
            service.fetchFantasyBalance()
        }
        return when (response) {
            is Result.Success -> Result.Success(fantasyBalanceMapper.map(response.content))
            is Result.Error -> response
        }
    }

    suspend fun transferFantasyBalance(amount: Double): Result<Unit> {
        // Double.toString sets the wire format: 10.0 becomes "10.0", while 10000000.0 becomes
        // "1.0E7".
        val request = FantasyBalanceRequest(amount = amount.toString())
        // This uses the empty-response executor because the service returns Response<Unit>, which
        // has no content to map.
        return requestExecutor.executeWithEmptyResponse {
            service.transferFantasyBalance(request)
        }
    }

}
