package com.garvevel.sportsbook.data.wallet.data.remote.service

import com.garvevel.sportsbook.data.wallet.data.remote.model.TransactionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TransactionsService {

    /**
     * Null filters are left out of the query. The path follows the wallet host's balance call;
     * the tree does not name it.
     */
    @GET("/api/Wallet/transactions")
    suspend fun fetchTransactions(
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("types") types: List<Int>?,
    ): Response<List<TransactionResponse>>
}
