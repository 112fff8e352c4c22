/*
 * Checks a promo code with the bonuses API and reduces the reply to one flag, the isActive field,
 * passing errors through unchanged.
 */
package com.garvevel.sportsbook.data.profile.data.repository

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.profile.data.remote.service.PromoCodeService
import javax.inject.Inject

class PromoCodeRepository @Inject constructor(
    private val promoCodeService: PromoCodeService,
    private val apiRequestExecutor: ApiRequestExecutor
) {
    /**
     * Success(false) means the server answered and the code is not active, while a failed call
     * comes back as Result.Error, so callers can tell the two apart.
     */
    suspend fun validatePromoCode(promoCode: String): Result<Boolean> {
        val result = apiRequestExecutor.execute {
            promoCodeService.checkPromoCode(promoCode)
        }
        return when (result) {
            is Result.Success -> Result.Success(result.content.isActive)
            is Result.Error -> result
        }
    }
}
