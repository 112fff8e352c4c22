/*
 * Declares one Retrofit GET that returns the customer support user hash wrapped in an HTTP
 * Response.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.NetworkCustomerSupportUserHash
import retrofit2.Response
import retrofit2.http.GET

interface CustomerSupportService {
    @GET("v1/customer-support/hash")
    suspend fun fetchUserHash(): Response<NetworkCustomerSupportUserHash>
}
