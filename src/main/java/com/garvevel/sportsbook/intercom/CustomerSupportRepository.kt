/*
 * Fetches the user's Intercom identity hash from the support service through the API executor and
 * maps it to a CustomerSupportUserHash.
 */
package com.garvevel.sportsbook.intercom

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.remote.services.CustomerSupportService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CustomerSupportRepository @Inject constructor(
    val apiRequestExecutor: ApiRequestExecutor,
    val customerSupportService: CustomerSupportService
) {

    suspend fun getUserHash(): Result<CustomerSupportUserHash> {
        val result = apiRequestExecutor.execute {
            customerSupportService.fetchUserHash()
        }

        // Only userId and hash are copied from a success; an Error is returned unchanged, so
        // callers such as CustomerSupportManager decide how to react.
        return when (result) {
            is Result.Success -> Result.Success(
                CustomerSupportUserHash(
                    userId = result.content.userId,
                    hash = result.content.hash
                )
            )

            is Result.Error -> result
        }
    }
}
