/*
 * Fetches wallet transaction history from the remote service and turns each returned record into a
 * domain Transaction. Errors from the call are passed through unchanged.
 */
package com.garvevel.sportsbook.data.wallet.data.repository

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.wallet.data.remote.mapper.TransactionMapper
import com.garvevel.sportsbook.data.wallet.data.remote.service.TransactionsService
import com.garvevel.sportsbook.data.wallet.domain.model.Transaction
import com.garvevel.sportsbook.data.wallet.domain.model.TransactionStatus
import com.garvevel.sportsbook.data.wallet.domain.model.TransactionType
import javax.inject.Inject

class TransactionsRepository @Inject constructor(
    private val service: TransactionsService,
    private val mapper: TransactionMapper,
    private val executor: ApiRequestExecutor,
) {

    /**
     * Every filter is nullable and forwarded as given. types is sent as its integer values, so
     * [DEPOSIT, BONUS] becomes [2, 5], and a null list stays null.
     */
    suspend fun fetchTransactionsHistory(
        dateFrom: String?,
        dateTo: String?,
        page: Int?,
        pageSize: Int?,
        types: List<TransactionType>?
    ): Result<List<Transaction>> {
        // The service call runs inside executor.execute, which returns a Result that this method
        // branches on.
        val result =
            executor.execute { service.fetchTransactions(dateFrom, dateTo, page, pageSize, types?.map { it.value }) }
        // An Error is returned as the same instance, so the caller sees its original details.
        return when (result) {
            is Result.Success -> {
                Result.Success(result.content.map {
                    // Integer type and result codes are matched against the enum values. An
                    // unknown code, such as type 9, leaves that field null instead of failing the
                    // whole list.
                    Transaction(
                        id = it.id,
                        date = it.date,
                        type = TransactionType.entries.firstOrNull { type -> type.value == it.type },
                        amount = it.amount,
                        result = TransactionStatus.entries.firstOrNull { status -> status.value == it.result },
                        description = it.description,
                        balance = it.balance,
                    )
                })
            }

            is Result.Error -> result
        }
    }
}
